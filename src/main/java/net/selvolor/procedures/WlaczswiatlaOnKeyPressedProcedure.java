/*
 * If the entity is riding, this sets impuls_swiatel to true in its root vehicle's persistent data;
 * otherwise nothing changes.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;

public class WlaczswiatlaOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.isPassenger()) {
			entity.getRootVehicle().getPersistentData().putBoolean("impuls_swiatel", true);
		}
	}
}
