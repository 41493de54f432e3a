package net.selvolor.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.LevelAccessor;

public class Ak47bulletProjectileHitsBlockProcedure {
	/**
	 * Only the coordinates are read; the hit block itself is never changed.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Spawns a stationary particle where the bullet hit the block
		world.m_7106_(ParticleTypes.f_123762_, x, y, z, 0, 0, 0);
	}
}
