/*
 * Builds a "Fuel: N/5000" label from the paliwo_rafinerii player variable, shown as a whole
 * number; a null entity yields an empty string.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.selvolor.network.SelvolorModVariables;

public class WyswietlajpaliworafineriiProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Fuel: " + new DecimalFormat("##").format((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).paliwo_rafinerii) + "/5000");
	}
}
