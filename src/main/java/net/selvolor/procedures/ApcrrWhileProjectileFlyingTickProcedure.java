/*
 * Disables gravity on the given entity, ignoring null, then uses SelvolorMod.queueServerWork to
 * restore gravity after a delay of 200.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.SelvolorMod;

public class ApcrrWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.setNoGravity(true);
		// Each call queues its own restore task, and the lambda keeps this entity reference until
		// it runs.
		SelvolorMod.queueServerWork(200, () -> {
			immediatesourceentity.setNoGravity(false);
		});
	}
}
