/*
 * Offsets a player once after they stop riding. At the end of each player tick, if the player
 * variable siedze_w_helikopterze is set but the player no longer rides anything, the player is
 * teleported 0.8 blocks horizontally along the stored angle siedze_w_maszynie_stopnie and 0.65
 * lower. The flag is then cleared and synced.
 */
package net.selvolor.procedures;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.selvolor.network.SelvolorModVariables;

@Mod.EventBusSubscriber
public class WychodzeniezhelikopteraProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			execute(event, entity);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables()).siedze_w_helikopterze
				&& !entity.isPassenger()) {
			// For example, an angle of 0 shifts x by +0.8 and z by 0, while an angle of 90 shifts
			// z by +0.8 and x by about 0.
			entity.teleportTo(
					(entity.getX() + Math.cos(Math.toRadians(
							(entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables()).siedze_w_maszynie_stopnie) + 0)) * 0.8),
					(entity.getY() - 0.65),
					(entity.getZ() + Math.sin(Math.toRadians(
							(entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables()).siedze_w_maszynie_stopnie) + 0)) * 0.8));
			// Server players also get a teleport packet to the moved position, so the client matches it.
			if (entity instanceof ServerPlayer _player) {
				_player.connection.teleport(entity.getX(), entity.getY(), entity.getZ(), entity.getYRot(), entity.getXRot());
			}
			{
				// Clearing the flag stops the teleport from repeating on later ticks while the
				// player stays unmounted.
				boolean _setval = (false);
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.siedze_w_helikopterze = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
