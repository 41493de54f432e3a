/*
 * Reports true when the entity's player-variables rafineria_kran equals 2. If the capability is
 * absent, a new PlayerVariables supplies the value, and null gives false.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.network.SelvolorModVariables;

public class CzyzawortzdieslemProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SelvolorModVariables.PlayerVariables()).rafineria_kran == 2) {
			return true;
		} else {
			return false;
		}
	}
}
