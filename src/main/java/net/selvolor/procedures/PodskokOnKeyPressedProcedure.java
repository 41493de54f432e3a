/*
 * On key press, while m_20159_ holds, sets "podskok" to true in the persistent data of the
 * m_20201_ entity.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;

public class PodskokOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20159_()) {
			entity.m_20201_().getPersistentData().m_128379_("podskok", true);
		}
	}
}
