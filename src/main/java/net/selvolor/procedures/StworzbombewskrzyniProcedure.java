/*
 * Hands 10 oak logs, 30 TNT and 15 gunpowder, with one BOMBAWSKRZYNI as the result, to
 * DuzyfabrykatorzabierzProcedure.execute at the given coordinates.
 */
package net.selvolor.procedures;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.selvolor.init.SelvolorModItems;

public class StworzbombewskrzyniProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		DuzyfabrykatorzabierzProcedure.execute(world, x, y, z, new ItemStack[]{new ItemStack(Blocks.OAK_LOG, 10), new ItemStack(Blocks.TNT, 30), new ItemStack(Items.GUNPOWDER, 15)}, new ItemStack(SelvolorModItems.BOMBAWSKRZYNI.get()));
	}
}
