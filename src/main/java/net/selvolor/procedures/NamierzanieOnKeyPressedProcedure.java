/*
 * While riding, sets the "szukanie" flag in the root vehicle's persistent data when that vehicle
 * is a HeliEntity.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.entity.HeliEntity;

public class NamierzanieOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20159_() && (entity.m_20201_()) instanceof HeliEntity) {
			(entity.m_20201_()).getPersistentData().m_128379_("szukanie", true);
		}
	}
}
