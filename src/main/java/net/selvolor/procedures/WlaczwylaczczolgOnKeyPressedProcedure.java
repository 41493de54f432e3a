/*
 * Sets wlaczanie to true in the root vehicle's persistent data when the entity's direct vehicle is
 * a TurretEntity, LeopardwiezaEntity or HeliEntity. With stacked mounts, the flag lands on the
 * bottom entity rather than on the one that matched.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.entity.HeliEntity;
import net.selvolor.entity.LeopardwiezaEntity;
import net.selvolor.entity.TurretEntity;

public class WlaczwylaczczolgOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.isPassenger() && entity.getVehicle() instanceof TurretEntity) {
			entity.getRootVehicle().getPersistentData().putBoolean("wlaczanie", true);
		}
		if (entity.isPassenger() && entity.getVehicle() instanceof LeopardwiezaEntity) {
			entity.getRootVehicle().getPersistentData().putBoolean("wlaczanie", true);
		}
		if (entity.isPassenger() && entity.getVehicle() instanceof HeliEntity) {
			entity.getRootVehicle().getPersistentData().putBoolean("wlaczanie", true);
		}
	}
}
