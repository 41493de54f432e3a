/*
 * Builds the oil readout from the player variable wyswietlacz2, rounded to a whole number by the
 * "##" pattern, so 42.7 gives "Oil: 43/100". A null entity gives an empty string.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.network.SelvolorModVariables;

public class MalapilaolejProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Oil: "
				+ new java.text.DecimalFormat("##")
						.format(((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).wyswietlacz2)) + "/100";
	}
}
