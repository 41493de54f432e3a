/*
 * While the caller is a passenger, sets "tyl" to false on the root vehicle, undoing the key-press
 * procedure.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;

public class TylOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20159_()) {
			entity.m_20201_().getPersistentData().m_128379_("tyl", false);
		}
	}
}
