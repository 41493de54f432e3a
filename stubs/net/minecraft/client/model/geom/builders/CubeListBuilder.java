// Stand-in for Minecraft's CubeListBuilder (the game is not served here): the cubes of one part.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
	private final List<ModelPart.Cube> cubes = new ArrayList<>();
	private int xTexOffs, yTexOffs;
	private boolean mirror;

	public static CubeListBuilder create() {
		return new CubeListBuilder();
	}

	public static CubeListBuilder m_171558_() {
		return create();
	}

	public CubeListBuilder texOffs(int x, int y) {
		xTexOffs = x;
		yTexOffs = y;
		return this;
	}

	public CubeListBuilder m_171514_(int x, int y) {
		return texOffs(x, y);
	}

	public CubeListBuilder mirror() {
		return mirror(true);
	}

	public CubeListBuilder m_171480_() {
		return mirror();
	}

	public CubeListBuilder mirror(boolean mirror) {
		this.mirror = mirror;
		return this;
	}

	public CubeListBuilder m_171555_(boolean mirror) {
		return mirror(mirror);
	}

	/**
	 * The texture offset and mirror flag are ignored here, unlike Minecraft, where they set the
	 * new cube's UVs.
	 */
	public CubeListBuilder addBox(float x, float y, float z, float w, float h, float d, CubeDeformation def) {
		cubes.add(new ModelPart.Cube(x - def.growX, y - def.growY, z - def.growZ, x + w + def.growX, y + h + def.growY, z + d + def.growZ));
		return this;
	}

	public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation def) {
		return addBox(x, y, z, w, h, d, def);
	}

	public CubeListBuilder addBox(float x, float y, float z, float w, float h, float d) {
		return addBox(x, y, z, w, h, d, CubeDeformation.NONE);
	}

	List<ModelPart.Cube> getCubes() {
		return cubes;
	}
}
