/*
 * Clears the item inventory of the block directly below (x, y, z) by setting slots 0 to 35 to
 * empty stacks.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class FabrykatorusunitemyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double war = 0;
		double war2 = 0;
		// Empties the first 36 slots of the inventory below
		for (int index0 = 0; index0 < (int) 36; index0++) {
			// The block entity and its item-handler capability are fetched again on every pass; if
			// either is absent or the handler is not modifiable the slot is skipped, but war still
			// advances.
			if (world.getBlockEntity(BlockPos.containing(x + 0, y + -1, z + 0)) != null && world.getBlockEntity(BlockPos.containing(x + 0, y + -1, z + 0)).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
				// An AIR stack with count 0 is an empty stack, which marks the slot as free.
				ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
				_setstack.setCount(0);
				_itemHandlerModifiable.setStackInSlot((int) war, _setstack);
			}
			// war mirrors index0, so pass n writes slot n.
			war = war + 1;
		}
	}
}
