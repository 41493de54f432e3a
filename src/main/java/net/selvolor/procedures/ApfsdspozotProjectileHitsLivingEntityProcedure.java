/*
 * Removes the projectile on the server when it hits a living entity; on the client nothing
 * happens.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;

public class ApfsdspozotProjectileHitsLivingEntityProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
