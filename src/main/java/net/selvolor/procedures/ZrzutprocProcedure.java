/*
 * Sets the entity's "za_ile" player variable to 72000 and then syncs it. A null entity, or one
 * without the capability, is left unchanged.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.network.SelvolorModVariables;

public class ZrzutprocProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double reset_int = 0;
		reset_int = 72000;
		{
			double _setval = (double) reset_int;
			entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.za_ile = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
