/*
 * Reloads a crossbow on right-click when the main hand holds the unloaded crossbow and the
 * player's inventory has at least one bolt. The main-hand item is swapped for a loaded crossbow
 * that carries over the "num" and "mod" values, a loading sound plays, one bolt is taken away and
 * a cooldown starts. The "mod" value picks both the name colour and the cooldown length.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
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

public class CrossbowunloadedRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Stays 0 here, so the cooldown is exactly 40 or 50.
		double dz = 0;
		ItemStack risk = ItemStack.EMPTY;
		// Both checks must hold: the unloaded crossbow in the main hand and a bolt anywhere in the
		// inventory; otherwise nothing changes.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == SelvolorModItems.CROSSBOWUNLOADED.get() && (entity instanceof Player _playerHasItem
				&& _playerHasItem.getInventory().contains(new ItemStack(SelvolorModItems.CROSSBOWBOLT.get())))) {
			risk = new ItemStack(SelvolorModItems.CROSSBOWLOADED.get());
			// A "mod" of 1 gives the gold formatting code; any other value, including a missing
			// tag read as 0, gives light purple.
			risk.setHoverName(Component.literal(
					(itemstack.getOrCreateTag().getDouble("mod") == 1 ? "\u00A76" : "\u00A7d") + "Crossbow(1/1)"));
			risk.getOrCreateTag().putDouble("num", (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("num"));
			risk.getOrCreateTag().putDouble("mod", (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("mod"));
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = (risk).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// On the server the sound goes to nearby players; on the client it plays only
					// locally.
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("selvolor:crossbow_loading")), SoundSource.NEUTRAL, 0.7f, 1);
				} else {
					_level.playLocalSound(x, y, z,
							BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("selvolor:crossbow_loading")), SoundSource.NEUTRAL, 0.7f, 1, false);
				}
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(SelvolorModItems.CROSSBOWBOLT.get());
				// The limit of 1 removes at most one bolt, searching the inventory and the
				// crafting slots.
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) 1, _player.inventoryMenu.getCraftSlots());
			}
			// By now the main hand holds the loaded crossbow, so the cooldown lands on that item,
			// e.g. 40 ticks when "mod" is 1 and 50 otherwise.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem(),
						(int) (itemstack.getOrCreateTag().getDouble("mod") == 1 ? 40 - dz : 50 - dz));
		}
	}
}
