/*
 * Treats the controller's two storage parts as one run of 54 slots, 27 each. index / 27 picks the
 * storage and index % 27 the slot, so index 30 is slot 3 of magazyn2. It finds a free slot and
 * then one slot per material, and writes nothing until all of them are found.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class DuzyfabrykatorzabierzProcedure {
	/**
	 * The big fabricator's Stworz<x> procedures: with a free slot and every material (each in one
	 * slot) in the controller's two storage parts, takes exactly those materials and puts the
	 * product into the first free slot; otherwise changes nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack[] skladniki, ItemStack produkt) {
		int[] sloty = new int[skladniki.length];
		int wolny = 0;
		BlockEntity _ent = world.getBlockEntity(BlockPos.containing(x, y, z));
		IItemHandlerModifiable[] magazyny = new IItemHandlerModifiable[2];
		for (int m = 0; m < 2; m++) {
			BlockEntity _mag = _ent == null ? null : world.getBlockEntity(BlockPos.containing(_ent.getPersistentData().getDouble("magazyn" + (m + 1) + "x"),
					_ent.getPersistentData().getDouble("magazyn" + (m + 1) + "y"), _ent.getPersistentData().getDouble("magazyn" + (m + 1) + "z")));
			// A missing controller, a missing storage block, or a storage without a modifiable
			// item handler ends the call before any search.
			if (_mag == null || !(_mag.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _itemHandler))
				return;
			magazyny[m] = _itemHandler;
		}
		// The free slot is chosen before any material is taken, so a slot emptied by taking
		// materials is not reused here.
		while (wolny < 54 && !magazyny[wolny / 27].getStackInSlot(wolny % 27).isEmpty())
			wolny++;
		if (wolny == 54)
			return;
		for (int i = 0; i < skladniki.length; i++) {
			while (sloty[i] < 54 && !(magazyny[sloty[i] / 27].getStackInSlot(sloty[i] % 27).getItem() == skladniki[i].getItem() && magazyny[sloty[i] / 27].getStackInSlot(sloty[i] % 27).getCount() >= skladniki[i].getCount()))
				sloty[i]++;
			if (sloty[i] == 54)
				return;
		}
		for (int i = 0; i < skladniki.length; i++)
			magazyny[sloty[i] / 27].setStackInSlot(sloty[i] % 27, new ItemStack(skladniki[i].getItem(), magazyny[sloty[i] / 27].getStackInSlot(sloty[i] % 27).getCount() - skladniki[i].getCount()));
		magazyny[wolny / 27].setStackInSlot(wolny % 27, produkt);
	}
}
