/*
 * Each call switches the projectile's gravity off and queues server work, with a delay of 200,
 * that switches it back on; every call queues its own task.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.SelvolorMod;

public class ApfsdspozotWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.setNoGravity(true);
		SelvolorMod.queueServerWork(200, () -> {
			immediatesourceentity.setNoGravity(false);
		});
	}
}
