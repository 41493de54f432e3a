/*
 * While riding, clears the "szukanie" flag on the root vehicle when it is a HeliEntity, undoing
 * the key-press procedure.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.entity.HeliEntity;

public class NamierzanieOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20159_() && (entity.m_20201_()) instanceof HeliEntity) {
			(entity.m_20201_()).getPersistentData().m_128379_("szukanie", (false));
		}
	}
}
