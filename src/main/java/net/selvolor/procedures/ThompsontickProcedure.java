/*
 * Handles a held Thompson stack: a pending reload is consumed and, off cooldown, ammo items are
 * moved one by one into the stack's amunicja tag before the stack is renamed, set in the main hand
 * and put on cooldown. Each call with a non-null entity then stores and syncs the ammo text and,
 * on the server, shows the predkosc-based marker.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.network.SelvolorModVariables;

/** Thompson in hand: a pending reload loads THOMPSONAMMO up to 50 rounds, then the HUD text and marker. */
public class ThompsontickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		SelvolorModVariables.PlayerVariables vars = entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables());
		if (vars.reload_bool) {
			// The flag is cleared before the cooldown test, so a request made while the cooldown
			// runs is dropped rather than retried.
			vars.reload_bool = false;
			vars.syncPlayerVariables(entity);
			if (entity instanceof Player _player && _player.getCooldowns().getCooldownPercent(itemstack.getItem(), 0) == 0) {
				// With 42 rounds and 5 ammo items the loop adds 5 and ends at 47; with 20 items it
				// stops at 50 after taking 8.
				while (_player.getInventory().contains(new ItemStack(SelvolorModItems.THOMPSONAMMO.get())) && itemstack.getOrCreateTag().getDouble("amunicja") < 50) {
					_player.getInventory().clearOrCountMatchingItems(p -> SelvolorModItems.THOMPSONAMMO.get() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					itemstack.getOrCreateTag().putDouble("amunicja", itemstack.getOrCreateTag().getDouble("amunicja") + 1);
				}
				itemstack.setHoverName(Component.literal((itemstack.getOrCreateTag().getDouble("mod") == 1 ? "\u00A76" : "\u00A7f") + "M1921 Thompson("
						+ new DecimalFormat("##").format(itemstack.getOrCreateTag().getDouble("amunicja")) + "/50)"));
				itemstack.setCount(1);
				_player.setItemInHand(InteractionHand.MAIN_HAND, itemstack);
				_player.getInventory().setChanged();
				// Cooldown ticks are 80 minus magazynek, e.g. 60 ticks when magazynek is 20.
				_player.getCooldowns().addCooldown(itemstack.getItem(), (int) (80 - itemstack.getOrCreateTag().getDouble("magazynek")));
			}
		}
		vars.infor_bron_string = "Ammo: " + new DecimalFormat("##").format(itemstack.getOrCreateTag().getDouble("amunicja")) + "/50";
		vars.syncPlayerVariables(entity);
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(vars.predkosc > 5 ? "[...]" : "[]"), true);
	}
}
