/*
 * Toggles the minigun held in the main hand between its off and on items by building a fresh
 * one-item stack of the other kind. The eight numeric tags are copied across, the name is
 * recoloured from mod, and the new stack replaces the main-hand item. On the server a dispenser
 * sound is then played at the given position. Switching on needs energia above zero, while
 * switching off needs only that the on item is held.
 */
package net.selvolor.procedures;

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
import net.minecraftforge.registries.ForgeRegistries;
import net.selvolor.init.SelvolorModItems;

public class WlaczwylaczProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack ps = ItemStack.EMPTY;
		ItemStack zs = ItemStack.EMPTY;
		// ps stays bound to the stack held at call time, so after the first branch swaps in the on
		// item, the second check still sees the off item and does not switch it straight back.
		ps = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
		// getOrCreateTag adds an empty tag to the held stack if it had none. A missing energia
		// reads as 0, so an untagged off minigun cannot be switched on.
		if (ps.getOrCreateTag().getDouble("energia") > 0 && ps.getItem() == SelvolorModItems.MINIGUNOFF.get()) {
			zs = new ItemStack(SelvolorModItems.MINIGUNON.get());
			zs.getOrCreateTag().putDouble("amunicja", ps.getOrCreateTag().getDouble("amunicja"));
			zs.getOrCreateTag().putDouble("energia", ps.getOrCreateTag().getDouble("energia"));
			zs.getOrCreateTag().putDouble("uszkodzenia", ps.getOrCreateTag().getDouble("uszkodzenia"));
			zs.getOrCreateTag().putDouble("zamek", ps.getOrCreateTag().getDouble("zamek"));
			zs.getOrCreateTag().putDouble("lufa", ps.getOrCreateTag().getDouble("lufa"));
			zs.getOrCreateTag().putDouble("magazynek", ps.getOrCreateTag().getDouble("magazynek"));
			zs.getOrCreateTag().putDouble("num", ps.getOrCreateTag().getDouble("num"));
			zs.getOrCreateTag().putDouble("mod", ps.getOrCreateTag().getDouble("mod"));
			// A mod of 1 picks the first colour code; any other value, including a missing one
			// read as 0, picks the second.
			zs.setHoverName(Component.literal(((zs.getOrCreateTag().getDouble("mod") == 1 ? "§6" : "§d") + "Minigun")));
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = zs;
				// The new stack is forced to one item, so any extra count in the held stack is not
				// carried over.
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			// Passing a null player makes playSound send the sound to every nearby player, the
			// holder included.
			if (!world.isClientSide() && world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.dispense")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.dispense")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// These are the same eight tags copied in the branch above, so every copied value stays
		// unchanged across a full off-on-off cycle.
		if (ps.getItem() == SelvolorModItems.MINIGUNON.get()) {
			zs = new ItemStack(SelvolorModItems.MINIGUNOFF.get());
			zs.getOrCreateTag().putDouble("amunicja", ps.getOrCreateTag().getDouble("amunicja"));
			zs.getOrCreateTag().putDouble("energia", ps.getOrCreateTag().getDouble("energia"));
			zs.getOrCreateTag().putDouble("uszkodzenia", ps.getOrCreateTag().getDouble("uszkodzenia"));
			zs.getOrCreateTag().putDouble("zamek", ps.getOrCreateTag().getDouble("zamek"));
			zs.getOrCreateTag().putDouble("lufa", ps.getOrCreateTag().getDouble("lufa"));
			zs.getOrCreateTag().putDouble("magazynek", ps.getOrCreateTag().getDouble("magazynek"));
			zs.getOrCreateTag().putDouble("num", ps.getOrCreateTag().getDouble("num"));
			zs.getOrCreateTag().putDouble("mod", ps.getOrCreateTag().getDouble("mod"));
			zs.setHoverName(Component.literal(((zs.getOrCreateTag().getDouble("mod") == 1 ? "§6" : "§d") + "Minigun")));
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = zs;
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (!world.isClientSide() && world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.dispense")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.dispense")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
