/*
 * Builds the grey tooltip line with a damage value taken from the stack's "mod" and "lufa" tags,
 * plus a fixed reload value of 100.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class Barret50opisProcedure {
	public static String execute(ItemStack itemstack) {
		// With mod 1, damage is (116.5 + lufa/0.17167)*3, so lufa 0 gives 349.5, printed as "350"
		// by half-even rounding. Otherwise it is (7 + lufa/5)*6, so lufa 0 gives 42.
		return (("\u00A77[DMG: " + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("mod") == 1 ? (116.5 + (itemstack.m_41784_().m_128459_("lufa") / 0.17167)) * 3 : (7 + (itemstack.m_41784_().m_128459_("lufa") / 5)) * 6) + " RLD: " + new DecimalFormat("##").format(100) + "]"));
	}
}
