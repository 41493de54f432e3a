/*
 * While the caller is a passenger, sets "tyl" to true on the root vehicle. The matching release
 * procedure clears it.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;

public class TylOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20159_()) {
			entity.m_20201_().getPersistentData().m_128379_("tyl", true);
		}
	}
}
