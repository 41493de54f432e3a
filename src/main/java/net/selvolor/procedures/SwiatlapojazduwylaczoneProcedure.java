/*
 * Returns true only for a LeopardkadlubEntity whose DATA_swiatla flag is false; null or other
 * entity types also give false, so this is not the plain complement of the lights-on check.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.entity.LeopardkadlubEntity;

public class SwiatlapojazduwylaczoneProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof LeopardkadlubEntity) {
			return (((entity instanceof LeopardkadlubEntity _datEntBool) ? _datEntBool.getEntityData().get(LeopardkadlubEntity.DATA_swiatla) : false) == false);
		}
		return false;
	}
}
