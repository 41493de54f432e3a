/*
 * Builds an "Oil: N/5000" label from the olej player variable, shown without fractional digits; a
 * null entity yields an empty string.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.selvolor.network.SelvolorModVariables;

public class WyswietlajolejProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Oil: " + new DecimalFormat("##").format((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).olej) + "/5000");
	}
}
