/*
 * Builds an "Energy: N/2500" label from the wyswietlacz2 player variable, rounded to a whole
 * number; a null entity yields an empty string.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.selvolor.network.SelvolorModVariables;

public class Wyswietlacz2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Energy: " + new DecimalFormat("##").format((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).wyswietlacz2) + "/2500");
	}
}
