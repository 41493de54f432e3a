/*
 * Builds the grey tooltip line for the M4a1. It shows damage from "lufa" scaled by 3, picked by
 * "mod", and a reload figure of 80 minus twice "magazynek"; magazynek 5 gives RLD: 70.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class M4a1opisProcedure {
	public static String execute(ItemStack itemstack) {
		return "\u00A77[DMG: "
				+ new DecimalFormat("##")
						.format((itemstack.m_41784_().m_128459_("mod") == 1
								? (116.5 + itemstack.m_41784_().m_128459_("lufa") / 0.17167) * 3
								: (3.666 + itemstack.m_41784_().m_128459_("lufa") / 2.5) * 3))
				+ " " + "RLD: " + new DecimalFormat("##").format(80 - itemstack.m_41784_().m_128459_("magazynek") * 2) + "]";
	}
}
