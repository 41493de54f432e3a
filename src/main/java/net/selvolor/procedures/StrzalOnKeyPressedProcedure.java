/*
 * Acts only while m_20159_ is true on the entity, and writes to the persistent data of the entity
 * returned by m_20201_. It sets "strzal1" to 1 when that entity's "przeladowanie" is exactly 140,
 * and sets its "gora" flag when that entity is a HeliEntity.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.entity.HeliEntity;

public class StrzalOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		Entity dupa = null;
		if (entity.m_20159_()) {
			// The test is exact equality, so a value of 139 or 141 leaves strzal1 unchanged.
			if (entity.m_20201_().getPersistentData().m_128459_("przeladowanie") == 140) {
				entity.m_20201_().getPersistentData().m_128347_("strzal1", 1);
			}
		}
		if (entity.m_20159_() && entity.m_20201_() instanceof HeliEntity) {
			entity.m_20201_().getPersistentData().m_128379_("gora", true);
		}
	}
}
