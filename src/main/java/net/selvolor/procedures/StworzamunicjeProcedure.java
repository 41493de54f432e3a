/*
 * Reads a copy of slot 17 from the item-handler capability of the block entity at x, y, z, and
 * uses the item in it to pick which ammo-making procedure to run at the same position. The
 * procedure is chosen only by item identity, not by count or tags. The tests are separate ifs
 * rather than an else-if chain, but each item is named in only one condition, so at most one
 * procedure runs for a given stack.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.init.SelvolorModItems;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class StworzamunicjeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		ItemStack stackC = ItemStack.EMPTY;
		// The anonymous object only wraps the slot lookup; it is created and used once.
		stackC = (new Object() {
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				if (world.getBlockEntity(pos) != null) {
					// Asking for the capability with a null side, and using orElse(null), turns a
					// missing handler into a null check instead of an exception.
					IItemHandler itemHandler = world.getBlockEntity(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
					// The copy is taken once before any branch, so changes a called procedure
					// makes to slot 17 cannot trigger a later branch in this same call.
					if (itemHandler != null)
						return itemHandler.getStackInSlot(slotid).copy();
				}
				// With no block entity or no item handler the stack is empty, and then no
				// branch matches.
				return ItemStack.EMPTY;
			}
		}.getItemStack(world, BlockPos.containing(x, y, z), (int) (17)));
		if (stackC.getItem() == SelvolorModItems.AK_47.get()) {
			Stworzamunicjedoak47Procedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.COLT_1911.get()) {
			StworzamunicjedocoltaProcedure.execute(world, x, y, z);
		}
		// Both shotguns share one ammo procedure, so either item in the slot gives the same
		// output.
		if (stackC.getItem() == SelvolorModItems.SPAS_12.get()
				|| stackC.getItem() == SelvolorModItems.AA_12.get()) {
			StworzamunicjedospasProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.MP_40.get()) {
			Stworzamunicjedomp40Procedure.execute(world, x, y, z);
		}
		// The loaded and unloaded launchers both lead to the same rocket procedure, so the
		// weapon's state does not matter.
		if (stackC.getItem() == SelvolorModItems.ROCKETLAUNCHERUNLOADED.get()
				|| stackC.getItem() == SelvolorModItems.ROCKETLAUNCHERLOADED.get()) {
			StworzrakieteamunicjaProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.DOUBLEBARREL.get()) {
			StworzamunicjedodwururkaProcedure.execute(world, x, y, z);
		}
		// Only the MINIGUNOFF item is tested, so a stack of any other item does not reach this
		// procedure.
		if (stackC.getItem() == SelvolorModItems.MINIGUNOFF.get()) {
			StworzamunicjedominigunaProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.BARRET_50.get()) {
			StworzamunicjebarretProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.M_4A_1.get()) {
			Stowrzamunicjedom4a1Procedure.execute(world, x, y, z);
		}
		// Either crossbow state leads to the same bolt procedure.
		if (stackC.getItem() == SelvolorModItems.CROSSBOWLOADED.get()
				|| stackC.getItem() == SelvolorModItems.CROSSBOWUNLOADED.get()) {
			StworzstrzalydokuszyProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.DEAGLE.get()) {
			StworzamunicjedodeaglaProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.AWP.get()) {
			StworzamunicjadoawpProcedure.execute(world, x, y, z);
		}
		// Both panzerfaust states lead to one procedure.
		if (stackC.getItem() == SelvolorModItems.PANZERFAUSTZALADOWANY.get()
				|| stackC.getItem() == SelvolorModItems.PANZERFAUSTROZLADOWANY.get()) {
			StworzrakietniceamunicjaProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.THOMPSON_1.get()) {
			StworzamunicjedothompsonaProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.GLOCK.get()) {
			StworzamunicjedoglockaProcedure.execute(world, x, y, z);
		}
	}
}
