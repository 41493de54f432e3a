/*
 * Counts down the player's "za_ile" variable once per player tick and spawns a supply crate at the
 * player's block when it reaches zero. The tick handler and the public overload both run the
 * private worker, which reads, writes and syncs the player-variables capability.
 */
package net.selvolor.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.network.SelvolorModVariables;

@Mod.EventBusSubscriber
public class ZrzutodliczanieProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs, so the counter drops once per tick, not twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			execute(event, entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		}
	}

	/**
	 * Entry point without an event, for callers outside the tick bus.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	// Counts the za_ile that /supply sets down by one each tick; when it reaches 0 a supply crate comes beside the player
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// With no capability, the fallback object's value is read and the ifPresent write below
		// does nothing.
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).za_ile > 0) {
			{
				double _setval = (entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).za_ile - 1;
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.za_ile = _setval;
					// The new value is synced to the client after each step.
					capability.syncPlayerVariables(entity);
				});
			}
			// Checked after the decrement: a value of 3 steps to 2, 1, 0, and the crate spawns on
			// the third tick.
			if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).za_ile == 0) {
				// The spawn is limited to a ServerLevel; other sides only change the counter.
				if (world instanceof ServerLevel _level) {
					SelvolorModEntities.SUPPLYCHEST.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
				}
			}
		}
	}
}
