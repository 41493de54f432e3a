/*
 * Clears the "gora" flag in the persistent data of the root vehicle, but only while the entity
 * rides a vehicle whose root is a HeliEntity.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.entity.HeliEntity;

public class StrzalOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		Entity dupa = null;
		// The root vehicle is the bottom of a stacked riding chain, so this also works when the
		// entity sits on something mounted on the helicopter.
		if (entity.isPassenger() && entity.getRootVehicle() instanceof HeliEntity) {
			entity.getRootVehicle().getPersistentData().putBoolean("gora", (false));
		}
	}
}
