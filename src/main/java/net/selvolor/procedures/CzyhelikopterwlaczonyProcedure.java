/*
 * Returns the HeliEntity's synced DATA_dziala flag, and false for null or any other entity type.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.entity.HeliEntity;

public class CzyhelikopterwlaczonyProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (!(entity instanceof HeliEntity))
				? false
				: (entity instanceof HeliEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(HeliEntity.DATA_dziala) : false);
	}
}
