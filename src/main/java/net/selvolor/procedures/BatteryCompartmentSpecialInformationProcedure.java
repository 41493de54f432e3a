/*
 * Builds a grey tooltip line from the stack's "energia" tag, rounded to a whole number; a missing
 * tag reads as 0.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class BatteryCompartmentSpecialInformationProcedure {
	public static String execute(ItemStack itemstack) {
		return ("\u00A77[Energy: " + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("energia")) + "]");
	}
}
