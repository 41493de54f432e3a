/*
 * Reads the item in slot 17 of the block entity at the given position and hands the same world and
 * coordinates to the upgrade procedure that matches that weapon. Each weapon check is a separate
 * if against one registry item, and a slot holding anything else leads to no call.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.init.SelvolorModItems;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class TrojkaulepszProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		ItemStack gunstack = ItemStack.EMPTY;
		// The anonymous helper returns a copy of the slot's stack, or EMPTY when there is no block
		// entity or it has no item handler. An empty result matches no weapon, so nothing runs.
		gunstack = new Object() {
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				if (world.getBlockEntity(pos) != null) {
					IItemHandler _itemHandler = world.getBlockEntity(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
					if (_itemHandler != null)
						return _itemHandler.getStackInSlot(slotid).copy();
				}
				return ItemStack.EMPTY;
			}
		}.getItemStack(world, BlockPos.containing(x, y, z), (int) (17));
		// The item is compared by identity with each registered weapon, and the matching procedure
		// then reads the block itself using the same coordinates.
		if (gunstack.getItem() == SelvolorModItems.AK_47.get()) {
			TrojkaulepszakProcedure.execute(world, x, y, z);
		}
		if (gunstack.getItem() == SelvolorModItems.COLT_1911.get()) {
			TrojkapodniescoltaProcedure.execute(world, x, y, z);
		}
		if (gunstack.getItem() == SelvolorModItems.SPAS_12.get()) {
			TrojkaulepszspasProcedure.execute(world, x, y, z);
		}
		if (gunstack.getItem() == SelvolorModItems.MP_40.get()) {
			Trojkamp40Procedure.execute(world, x, y, z);
		}
		if (gunstack.getItem() == SelvolorModItems.DOUBLEBARREL.get()) {
			DrojkapodniesdwururkaProcedure.execute(world, x, y, z);
		}
		if (gunstack.getItem() == SelvolorModItems.MINIGUNOFF.get()) {
			TrojkaulepszminigunProcedure.execute(world, x, y, z);
		}
		if (gunstack.getItem() == SelvolorModItems.BARRET_50.get()) {
			TrojkaulepszbarretProcedure.execute(world, x, y, z);
		}
		if (gunstack.getItem() == SelvolorModItems.M_4A_1.get()) {
			Trojkaulepszm4a1Procedure.execute(world, x, y, z);
		}
		if (gunstack.getItem() == SelvolorModItems.AA_12.get()) {
			Trojkaulepszaa12Procedure.execute(world, x, y, z);
		}
		if (gunstack.getItem() == SelvolorModItems.DEAGLE.get()) {
			TrojkaulepszdeaglProcedure.execute(world, x, y, z);
		}
		if (gunstack.getItem() == SelvolorModItems.AWP.get()) {
			TrojkaulepszawpProcedure.execute(world, x, y, z);
		}
		if (gunstack.getItem() == SelvolorModItems.THOMPSON_1.get()) {
			TrojkaulepszthompsonProcedure.execute(world, x, y, z);
		}
		if (gunstack.getItem() == SelvolorModItems.GLOCK.get()) {
			TrojkaUlepszglockaProcedure.execute(world, x, y, z);
		}
	}
}
