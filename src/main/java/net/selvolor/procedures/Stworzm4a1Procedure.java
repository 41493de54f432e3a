/*
 * Crafts a result from four ingredients kept in input slots 0 to 15 of the block entity at the
 * given position. Slot 17 must be empty; then each ingredient is located in one slot with enough
 * items, the amounts are removed, and the result is stored in slot 17. If any search fails,
 * nothing changes.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.selvolor.init.SelvolorModItems;

public class Stworzm4a1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		ItemStack[] skladniki = {new ItemStack(Items.NETHERITE_INGOT, 7), new ItemStack(SelvolorModItems.TUNGSTENINGOT.get(), 60), new ItemStack(Blocks.OBSIDIAN, 25), new ItemStack(Blocks.GRAY_CONCRETE, 60)};
		int[] sloty = new int[skladniki.length];
		BlockEntity _ent = world.getBlockEntity(BlockPos.containing(x, y, z));
		if (_ent != null && _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _itemHandler
				&& _itemHandler.getStackInSlot(17).isEmpty()) {
			for (int i = 0; i < skladniki.length; i++) {
				// Required amounts here are large: 60 TUNGSTENINGOT and 60 gray concrete must each
				// come from one slot, because counts in separate slots are not combined.
				while (sloty[i] < 16 && !(_itemHandler.getStackInSlot(sloty[i]).getItem() == skladniki[i].getItem() && _itemHandler.getStackInSlot(sloty[i]).getCount() >= skladniki[i].getCount()))
					sloty[i]++;
				if (sloty[i] == 16)
					return;
			}
			for (int i = 0; i < skladniki.length; i++)
				_itemHandler.setStackInSlot(sloty[i], new ItemStack(skladniki[i].getItem(), _itemHandler.getStackInSlot(sloty[i]).getCount() - skladniki[i].getCount()));
			_itemHandler.setStackInSlot(17, new ItemStack(SelvolorModItems.M_4A_1.get()));
		}
	}
}
