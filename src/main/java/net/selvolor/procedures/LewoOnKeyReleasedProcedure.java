/*
 * On key release, a riding entity clears "lewo" on its root vehicle; an entity riding nothing
 * changes nothing.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;

public class LewoOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.isPassenger()) {
			entity.getRootVehicle().getPersistentData().putBoolean("lewo", false);
		}
	}
}
