/*
 * Reports whether a LeopardkadlubEntity has its synced DATA_swiatla flag set; a null entity or any
 * other entity type gives false.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.entity.LeopardkadlubEntity;

public class SwiatlapojazduProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof LeopardkadlubEntity) {
			return (entity instanceof LeopardkadlubEntity _datEntBool && _datEntBool.getEntityData().get(LeopardkadlubEntity.DATA_swiatla));
		}
		return false;
	}
}
