/*
 * Returns the negation of the same synced flags on LeopardwiezaEntity and TurretEntity. Null and
 * other entities still give false, so this check and CzolgwlazotwartyProcedure are both false for
 * them.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.entity.LeopardwiezaEntity;
import net.selvolor.entity.TurretEntity;

public class CzolgwlazzamknietyProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!(entity instanceof LeopardwiezaEntity))
			return (!(entity instanceof TurretEntity)) ? false
					: ((entity instanceof TurretEntity _datEntBool2 ? _datEntBool2.m_20088_().m_135370_(TurretEntity.DATA_wlaz_ostawrty) : false) == false);
		return ((entity instanceof LeopardwiezaEntity _datEntBool1 ? _datEntBool1.m_20088_().m_135370_(LeopardwiezaEntity.DATA_wlaz_otwarty) : false) == false);
	}
}
