/*
 * Builds a grey tooltip line from the stack's "benzyna" value, formatted as a whole number.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class TankSpecialInformationProcedure {
	public static String execute(ItemStack itemstack) {
		// getOrCreateTag adds an empty tag to a stack that has none, and a missing key reads as 0.
		return "\u00A77[Gasoline: " + new DecimalFormat("##").format(itemstack.getOrCreateTag().getDouble("benzyna")) + "]";
	}
}
