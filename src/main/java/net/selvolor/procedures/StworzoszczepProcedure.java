/*
 * Hands the five-ingredient list (12 netherite ingots, 4 comparators, 5 redstone torches, 36
 * TITANIUMINGOT and 25 TUNGSTENINGOT), an OSZCZEP result stack and the position to
 * DuzyfabrykatorzabierzProcedure.execute.
 */
package net.selvolor.procedures;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.selvolor.init.SelvolorModItems;

public class StworzoszczepProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		DuzyfabrykatorzabierzProcedure.execute(world, x, y, z, new ItemStack[]{new ItemStack(Items.NETHERITE_INGOT, 12), new ItemStack(Blocks.COMPARATOR, 4), new ItemStack(Blocks.REDSTONE_TORCH, 5), new ItemStack(SelvolorModItems.TITANIUMINGOT.get(), 36), new ItemStack(SelvolorModItems.TUNGSTENINGOT.get(), 25)}, new ItemStack(SelvolorModItems.OSZCZEP.get()));
	}
}
