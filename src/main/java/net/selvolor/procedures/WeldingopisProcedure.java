/*
 * Builds the torch's tooltip line, showing "energia" rounded to a whole number against a fixed
 * 700.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class WeldingopisProcedure {
	public static String execute(ItemStack itemstack) {
		return ("§7[Energy: " + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("energia")) + "/700]");
	}
}
