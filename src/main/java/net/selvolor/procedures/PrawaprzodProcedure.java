/*
 * Reports the DATA_prawo_przod flag held on a HullEntity; null or any other entity type gives
 * false.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.entity.HullEntity;

public class PrawaprzodProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof HullEntity _datEntL25 && _datEntL25.m_20088_().m_135370_(HullEntity.DATA_prawo_przod);
	}
}
