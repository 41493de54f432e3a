/*
 * Formats a damage and reload summary from the stack's "mod", "lufa" and "magazynek" values.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class OrzelopisProcedure {
	public static String execute(ItemStack itemstack) {
		// For example, mod 0 and lufa 2 give (8+1)*2.5 = 22.5, which "##" prints as "22"
		// (half-even rounding). Magazynek 10 gives RLD 60.
		return "§7[DMG: " + new DecimalFormat("##")
				.format((itemstack.m_41784_().m_128459_("mod") == 1 ? (116.5 + itemstack.m_41784_().m_128459_("lufa") / 0.17167) * 3 : (8 + itemstack.m_41784_().m_128459_("lufa") / 2) * 2.5))
				+ " RLD: " + new DecimalFormat("##").format((70 - itemstack.m_41784_().m_128459_("magazynek"))) + "]";
	}
}
