/*
 * Runs on each tick while the rifle is in hand. When the player's reload_bool is set, it is
 * cleared. If the item is also off cooldown, ammo items move from the inventory into the item's
 * "amunicja" tag up to 30, the stack is renamed with the count and put back in the main hand, a
 * reload sound plays, and a cooldown starts. On each call it also syncs an "Ammo: n/30" text to
 * player variables and shows an action-bar message chosen by predkosc.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.network.SelvolorModVariables;

public class M4a1ItemInHandTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack stack = ItemStack.EMPTY;
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).reload_bool) {
			{
				// The request flag is cleared before the cooldown check, so a request made during
				// a cooldown is dropped and not retried.
				boolean _setval = (boolean) (false);
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.reload_bool = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// A cooldown percent of 0 means the item is not cooling down; a non-player entity
			// counts as 0.
			if ((entity instanceof Player _plrCldRem1 ? _plrCldRem1.getCooldowns().getCooldownPercent(itemstack.getItem(), 0F) * 100.0F : 0) == 0) {
				// Move ammo from the inventory into the magazine, up to 30 rounds
				while ((entity instanceof Player _playerHasItem ? _playerHasItem.getInventory().contains(new ItemStack(SelvolorModItems.M_4A_1AMMO.get())) : false) && itemstack.getOrCreateTag().getDouble("amunicja") < 30) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(SelvolorModItems.M_4A_1AMMO.get());
						// Each pass removes one ammo item from the inventory and adds one round,
						// so a reload from 0 uses 30 items; the loop ends sooner if the ammo runs
						// out.
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) 1, _player.inventoryMenu.getCraftSlots());
					}
					itemstack.getOrCreateTag().putDouble("amunicja", (itemstack.getOrCreateTag().getDouble("amunicja") + 1));
					if (itemstack.getOrCreateTag().getDouble("amunicja") == 30) {
						break;
					}
				}
				stack = itemstack;
				// Colour code §6 is used when "mod" is 1, otherwise §d; "##" prints whole numbers,
				// so 12 rounds give a name like M4a1(12/30).
				stack.setHoverName(Component.literal(("\u00A7" + (stack.getOrCreateTag().getDouble("mod") == 1 ? "6" : "d")) + "M4a1" + "(" + new java.text.DecimalFormat("##").format(stack.getOrCreateTag().getDouble("amunicja")) + "/" + new java.text.DecimalFormat("##").format(30) + ")"));
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = stack;
					// The renamed stack is forced to a count of 1 before it goes into the main
					// hand.
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				if (!world.isClientSide()) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// A null player makes the server send the reload sound to every nearby
							// player.
							_level.playSound(null, BlockPos.containing(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:ak47_reload")), SoundSource.NEUTRAL, (float) 0.4, (float) 1);
						} else {
							_level.playLocalSound(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:ak47_reload")), SoundSource.NEUTRAL, (float) 0.4, (float) 1, false);
						}
					}
				}
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(itemstack.getItem(), (int) ((80 - itemstack.getOrCreateTag().getDouble("magazynek") * 2)));
			}
		}
		{
			// This runs on each call, whether or not a reload happened, so the synced ammo text
			// follows the tag.
			String _setval = ("Ammo: " + new java.text.DecimalFormat("##").format(itemstack.getOrCreateTag().getDouble("amunicja")) + "/" + new DecimalFormat("##").format(30));
			entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.infor_bron_string = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// A speed above 5 picks one action-bar message and any other speed picks the other; both
		// are sent only on the server side.
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).predkosc > 5) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("[...]"), true);
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("[]"), true);
		}
	}
}
