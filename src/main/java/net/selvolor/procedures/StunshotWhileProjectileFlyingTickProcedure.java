/*
 * Emits electric spark particles at the projectile's position, turns off its gravity and queues
 * its removal, all through the mod's server work queue. The particle calls only have an effect on
 * a ServerLevel, so a client-side world gets no sparks.
 */
package net.selvolor.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.SelvolorMod;

public class StunshotWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// Count 5 with zero spread and speed 0.025 gives a small puff of sparks at the exact
		// point.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.ELECTRIC_SPARK, x, y, z, (int) 5, 0, 0, 0, 0.025);
		// Each queued task sends one burst and queues the next, so the chain yields five bursts in
		// total, counting the immediate one above.
		SelvolorMod.queueServerWork(0, () -> {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.ELECTRIC_SPARK, x, y, z, (int) 5, 0, 0, 0, 0.025);
			SelvolorMod.queueServerWork(0, () -> {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.ELECTRIC_SPARK, x, y, z, (int) 5, 0, 0, 0, 0.025);
				SelvolorMod.queueServerWork(0, () -> {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.ELECTRIC_SPARK, x, y, z, (int) 5, 0, 0, 0, 0.025);
					SelvolorMod.queueServerWork(0, () -> {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.ELECTRIC_SPARK, x, y, z, (int) 5, 0, 0, 0, 0.025);
					});
				});
			});
		});
		// With gravity off, the projectile does not drop while it waits for the delayed removal
		// below.
		immediatesourceentity.setNoGravity(true);
		// The side is checked inside the task because the entity's level is read only when the
		// task runs, after a delay of 5.
		SelvolorMod.queueServerWork(5, () -> {
			if (!immediatesourceentity.level().isClientSide())
				immediatesourceentity.discard();
		});
	}
}
