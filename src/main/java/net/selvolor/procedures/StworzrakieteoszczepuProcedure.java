/*
 * Supplies DuzyfabrykatorzabierzProcedure.execute with the block position, a four-entry ingredient
 * list (12 gunpowder, 4 iron ingots, 3 TNT, 1 gold ingot) and one OSZCZEPRAKIETA as result.
 */
package net.selvolor.procedures;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.selvolor.init.SelvolorModItems;

public class StworzrakieteoszczepuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		DuzyfabrykatorzabierzProcedure.execute(world, x, y, z, new ItemStack[]{new ItemStack(Items.GUNPOWDER, 12), new ItemStack(Items.IRON_INGOT, 4), new ItemStack(Blocks.TNT, 3), new ItemStack(Items.GOLD_INGOT, 1)}, new ItemStack(SelvolorModItems.OSZCZEPRAKIETA.get()));
	}
}
