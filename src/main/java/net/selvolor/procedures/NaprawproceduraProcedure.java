/*
 * Reads the stack in slot 17 of the item-handling block entity at the given coordinates and, when
 * its item is one of the listed damaged weapons, calls the matching repair procedure with the same
 * world and coordinates. Each item check is a separate if, so the order of the checks decides the
 * order of the calls.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.init.SelvolorModItems;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class NaprawproceduraProcedure {
	/**
	 * The double coordinates are floored by BlockPos.containing to the block holding the point, so
	 * x = 3.7 and x = 3.0 both read block 3.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		ItemStack slotStack = ItemStack.EMPTY;
		slotStack = new Object() {
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				if (world.getBlockEntity(pos) != null) {
					// A position without a block entity, or with no item handler, yields an empty
					// stack, so no branch runs.
					IItemHandler capability = world.getBlockEntity(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
					if (capability != null)
						return (capability.getStackInSlot(slotid).copy());
				}
				return ItemStack.EMPTY;
			}
		}.getItemStack(world, BlockPos.containing(x, y, z), 17);
		// Items are compared by identity, so stack count and extra data do not affect which repair
		// runs.
		if ((slotStack.getItem() == SelvolorModItems.DAMAGEDAK_47.get())) {
			Naprawak47Procedure.execute(world, x, y, z);
		}
		if ((slotStack.getItem() == SelvolorModItems.DAMAGEDCOLT_1911.get())) {
			NaprawcoltaProcedure.execute(world, x, y, z);
		}
		if ((slotStack.getItem() == SelvolorModItems.DAMAGEDSPAS_12.get())) {
			NaprawspasProcedure.execute(world, x, y, z);
		}
		if ((slotStack.getItem() == SelvolorModItems.DAMAGEDMP_40.get())) {
			Naprawmp40Procedure.execute(world, x, y, z);
		}
		if ((slotStack.getItem() == SelvolorModItems.DAMAGEDDOUBLEBARREL.get())) {
			NaprawdwururkaProcedure.execute(world, x, y, z);
		}
		if ((slotStack.getItem() == SelvolorModItems.DAMAGEDMINIGUN.get())) {
			NaprawminigunaProcedure.execute(world, x, y, z);
		}
		if ((slotStack.getItem() == SelvolorModItems.USZKODZONYBARRET.get())) {
			NaprawbarretProcedure.execute(world, x, y, z);
		}
		if ((slotStack.getItem() == SelvolorModItems.DAMAGEDM_4A_1.get())) {
			Naprawm4a1Procedure.execute(world, x, y, z);
		}
		if ((slotStack.getItem() == SelvolorModItems.USZKODZONYAWP.get())) {
			NaprawawpProcedure.execute(world, x, y, z);
		}
		if ((slotStack.getItem() == SelvolorModItems.DAMAGEDGLOCK.get())) {
			NaprawglockaProcedure.execute(world, x, y, z);
		}
		if ((slotStack.getItem() == SelvolorModItems.DAMAGEDTHOMPSON.get())) {
			NaprawTHOMPSONProcedure.execute(world, x, y, z);
		}
	}
}
