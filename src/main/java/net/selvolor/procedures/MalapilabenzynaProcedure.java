/*
 * Builds the gasoline readout from the player variable wyswietlacz, rounded to a whole number by
 * the "##" pattern, so 437.6 gives "Gasoline: 438/1000". A null entity gives an empty string.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.network.SelvolorModVariables;

public class MalapilabenzynaProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Gasoline: "
				+ new java.text.DecimalFormat("##")
						.format(((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).wyswietlacz)) + "/1000";
	}
}
