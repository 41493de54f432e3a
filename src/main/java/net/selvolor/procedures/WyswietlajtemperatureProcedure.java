/*
 * Builds a "Temp: N°" label from the temperatura_rafinerii player variable, shown as a whole
 * number; a null entity yields an empty string.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.selvolor.network.SelvolorModVariables;

public class WyswietlajtemperatureProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Temp: " + new DecimalFormat("##").format((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).temperatura_rafinerii) + "°");
	}
}
