/*
 * Returns the entity's "infor_bron_string" player variable; a null entity gives "", and a missing
 * capability falls back to a fresh PlayerVariables.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.network.SelvolorModVariables;

public class ZwrocstatusbroniProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).infor_bron_string;
	}
}
