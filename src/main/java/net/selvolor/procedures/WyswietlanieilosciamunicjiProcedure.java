/*
 * Builds an "Amount: N/100" label from the amunicja_ile player variable, shown as a whole number;
 * a null entity yields an empty string.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.selvolor.network.SelvolorModVariables;

public class WyswietlanieilosciamunicjiProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Amount: " + new DecimalFormat("##").format((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).amunicja_ile) + "/100");
	}
}
