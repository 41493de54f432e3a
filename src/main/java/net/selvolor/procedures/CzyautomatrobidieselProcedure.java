/*
 * True only when czy_wlaczona_rafineria is set and rafineria_automat is at most 2. For example, 3
 * fails here but passes the olej check, while 1 passes here and in the benzyne check.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.network.SelvolorModVariables;

public class CzyautomatrobidieselProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables()))
				.rafineria_automat <= 2
						&& (entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables()))
								.czy_wlaczona_rafineria;
	}
}
