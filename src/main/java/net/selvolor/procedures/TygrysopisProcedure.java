/*
 * Builds a tooltip line from the stack's tag: HP is 2000 minus "zniszczenia", followed by
 * "benzyna", "apcr" and "heat" rounded to whole numbers. Keys that are missing read as 0, so a
 * fresh stack shows HP 2000.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class TygrysopisProcedure {
	public static String execute(ItemStack itemstack) {
		return ("§7[HP: " + new DecimalFormat("##").format((2000 - itemstack.m_41784_().m_128459_("zniszczenia"))) + " Fuel: "
				+ new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("benzyna")) + " APCR: " + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("apcr")) + " HEAT: "
				+ new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("heat")) + "]");
	}
}
