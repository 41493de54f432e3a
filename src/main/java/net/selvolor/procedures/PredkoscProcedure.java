/*
 * Measures each player's speed in blocks per second on every player tick, using the predkosc_czas
 * counter in the player capability as a two-step clock. When the count is 1 it stores the
 * coordinates from m_20185_, m_20186_ and m_20189_ in predkosc_x/y/z. When the count is 2 it takes
 * the distance from those stored values to the current ones, scales it by 20 into predkosc and
 * resets the counter to 0. Every call then adds 1 to the counter, and each field write is followed
 * by syncPlayerVariables.
 */
package net.selvolor.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.selvolor.network.SelvolorModVariables;

@Mod.EventBusSubscriber
public class PredkoscProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs, so each tick is counted once.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			execute(event, entity);
		}
	}

	/**
	 * Entry point for callers that have no event; it behaves the same as the tick path.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	// Alternates between storing the position and computing the speed (blocks per second) from the stored one
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, orElse reads from a fresh PlayerVariables and ifPresent
		// writes nothing, so the counter never advances for that entity.
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SelvolorModVariables.PlayerVariables())).predkosc_czas == 1) {
			{
				double _setval = entity.m_20185_();
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.predkosc_x = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20186_();
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.predkosc_y = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20189_();
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.predkosc_z = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SelvolorModVariables.PlayerVariables())).predkosc_czas == 2) {
			{
				// This is the distance moved over one tick, multiplied by 20 ticks per second. For
				// example, moving 0.3 along x and 0.4 along z gives 0.5 × 20 = 10.
				double _setval = Math.sqrt(Math.pow((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SelvolorModVariables.PlayerVariables())).predkosc_x - entity.m_20185_(), 2) + Math.pow(
								(entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SelvolorModVariables.PlayerVariables())).predkosc_y - entity.m_20186_(),
								2)
						+ Math.pow((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SelvolorModVariables.PlayerVariables())).predkosc_z - entity.m_20189_(), 2)) * 20;
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.predkosc = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Setting the counter to 0 lets the increment below bring it to 1, so the next
				// tick stores a position again. Starting from 0 the calls go 0→1 (nothing), 1→2
				// (store), 2→1 (measure), after which store and measure alternate every tick.
				double _setval = 0;
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.predkosc_czas = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// This runs on every call after both checks. The ==1 block leaves the counter
			// unchanged, so storing and measuring never happen in the same call.
			double _setval = (entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SelvolorModVariables.PlayerVariables())).predkosc_czas + 1;
			entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.predkosc_czas = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
