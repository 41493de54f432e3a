/*
 * Counterpart of PrawoOnKeyPressedProcedure: on key release it sets "prawo" back to false on the
 * same m_20201_ entity's persistent data.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;

public class PrawoOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20159_()) {
			entity.m_20201_().getPersistentData().m_128379_("prawo", false);
		}
	}
}
