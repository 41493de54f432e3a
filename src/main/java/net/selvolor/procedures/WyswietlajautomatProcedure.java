/*
 * Turns the rafineria_automat setting into an average-temperature label: 3 gives 2400, 2 gives
 * 3600 and 1 gives 4800.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.selvolor.network.SelvolorModVariables;

public class WyswietlajautomatProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Any setting other than 1, 2 or 3 leaves this at 0, so the label reads "AVG temp: 0+°".
		// The three checks test distinct values, so at most one assignment applies.
		double cost = 0;
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).rafineria_automat == 3) {
			cost = 2400;
		}
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).rafineria_automat == 2) {
			cost = 3600;
		}
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).rafineria_automat == 1) {
			cost = 4800;
		}
		return ("AVG temp: " + new DecimalFormat("##").format(cost) + "+°");
	}
}
