/*
 * Reports true only when the entity is a RafinaEntity whose DATA_malo flag is set, and null gives
 * false.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.entity.RafinaEntity;

public class CzyrafineriamaloProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof RafinaEntity _datEntBool && _datEntBool.m_20088_().m_135370_(RafinaEntity.DATA_malo));
	}
}
