/*
 * Builds a grey tooltip line from the stack tags. For example, mod 0, lufa 8 and magazynek 15 give
 * "[DMG: 25x7 RLD: 45]".
 */
package net.selvolor.procedures;

import net.minecraft.world.item.ItemStack;

public class Aa12opisProcedure {
	public static String execute(ItemStack itemstack) {
		return "\u00A77" + "[DMG: " + "25x" + new java.text.DecimalFormat("##")
				.format((itemstack.m_41784_().m_128459_("mod") == 1 ? (116.5 + (itemstack.m_41784_().m_128459_("lufa") / 0.17167)) * 3 : (2.5+(itemstack.m_41784_().m_128459_("lufa")/8)) * 2)) + " "
				+ "RLD: " + new java.text.DecimalFormat("##").format(60 - itemstack.m_41784_().m_128459_("magazynek")) + "]";
	}
}
