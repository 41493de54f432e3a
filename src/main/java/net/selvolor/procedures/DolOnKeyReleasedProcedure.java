/*
 * While the entity has m_20159_ true and its m_20201_ is a HeliEntity, sets that helicopter's
 * persistent "dol" flag to false.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.entity.HeliEntity;

public class DolOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20159_() && entity.m_20201_() instanceof HeliEntity) {
			entity.m_20201_().getPersistentData().m_128379_("dol", false);
		}
	}
}
