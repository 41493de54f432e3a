/*
 * Turns the item in slot 17 of the block's item handler into a fresh MINIGUNOFF stack that carries
 * over five numeric tag values of the old stack. It pays with one PHIALOFOIL from the first of
 * slots 0–15 holding any, and drops a PHIAL item at the block centre. Without a modifiable item
 * handler, or without a PHIALOFOIL in those slots, nothing changes.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.selvolor.init.SelvolorModItems;

public class NaprawminigunaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity _ent = world.getBlockEntity(BlockPos.containing(x, y, z));
		if (_ent != null && _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _itemHandler) {
			// Copied once before the search, so the tag values come from slot 17 as it was; a
			// missing key reads as 0.
			ItemStack przedmiot = _itemHandler.getStackInSlot(17).copy();
			for (int slot = 0; slot < 16; slot++) {
				ItemStack olej = _itemHandler.getStackInSlot(slot);
				if (olej.getItem() == SelvolorModItems.PHIALOFOIL.get() && olej.getCount() >= 1) {
					ItemStack przedmiot2 = new ItemStack(SelvolorModItems.MINIGUNOFF.get());
					for (String modul : new String[]{"lufa", "magazynek", "zamek", "num", "mod"})
						przedmiot2.getOrCreateTag().putDouble(modul, przedmiot.getOrCreateTag().getDouble(modul));
					// A "mod" of exactly 1 selects the first formatting code, any other value the
					// second; this name carries no count.
					przedmiot2.setHoverName(Component.literal((przedmiot.getOrCreateTag().getDouble("mod") == 1 ? "\u00A76" : "\u00A7d") + "Minigun"));
					// Rebuilt from item and count alone, so one is taken and its tag is dropped; a
					// count of 1 leaves the slot empty.
					_itemHandler.setStackInSlot(slot, new ItemStack(olej.getItem(), olej.getCount() - 1));
					_itemHandler.setStackInSlot(17, przedmiot2);
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.5, z + 0.5, new ItemStack(SelvolorModItems.PHIAL.get()));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
					// Stops at the first paying slot, so one call never uses more than one
					// PHIALOFOIL.
					break;
				}
			}
		}
	}
}
