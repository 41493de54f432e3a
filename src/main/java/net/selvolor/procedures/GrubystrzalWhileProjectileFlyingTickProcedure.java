/*
 * Calls m_20242_(true) on the projectile, then queues a call setting it back to false through
 * SelvolorMod.queueServerWork with delay 100.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.SelvolorMod;

public class GrubystrzalWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		SelvolorMod.queueServerWork(100, () -> {
			immediatesourceentity.m_20242_(false);
		});
	}
}
