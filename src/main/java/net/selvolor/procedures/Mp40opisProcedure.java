/*
 * Builds the grey MP40 tooltip: damage from "lufa", with a separate formula when "mod" is 1, and
 * reload time as 60 minus "magazynek". For example, magazynek 20 shows RLD: 40.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class Mp40opisProcedure {
	public static String execute(ItemStack itemstack) {
		return ("\u00A77" + "[DMG: " + (new DecimalFormat("##").format(((itemstack.m_41784_().m_128459_("mod")) == 1) ? ((116.5 + (itemstack.m_41784_().m_128459_("lufa") / 0.17167)) * 3) : ((3.666 + ((itemstack.m_41784_().m_128459_("lufa")) / 6.666)) * 3)))
				+ " RLD: " + (new DecimalFormat("##").format(60 - itemstack.m_41784_().m_128459_("magazynek")) + "]"));
	}
}
