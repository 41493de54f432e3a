/*
 * Reloads the held unloaded launcher when the player carries a rocket item. It builds a loaded
 * launcher that keeps the "num" and "mod" tags, names it by mode, puts it in the main hand and
 * removes one rocket. It then plays a piston sound, shows "Reloading..." and sets a cooldown. A
 * player with no rocket sees only "No Ammo".
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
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
import net.selvolor.init.SelvolorModItems;

public class PanzerfaustrozladowanyklikProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack mainstack = ItemStack.EMPTY;
		// A non-player entity fails this test, so it falls to the else branch, which shows a
		// message only to players and so does nothing here.
		if (entity instanceof Player _playerHasItem && _playerHasItem.getInventory().contains(new ItemStack(SelvolorModItems.PANCERFAUSTRAKIETA.get()))) {
			// Having a rocket is not enough: without the unloaded launcher in the main hand,
			// nothing changes and no message is shown.
			if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem() == SelvolorModItems.PANZERFAUSTROZLADOWANY.get()) {
				mainstack = new ItemStack(SelvolorModItems.PANZERFAUSTZALADOWANY.get());
				// getOrCreateTag adds an empty tag to the held stack if it has none, and a missing
				// key reads as 0, so an untagged launcher gives num 0 and mod 0.
				mainstack.getOrCreateTag().putDouble("num", ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("num")));
				mainstack.getOrCreateTag().putDouble("mod", ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("mod")));
				// Mode 1 gets one colour code in the name; any other value, including 0, gets the
				// other.
				if (mainstack.getOrCreateTag().getDouble("mod") == 1) {
					mainstack.setHoverName(Component.literal(("\u00A76Panzerfaust 3(1/1)")));
				} else {
					mainstack.setHoverName(Component.literal(("\u00A7dPanzerfaust 3(1/1)")));
				}
				if (entity instanceof LivingEntity _entity)
					_entity.setItemInHand(InteractionHand.MAIN_HAND, mainstack.copy());
				if (entity instanceof Player _player)
					_player.getInventory().setChanged();
				if (entity instanceof Player _plTake1)
					_plTake1.getInventory().clearOrCountMatchingItems(p -> new ItemStack(SelvolorModItems.PANCERFAUSTRAKIETA.get()).getItem() == p.getItem(), (int) 1, _plTake1.inventoryMenu.getCraftSlots());
				if (world instanceof Level _level) {
					// Server side plays to nearby players with no excluded player, while client
					// side plays only locally.
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.piston.extend")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.piston.extend")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// The client-side check stops the action-bar message from being shown a second
				// time by the client.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Reloading..."), true);
				// The swap has already run, so the cooldown goes on the loaded item, while its
				// length comes from the passed itemstack's "mod": 1 gives 50, anything else 80.
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem(),
							itemstack.getOrCreateTag().getDouble("mod") == 1 ? 50 : 80);
			}
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("No Ammo"), true);
		}
	}
}
