/*
 * Disables gravity for the given projectile and queues a restore through SelvolorMod with delay
 * 150; when the entity is null, nothing happens at all.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.SelvolorMod;

public class Penetracja4WhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.setNoGravity(true);
		SelvolorMod.queueServerWork(150, () -> {
			immediatesourceentity.setNoGravity(false);
		});
	}
}
