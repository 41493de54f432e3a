// Stand-in for Minecraft's VoxelShape (the game is not served here): the box a block outlines.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
	private final AABB bounds;

	VoxelShape(AABB bounds) {
		this.bounds = bounds;
	}

	public AABB bounds() {
		return bounds;
	}

	public boolean isEmpty() {
		return bounds == null;
	}
}
