/*
 * Toggles the root vehicle's "krecenie" flag when the caller rides a TurretEntity,
 * LeopardwiezaEntity or HeliEntity, and on the server side tells a player rider the new state.
 * Tanks report the flag as turret unlocked or locked, and helicopters as siege mode on or off.
 */
package net.selvolor.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.selvolor.entity.HeliEntity;
import net.selvolor.entity.LeopardwiezaEntity;
import net.selvolor.entity.TurretEntity;

public class TurretlockOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The type check uses the direct vehicle, but the flag is written on the root vehicle,
		// which can be a different entity when vehicles are stacked.
		if (entity.m_20159_() && (entity.m_20202_() instanceof TurretEntity || entity.m_20202_() instanceof LeopardwiezaEntity)) {
			if (entity.m_20201_().getPersistentData().m_128471_("krecenie") == false) {
				entity.m_20201_().getPersistentData().m_128379_("krecenie", true);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§4[Tank]Turret unlocked"), false);
			} else {
				entity.m_20201_().getPersistentData().m_128379_("krecenie", false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§4[Tank]Turret locked"), false);
			}
		}
		// For a helicopter this is the same "krecenie" flag that
		// TryboblezniczyhelikopteraProcedure requires before the craft follows the rider's yaw.
		if (entity.m_20159_() && entity.m_20202_() instanceof HeliEntity) {
			if (entity.m_20201_().getPersistentData().m_128471_("krecenie") == false) {
				entity.m_20201_().getPersistentData().m_128379_("krecenie", true);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§4[Helicopter]Siege mode activated"), false);
			} else {
				entity.m_20201_().getPersistentData().m_128379_("krecenie", false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§4[Helicopter]Siege mode deactivated"), false);
			}
		}
	}
}
