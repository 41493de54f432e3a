/*
 * Gives the opposite of DATA_swiatla_wsteczne for a LeopardkadlubEntity. Null and other entities
 * also give false, so this is not an exact inverse of TyleswiatlapojazduProcedure.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.entity.LeopardkadlubEntity;

public class TylneswiatlapojazduwylaczoneProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof LeopardkadlubEntity) {
			return ((!((boolean) ((entity instanceof LeopardkadlubEntity _datEntBool) ? _datEntBool.m_20088_().m_135370_(LeopardkadlubEntity.DATA_swiatla_wsteczne) : false))) == true);
		}
		return false;
	}
}
