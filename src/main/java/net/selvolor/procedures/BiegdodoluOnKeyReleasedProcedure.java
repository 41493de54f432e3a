/*
 * On key release, if the entity is a passenger whose root vehicle is a HeliEntity, clears that
 * vehicle's "zmniejszaj" persistent flag.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.entity.HeliEntity;

public class BiegdodoluOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20159_() && (entity.m_20201_() instanceof HeliEntity)) {
			entity.m_20201_().getPersistentData().m_128379_("zmniejszaj", (false));
		}
	}
}
