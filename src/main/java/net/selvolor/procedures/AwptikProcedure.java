/*
 * Manages the AWP's reload and ammo readout each time it runs. When the capability's reload_bool
 * flag is set, it clears and syncs the flag; then, if the item is off cooldown, it moves AWPAMMO
 * items one at a time from the player's inventory into the stack's "amunicja" tag up to 15. It
 * then relabels and re-equips the gun, plays the reload sound and starts a 100-tick cooldown. On
 * every call it publishes "Ammo: n/15" to infor_bron_string and shows an action-bar message chosen
 * by predkosc.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.network.SelvolorModVariables;

public class AwptikProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack wyłączenie = ItemStack.EMPTY;
		// Without the capability a fresh PlayerVariables is read instead. The flag is cleared
		// before the cooldown check, so a request made during the cooldown is consumed without
		// reloading.
		if (((SelvolorModVariables.PlayerVariables) entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).reload_bool == true) {
			{
				boolean _setval = false;
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.reload_bool = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// getCooldownPercent returns 0 only when the item has no active cooldown; non-players
			// also count as 0, but the loop below needs a Player.
			if ((entity instanceof Player _plr ? (_plr.getCooldowns().getCooldownPercent((itemstack.getItem()), 0)) * 100 : 0) == 0) {
				// Each pass removes one matching item and adds one round, so with 12 loaded and 5
				// in the inventory it removes 3, ends at 15 and leaves 2.
				while (entity instanceof Player _plrHasItem && (_plrHasItem.getInventory().contains(new ItemStack(SelvolorModItems.AWPAMMO.get())) && itemstack.getOrCreateTag().getDouble("amunicja") < 15)) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(SelvolorModItems.AWPAMMO.get());
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) 1, _player.inventoryMenu.getCraftSlots());
					}
					itemstack.getOrCreateTag().putDouble("amunicja", (itemstack.getOrCreateTag().getDouble("amunicja") + 1));
					if (itemstack.getOrCreateTag().getDouble("amunicja") == 15)
						break;
				}
				wyłączenie = itemstack;
				wyłączenie.setHoverName((Component
						.literal((itemstack.getOrCreateTag().getDouble("mod") == 1 ? "§6" : "§d") + "AWP" + "(" + new DecimalFormat("##").format(wyłączenie.getOrCreateTag().getDouble("amunicja")) + "/15)")));
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = wyłączenie;
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				if (!world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide())
						_level.playSound(null, BlockPos.containing(x, y, z),
								net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("selvolor:awp_przeladuj"))), SoundSource.NEUTRAL, 1, 1);
					else
						_level.playLocalSound(x, y, z,
								net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("selvolor:awp_przeladuj"))), SoundSource.NEUTRAL, 1, 1, false);
				}
				if (entity instanceof Player _player) {
					ItemStack _stkprov = itemstack;
					_player.getCooldowns().addCooldown(_stkprov.getItem(), 100);
				}
			}
		}
		{
			// This runs on every call, reloading or not, so the shared readout always tracks the
			// current tag, for example "Ammo: 7/15".
			final String _setval = "Ammo: " + new DecimalFormat("##").format(itemstack.getOrCreateTag().getDouble("amunicja")) + "/" + new DecimalFormat("##").format(15);
			entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.infor_bron_string = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The action-bar message depends only on whether predkosc exceeds 2.
		if (((SelvolorModVariables.PlayerVariables) entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).predkosc > 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("[...]"), true);
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("[]"), true);
		}
	}
}
