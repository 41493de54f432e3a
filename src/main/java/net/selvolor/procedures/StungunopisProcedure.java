/*
 * Builds a gray tooltip line showing the stack's "energia" tag value out of 100.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class StungunopisProcedure {
	public static String execute(ItemStack itemstack) {
		// A missing tag or key reads as 0, and "##" rounds to a whole number, so 42.6 prints as
		// "[Energy: 43/100]".
		return ("\u00A77[Energy: " + (new DecimalFormat("##"))
				.format(itemstack.getOrCreateTag().getDouble("energia")) + "/100]");
	}
}
