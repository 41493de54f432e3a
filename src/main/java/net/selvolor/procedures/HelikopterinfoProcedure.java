/*
 * At the end of each player tick, a player riding a HeliEntity gets an action-bar line built from
 * the root vehicle's persistent data, and fall distance is cleared on both. The public
 * single-argument execute runs the same logic with no event.
 */
package net.selvolor.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.selvolor.entity.HeliEntity;
import net.selvolor.network.SelvolorModVariables;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.event.TickEvent;

@Mod.EventBusSubscriber
public class HelikopterinfoProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Handling only the END phase means it runs once per tick, after the player's own update.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		String napek = "";
		if (entity.getVehicle() instanceof HeliEntity && entity.isPassenger()) {
			// While "wlaczanie" is set, only the stored "bar" text is shown; an empty string stays
			// empty.
			if (entity.getRootVehicle().getPersistentData().getBoolean("wlaczanie")) {
				if (entity instanceof Player _player) {
					if (!_player.level().isClientSide())
						_player.displayClientMessage(Component.literal((entity.getRootVehicle().getPersistentData().getString("bar")).length() <= 0 ? "" : entity.getRootVehicle().getPersistentData().getString("bar")), true);
				}
			} else {
				if (entity.getRootVehicle().getPersistentData().getBoolean("found")) {
					// Remainders 0 to 4 of "czas_namierzanie" modulo 10 pick the §a colour code
					// and 5 to 9 pick §4, so "nap" alternates colour every five counts. The
					// trailing §f resets the colour.
					napek = ((entity.getRootVehicle().getPersistentData().getDouble("czas_namierzanie") % 10) == 0 || (entity.getRootVehicle().getPersistentData().getDouble("czas_namierzanie") % 10) == 1
							|| (entity.getRootVehicle().getPersistentData().getDouble("czas_namierzanie") % 10) == 2 || (entity.getRootVehicle().getPersistentData().getDouble("czas_namierzanie") % 10) == 3
							|| (entity.getRootVehicle().getPersistentData().getDouble("czas_namierzanie") % 10) == 4 ? "§a" : "§4")
							+ entity.getRootVehicle().getPersistentData().getString("nap") + "§f";
				} else {
					napek = (entity.getRootVehicle().getPersistentData().getString("napis"));
				}
				if (entity instanceof Player _player) {
					// Power is maks/2100 as a percent, so 2100 shows 100 and 1050 shows 50. HP is
					// 2300 minus "zniszczenia", and DecimalFormat("##") prints each number rounded
					// to an integer.
					if (!_player.level().isClientSide())
						_player.displayClientMessage(
								Component.literal("[" + (entity.getRootVehicle().getPersistentData().getBoolean("wlaczony") ? "On" : "Off") + "] Engine power: "
										+ new java.text.DecimalFormat("##").format((entity.getRootVehicle().getPersistentData().getDouble("maks") / 2100) * 100) + "% " + "[" + napek + "] [" + (entity.getRootVehicle().getPersistentData().getString("przeladunek")) + "] ["
										+ (new java.text.DecimalFormat("##").format(entity.getRootVehicle().getPersistentData().getDouble("benzyna"))) + "/3000] HP: "
										+ (new java.text.DecimalFormat("##").format(2300 - entity.getRootVehicle().getPersistentData().getDouble("zniszczenia"))) + " ["
										+ (new java.text.DecimalFormat("##").format(((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).predkosc))) + "b/s]"),
								true);
				}
			}
			// Zeroing fall distance on both rider and vehicle each tick means no fall damage
			// builds up while riding.
			entity.getRootVehicle().fallDistance = 0;
			entity.fallDistance = 0;
		}
	}
}
