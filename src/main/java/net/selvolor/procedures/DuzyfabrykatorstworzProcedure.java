/*
 * Handles a create request for the controller at x, y, z. It returns early unless the block entity
 * exists, its "wlaczony" flag is true and at least one of its four direction flags is set. It then
 * compares the item in slot 1 of its item handler with each blueprint item and calls the matching
 * Stworz procedure with the same coordinates.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.selvolor.init.SelvolorModItems;

public class DuzyfabrykatorstworzProcedure {
	/**
	 * The big fabricator's Create button: when its structure is assembled correctly and it is
	 * switched on, runs the procedure for the blueprint in slot 1 of the controller at x, y, z.
	 * The blueprints without a material list have no procedure.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity _ent = world.getBlockEntity(BlockPos.containing(x, y, z));
		if (_ent == null || !_ent.getPersistentData().getBoolean("wlaczony"))
			return;
		// Any one of north, south, east or west being true is enough to pass.
		if (!(_ent.getPersistentData().getBoolean("north") || _ent.getPersistentData().getBoolean("south") || _ent.getPersistentData().getBoolean("east")
				|| _ent.getPersistentData().getBoolean("west")))
			return;
		ItemStack stackC = ItemStack.EMPTY;
		// Without an item handler, stackC stays empty and matches no blueprint, so nothing is
		// created.
		IItemHandler itemHandler = _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
		if (itemHandler != null)
			stackC = itemHandler.getStackInSlot(1).copy();
		// Each check is a separate if on item identity. For example, a BROWNRECP in slot 1 fails
		// every test except the one that calls StworzbrownProcedure.
		if (stackC.getItem() == SelvolorModItems.APCR_120RECP.get()) {
			Stworzapcr120Procedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.AP_120RECP.get()) {
			Stworzap120Procedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.HEAT_120RECP.get()) {
			Stworzheat120Procedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.HARM_120RECP.get()) {
			Stworzharm120Procedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.FACP_120RECP.get()) {
			Stworzfacp120Procedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.OSZCZEPRECP.get()) {
			StworzoszczepProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.RAKIETAOSZCZEPREP.get()) {
			StworzrakieteoszczepuProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.RAKIETAHRECP.get()) {
			StworzrakietehProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.RAKIETAHKRECP.get()) {
			StworzrakietehkProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.BOMBAWSKRZYNIRECP.get()) {
			StworzbombewskrzyniProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.BROWNRECP.get()) {
			StworzbrownProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.NOZKIRECP.get()) {
			StworznozkiProcedure.execute(world, x, y, z);
		}
	}
}
