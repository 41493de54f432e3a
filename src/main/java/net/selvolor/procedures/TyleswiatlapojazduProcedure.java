/*
 * Returns the synced DATA_swiatla_wsteczne value of a LeopardkadlubEntity. Null or any other
 * entity gives false.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.entity.LeopardkadlubEntity;

public class TyleswiatlapojazduProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof LeopardkadlubEntity) {
			return (((entity instanceof LeopardkadlubEntity _datEntBool) ? _datEntBool.m_20088_().m_135370_(LeopardkadlubEntity.DATA_swiatla_wsteczne) : false) == true);
		}
		return false;
	}
}
