/*
 * Calls m_20242_(true) on the projectile and queues, through SelvolorMod.queueServerWork with
 * delay 200, a call setting it back to false.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.SelvolorMod;

public class Heat120strzalprojectileWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		SelvolorMod.queueServerWork(200, () -> {
			immediatesourceentity.m_20242_(false);
		});
	}
}
