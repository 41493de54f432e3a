/*
 * Removes the projectile from the world on impact with a block, acting only on the server side.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;

public class StunshotProjectileHitsBlockProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
