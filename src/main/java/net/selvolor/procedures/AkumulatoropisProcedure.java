/*
 * Builds the accumulator tooltip, showing the "energia" tag rounded to a whole number out of 2500.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class AkumulatoropisProcedure {
	public static String execute(ItemStack itemstack) {
		return "§7[Energy: " + new DecimalFormat("##").format(itemstack.getOrCreateTag().getDouble("energia")) + "/2500]";
	}
}
