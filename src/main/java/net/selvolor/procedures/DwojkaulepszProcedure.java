/*
 * Reads a copy of the item in slot 17 of the item handler on the block entity at the given
 * position. It compares that item against thirteen registered weapon items and runs the procedure
 * paired with each item that matches. With no block entity or handler at the position, the copy is
 * an empty stack, and every comparison still runs against it.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.init.SelvolorModItems;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class DwojkaulepszProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		ItemStack bron = ItemStack.EMPTY;
		// Anonymous helper object, built and called inline, whose only job is the guarded slot
		// lookup.
		bron = new Object() {
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				if (world.getBlockEntity(pos) != null) {
					// A position without a block entity, or with no handler, yields an empty
					// stack.
					IItemHandler cap = world.getBlockEntity(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
					if (cap != null) {
						// Copying gives later reads a snapshot rather than the live stack held by
						// the inventory.
						return cap.getStackInSlot(slotid).copy();
					}
				}
				return ItemStack.EMPTY;
			}
		}.getItemStack(world, BlockPos.containing(x, y, z), 17);
		// There is no else-if chain, so every comparison below is evaluated in order, each against
		// the same snapshot.
		if (bron.getItem() == SelvolorModItems.AK_47.get()) {
			DwojkaulepszakProcedure.execute(world, x, y, z);
		}
		if (bron.getItem() == SelvolorModItems.COLT_1911.get()) {
			DwojkaulepszcoltaProcedure.execute(world, x, y, z);
		}
		if (bron.getItem() == SelvolorModItems.SPAS_12.get()) {
			DwojkaulepszspasProcedure.execute(world, x, y, z);
		}
		if (bron.getItem() == SelvolorModItems.MP_40.get()) {
			Dwojkapodniesmp40Procedure.execute(world, x, y, z);
		}
		if (bron.getItem() == SelvolorModItems.DOUBLEBARREL.get()) {
			DwojkapodniesDWURURKAProcedure.execute(world, x, y, z);
		}
		if (bron.getItem() == SelvolorModItems.MINIGUNOFF.get()) {
			DwojkaulepszminigunProcedure.execute(world, x, y, z);
		}
		if (bron.getItem() == SelvolorModItems.BARRET_50.get()) {
			DwojkaulepszbarretProcedure.execute(world, x, y, z);
		}
		if (bron.getItem() == SelvolorModItems.M_4A_1.get()) {
			Dwojkaulepszm4a1Procedure.execute(world, x, y, z);
		}
		if (bron.getItem() == SelvolorModItems.AA_12.get()) {
			Dwojkaulepszaa12Procedure.execute(world, x, y, z);
		}
		if (bron.getItem() == SelvolorModItems.DEAGLE.get()) {
			DwojkaulepszdeaglProcedure.execute(world, x, y, z);
		}
		if (bron.getItem() == SelvolorModItems.AWP.get()) {
			DwojkaulepszawpProcedure.execute(world, x, y, z);
		}
		if (bron.getItem() == SelvolorModItems.THOMPSON_1.get()) {
			DwojkaulepszthompsonProcedure.execute(world, x, y, z);
		}
		if (bron.getItem() == SelvolorModItems.GLOCK.get()) {
			DwojkaulepszglockaProcedure.execute(world, x, y, z);
		}
	}
}
