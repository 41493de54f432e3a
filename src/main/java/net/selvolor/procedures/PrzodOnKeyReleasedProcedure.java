/*
 * If m_20159_ holds, sets "przod" back to false in the persistent data of the entity returned by
 * m_20201_.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;

public class PrzodOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20159_()) {
			entity.m_20201_().getPersistentData().m_128379_("przod", false);
		}
	}
}
