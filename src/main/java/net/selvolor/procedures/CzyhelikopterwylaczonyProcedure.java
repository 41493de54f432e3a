/*
 * Reports true unless the entity is a HeliEntity whose DATA_dziala flag is set, and a null entity
 * gives false.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.entity.HeliEntity;

public class CzyhelikopterwylaczonyProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Any entity that is not a HeliEntity also yields true here.
		return (!(entity instanceof HeliEntity _datEntBool && _datEntBool.m_20088_().m_135370_(HeliEntity.DATA_dziala)));
	}
}
