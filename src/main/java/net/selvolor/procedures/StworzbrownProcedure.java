/*
 * Calls DuzyfabrykatorzabierzProcedure.execute with a five-part cost of 4 netherite ingots, 20 oak
 * logs, 15 TITANIUMINGOT, 36 obsidian and 25 iron ingots, and one BROWN item as the result.
 */
package net.selvolor.procedures;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.selvolor.init.SelvolorModItems;

public class StworzbrownProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		DuzyfabrykatorzabierzProcedure.execute(world, x, y, z, new ItemStack[]{new ItemStack(Items.NETHERITE_INGOT, 4), new ItemStack(Blocks.OAK_LOG, 20), new ItemStack(SelvolorModItems.TITANIUMINGOT.get(), 15), new ItemStack(Blocks.OBSIDIAN, 36), new ItemStack(Items.IRON_INGOT, 25)}, new ItemStack(SelvolorModItems.BROWN.get()));
	}
}
