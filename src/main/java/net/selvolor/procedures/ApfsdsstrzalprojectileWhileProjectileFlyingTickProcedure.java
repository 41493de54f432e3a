/*
 * Keeps the flying projectile weightless: each call disables gravity and queues a separate task,
 * delayed by 200, that re-enables it.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.SelvolorMod;

public class ApfsdsstrzalprojectileWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.setNoGravity(true);
		SelvolorMod.queueServerWork(200, () -> {
			immediatesourceentity.setNoGravity(false);
		});
	}
}
