/*
 * Passes this recipe's ingredients (12 copper ingots, 8 gunpowder and 4 iron ingots) together with
 * a FAPC result stack and the position to DuzyfabrykatorzabierzProcedure.execute.
 */
package net.selvolor.procedures;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.init.SelvolorModItems;

public class Stworzfacp120Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		DuzyfabrykatorzabierzProcedure.execute(world, x, y, z, new ItemStack[]{new ItemStack(Items.COPPER_INGOT, 12), new ItemStack(Items.GUNPOWDER, 8), new ItemStack(Items.IRON_INGOT, 4)}, new ItemStack(SelvolorModItems.FAPC.get()));
	}
}
