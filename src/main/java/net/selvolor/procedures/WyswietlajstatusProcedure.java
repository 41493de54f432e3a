/*
 * Reports the czy_wlaczona_rafineria flag as "Status: On" when set and "Status: Off" otherwise; a
 * null entity yields an empty string.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.network.SelvolorModVariables;

public class WyswietlajstatusProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if (!(entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).czy_wlaczona_rafineria) {
			return "Status: Off";
		}
		return "Status: On";
	}
}
