/*
 * On key press, a riding entity sets "lewo" on its root vehicle; the turret tick clears it once no
 * player rides.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;

public class LewoOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.isPassenger()) {
			entity.getRootVehicle().getPersistentData().putBoolean("lewo", true);
		}
	}
}
