/*
 * Builds the item's energy label, with energia1 rounded to a whole number: 12.7 gives "13".
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class PlasmalighteropisProcedure {
	public static String execute(ItemStack itemstack) {
		return "§7[Energy: " + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("energia1")) + "]";
	}
}
