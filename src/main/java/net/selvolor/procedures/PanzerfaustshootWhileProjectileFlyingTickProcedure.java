/*
 * On a server level it spawns one flame particle at the projectile, and on any level it turns off
 * the projectile's gravity and queues work with delay 190 that restores it.
 */
package net.selvolor.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.SelvolorMod;

public class PanzerfaustshootWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.FLAME, immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ(), 1, 0, 0, 0, 0.025);
		immediatesourceentity.setNoGravity(true);
		// Each call queues its own restore task, so with repeated calls earlier tasks can turn
		// gravity back on between later calls.
		SelvolorMod.queueServerWork(190, () -> {
			immediatesourceentity.setNoGravity(false);
		});
	}
}
