/*
 * On key release, sets "strzelaj" and "strzal" to false on the root vehicle while riding, and
 * always sets "strzelanie" to false on the entity, undoing the key-press procedure's three flags.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;

public class StrzelaneieczolgOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.isPassenger()) {
			entity.getRootVehicle().getPersistentData().putBoolean("strzelaj", (false));
		}
		if (entity.isPassenger()) {
			entity.getRootVehicle().getPersistentData().putBoolean("strzal", (false));
		}
		entity.getPersistentData().putBoolean("strzelanie", (false));
	}
}
