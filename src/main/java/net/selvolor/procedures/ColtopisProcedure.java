/*
 * Builds the grey tooltip line [DMG: d RLD: r]. With mod 1, d is (116.5 + lufa/0.17167)×3, which
 * gives 699 at lufa 20; otherwise d is (1 + lufa/13.3333)×2.5, which gives 6 at lufa 20. r is 60 −
 * magazynek.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class ColtopisProcedure {

	public static String execute(ItemStack itemstack) {
		return "§7" + "[" + "DMG: "
				+ new DecimalFormat("##").format((itemstack.m_41784_().m_128459_("mod") == 1) ? ((116.5 + itemstack.m_41784_().m_128459_("lufa") / 0.17167) * 3)
						: ((1 + itemstack.m_41784_().m_128459_("lufa") / 13.3333) * 2.5))
				+ " RLD: " + new DecimalFormat("##").format(60 - itemstack.m_41784_().m_128459_("magazynek")) + "]";
	}
}
