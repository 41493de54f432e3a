/*
 * Negates the DATA_wlaczony check, so a non-RafinaEntity also gives true, while null gives false.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.entity.RafinaEntity;

public class CzyrafineriawylaczonaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (!(entity instanceof RafinaEntity _datEntBool && _datEntBool.m_20088_().m_135370_(RafinaEntity.DATA_wlaczony)));
	}
}
