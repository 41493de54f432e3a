/*
 * Runs for one refinery entity: it compares each player's stored refinery index with the entity's
 * synced DATA_rafineria value. Each matching player's capability fields take the seven refinery
 * values and are then synced to that player.
 */
package net.selvolor.procedures;

import java.util.ArrayList;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.entity.RafinaEntity;
import net.selvolor.network.SelvolorModVariables;

/**
 * Copies the refinery's state into the variables of every player whose rafineria_indeks is this
 * refinery's number; the refinery GUI shows only those variables.
 */
public class Rafineriatiki4Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Does nothing for any entity other than a RafinaEntity.
		if (!(entity instanceof RafinaEntity _rafina))
			return;
		// Iterates a copy of the player list, so the live list is never walked while capability
		// updates run.
		for (Entity entityiterator : new ArrayList<>(world.players())) {
			// Players without the capability are compared using a fresh default PlayerVariables;
			// even if that matches, the ifPresent below has nothing to update.
			if ((entityiterator.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).rafineria_indeks == _rafina.getEntityData().get(RafinaEntity.DATA_rafineria)) {
				entityiterator.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.czy_wlaczona_rafineria = _rafina.getEntityData().get(RafinaEntity.DATA_wlaczony);
					capability.temperatura_rafinerii = _rafina.getEntityData().get(RafinaEntity.DATA_temperatura);
					capability.paliwo_rafinerii = _rafina.getEntityData().get(RafinaEntity.DATA_paliwo);
					capability.olej = _rafina.getEntityData().get(RafinaEntity.DATA_olej);
					capability.diesel = _rafina.getEntityData().get(RafinaEntity.DATA_diesel);
					capability.benzyna = _rafina.getEntityData().get(RafinaEntity.DATA_benzyna);
					capability.rafineria_automat = _rafina.getEntityData().get(RafinaEntity.DATA_automat);
					// Sent after all seven fields are set, so the client receives one consistent
					// update.
					capability.syncPlayerVariables(entityiterator);
				});
			}
		}
	}
}
