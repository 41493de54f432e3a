/*
 * Tells whether the entity is a HullEntity whose synced DATA_lewo_tyl flag is true; null or any
 * other entity gives false.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.entity.HullEntity;

public class LewatylProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof HullEntity _datEntL0 && _datEntL0.getEntityData().get(HullEntity.DATA_lewo_tyl).booleanValue());
	}
}
