/*
 * Hands the ingredients (6 iron ingots, 5 TITANIUMINGOT and 2 obsidian), a BIPOD result stack and
 * the position to DuzyfabrykatorzabierzProcedure.execute to handle the crafting.
 */
package net.selvolor.procedures;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.selvolor.init.SelvolorModItems;

public class StworznozkiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		DuzyfabrykatorzabierzProcedure.execute(world, x, y, z, new ItemStack[]{new ItemStack(Items.IRON_INGOT, 6), new ItemStack(SelvolorModItems.TITANIUMINGOT.get(), 5), new ItemStack(Blocks.OBSIDIAN, 2)}, new ItemStack(SelvolorModItems.BIPOD.get()));
	}
}
