/*
 * Hands the ingredients (6 iron ingots, 5 gunpowder and 3 TNT), a HEAT_120 result stack and the
 * position to DuzyfabrykatorzabierzProcedure.execute.
 */
package net.selvolor.procedures;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.selvolor.init.SelvolorModItems;

public class Stworzheat120Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		DuzyfabrykatorzabierzProcedure.execute(world, x, y, z, new ItemStack[]{new ItemStack(Items.IRON_INGOT, 6), new ItemStack(Items.GUNPOWDER, 5), new ItemStack(Blocks.TNT, 3)}, new ItemStack(SelvolorModItems.HEAT_120.get()));
	}
}
