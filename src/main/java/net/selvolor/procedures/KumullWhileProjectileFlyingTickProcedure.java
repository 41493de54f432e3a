/*
 * On every flight tick the projectile's gravity is switched off, and a task is queued through
 * SelvolorMod.queueServerWork with a delay of 200 to switch it back on; nothing else is done.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.SelvolorMod;

public class KumullWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.setNoGravity(true);
		SelvolorMod.queueServerWork(200, () -> {
			immediatesourceentity.setNoGravity(false);
		});
	}
}
