/*
 * Reads the item in slot 17 of the block entity's item handler at the given position and runs the
 * procedure paired with that item, from thirteen registered weapon items; any other item, or no
 * handler, does nothing.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.init.SelvolorModItems;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class JedynkaulepszProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		ItemStack miniguni = ItemStack.EMPTY;
		BlockPos bp_2 = BlockPos.containing(x, y, z);
		if (world.getBlockEntity(bp_2) != null) {
			// Queries the item handler capability with a null side.
			IItemHandler _itemHandler = world.getBlockEntity(bp_2).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
			if (_itemHandler != null) {
				// Assumes the handler has at least 18 slots. The copy is a snapshot, so if a
				// called procedure changes slot 17, the later checks still test the original item.
				miniguni = _itemHandler.getStackInSlot(17).copy();
			}
		}
		// Items are compared by identity, so stack count and data are ignored. When there is no
		// block entity or handler, the stack stays empty and matches none of these checks.
		if (miniguni.getItem() == SelvolorModItems.AK_47.get()) {
			JedynkaulepszakProcedure.execute(world, x, y, z);
		}
		if (miniguni.getItem() == SelvolorModItems.COLT_1911.get()) {
			JedynkaulepszcoltaProcedure.execute(world, x, y, z);
		}
		if (miniguni.getItem() == SelvolorModItems.SPAS_12.get()) {
			JedynkaulepszspasProcedure.execute(world, x, y, z);
		}
		if (miniguni.getItem() == SelvolorModItems.MP_40.get()) {
			Jedynkapodniesmp40Procedure.execute(world, x, y, z);
		}
		if (miniguni.getItem() == SelvolorModItems.DOUBLEBARREL.get()) {
			JedynkapodniesdwururkaProcedure.execute(world, x, y, z);
		}
		if (miniguni.getItem() == SelvolorModItems.MINIGUNOFF.get()) {
			JedynkaulepszminigunProcedure.execute(world, x, y, z);
		}
		if (miniguni.getItem() == SelvolorModItems.BARRET_50.get()) {
			JedynkaulepszbarretProcedure.execute(world, x, y, z);
		}
		if (miniguni.getItem() == SelvolorModItems.M_4A_1.get()) {
			Jedynkaulepszm4a1Procedure.execute(world, x, y, z);
		}
		if (miniguni.getItem() == SelvolorModItems.AA_12.get()) {
			Jedynkaulepszaa12Procedure.execute(world, x, y, z);
		}
		if (miniguni.getItem() == SelvolorModItems.DEAGLE.get()) {
			JedynkaulepszdeaglProcedure.execute(world, x, y, z);
		}
		if (miniguni.getItem() == SelvolorModItems.AWP.get()) {
			JedynkaulepszawpProcedure.execute(world, x, y, z);
		}
		if (miniguni.getItem() == SelvolorModItems.THOMPSON_1.get()) {
			JedynkaulepszthompsonProcedure.execute(world, x, y, z);
		}
		// Last pairing; no fallback runs for unmatched items.
		if (miniguni.getItem() == SelvolorModItems.GLOCK.get()) {
			JedynkaulepszglockaProcedure.execute(world, x, y, z);
		}
	}
}
