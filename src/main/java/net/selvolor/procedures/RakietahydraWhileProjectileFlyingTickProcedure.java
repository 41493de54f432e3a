/*
 * Runs while the projectile flies: it switches the projectile's gravity off, queues a task that
 * switches it back on after a delay of 190, and leaves two small particle puffs at x, y, z.
 */
package net.selvolor.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.SelvolorMod;

public class RakietahydraWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		{
			final Entity _ent = immediatesourceentity;
			// Each call queues its own task, so repeated calls stack up pending restores, and
			// while calls continue, gravity is switched off again soon after each restore.
			SelvolorMod.queueServerWork(190, () -> {
				_ent.m_20242_(false);
			});
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 2, 0, 0, 0, 0.025);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 2, 0, 0, 0, 0.025);
	}
}
