// Stand-in for Minecraft's ModelPart (the game is not served here): a baked part with its cubes and
// children; rendering hands each visible cube's 24 face vertices to the consumer.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
	public float x, y, z, xRot, yRot, zRot;
	public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
	public boolean visible = true;
	public boolean f_104207_ = true;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart getChild(String name) {
		ModelPart p = children.get(name);
		if (p == null)
			throw new NoSuchElementException("Can't find part " + name);
		return p;
	}

	public ModelPart m_171324_(String name) {
		return getChild(name);
	}

	public Map<String, ModelPart> getChildren() {
		return children;
	}

	public List<Cube> getCubes() {
		return cubes;
	}

	public void setPos(float x, float y, float z) {
		this.x = f_104200_ = x;
		this.y = f_104201_ = y;
		this.z = f_104202_ = z;
	}

	public void setRotation(float xRot, float yRot, float zRot) {
		this.xRot = f_104203_ = xRot;
		this.yRot = f_104204_ = yRot;
		this.zRot = f_104205_ = zRot;
	}

	public void loadPose(PartPose pose) {
		setPos(pose.x, pose.y, pose.z);
		setRotation(pose.xRot, pose.yRot, pose.zRot);
	}

	public void render(PoseStack poseStack, VertexConsumer consumer, int light, int overlay) {
		render(poseStack, consumer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
	}

	public void render(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
		if (!visible || !f_104207_ || (cubes.isEmpty() && children.isEmpty()))
			return;
		poseStack.pushPose();
		// Only the offset is applied here. Minecraft also rotates by zRot, yRot and xRot at this
		// point, but here the rotation never changes what is drawn.
		poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F);
		for (Cube c : cubes)
			c.compile(consumer, light, overlay, r, g, b, a);
		for (ModelPart child : children.values())
			child.render(poseStack, consumer, light, overlay, r, g, b, a);
		poseStack.popPose();
	}

	public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
		render(poseStack, consumer, light, overlay, r, g, b, a);
	}

	public static class Cube {
		public final float minX, minY, minZ, maxX, maxY, maxZ;

		public Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
			this.minX = minX;
			this.minY = minY;
			this.minZ = minZ;
			this.maxX = maxX;
			this.maxY = maxY;
			this.maxZ = maxZ;
		}

		/** The six faces of the box as four vertices each. */
		public void compile(VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
			float[][] faces = { { minX, minY, minZ, maxX, minY, maxZ }, { minX, maxY, minZ, maxX, maxY, maxZ }, { minX, minY, minZ, maxX, maxY, minZ },
					{ minX, minY, maxZ, maxX, maxY, maxZ }, { minX, minY, minZ, minX, maxY, maxZ }, { maxX, minY, minZ, maxX, maxY, maxZ } };
			for (float[] f : faces)
				for (int corner = 0; corner < 4; corner++) {
					float vx = corner % 2 == 0 ? f[0] : f[3], vy = f[1] == f[4] ? f[1] : corner < 2 ? f[1] : f[4];
					float vz = f[2] == f[5] ? f[2] : corner < 2 ? f[2] : f[5];
					// Positions skip the pose stack and carry zero UV and an upward normal, unlike
					// Minecraft, which transforms each vertex and sets real UVs and face normals.
					consumer.vertex(vx / 16.0F, vy / 16.0F, vz / 16.0F, r, g, b, a, 0, 0, overlay, light, 0, 1, 0);
				}
		}
	}
}
