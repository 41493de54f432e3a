/*
 * Reads the synced DATA_prawo_luz flag of a LeopardkadlubEntity; null or any other entity type
 * yields false.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.entity.LeopardkadlubEntity;

public class LeopardprawaluzProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LeopardkadlubEntity) ? (boolean) ((entity.getEntityData().get(LeopardkadlubEntity.DATA_prawo_luz))) : false;
	}
}
