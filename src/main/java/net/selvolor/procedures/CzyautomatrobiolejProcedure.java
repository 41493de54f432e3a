/*
 * True only when czy_wlaczona_rafineria is set and rafineria_automat is at most 3. This is the
 * widest of the three refinery limits; for example, a value of 4 fails all three.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.network.SelvolorModVariables;

public class CzyautomatrobiolejProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables()))
				.rafineria_automat <= 3
						&& (entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables()))
								.czy_wlaczona_rafineria;
	}
}
