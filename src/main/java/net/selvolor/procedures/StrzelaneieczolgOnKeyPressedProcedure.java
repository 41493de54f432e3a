/*
 * On key press, sets "strzelaj" and "strzal" to true in the root vehicle's persistent data while
 * the entity is riding, and always sets "strzelanie" to true on the entity itself.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;

public class StrzelaneieczolgOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.isPassenger()) {
			entity.getRootVehicle().getPersistentData().putBoolean("strzelaj", (true));
		}
		if (entity.isPassenger()) {
			entity.getRootVehicle().getPersistentData().putBoolean("strzal", (true));
		}
		entity.getPersistentData().putBoolean("strzelanie", (true));
	}
}
