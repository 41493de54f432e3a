/*
 * Builds an "Ammo: N/1000" label from the wyswietlacz player variable, with no fractional digits;
 * a null entity yields an empty string.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.selvolor.network.SelvolorModVariables;

public class WyswietlaczProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Ammo: " + new DecimalFormat("##").format((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).wyswietlacz) + "/1000");
	}
}
