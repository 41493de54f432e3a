/*
 * Returns a tooltip line with damage and RLD numbers computed from the stack's NBT.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class GlockopisProcedure {

	public static String execute(ItemStack itemstack) {
		// With lufa 9 in normal mode, damage is (2+1)*2.5 = 7.5, printed as 8 by half-even
		// rounding; magazynek 5 gives RLD 40.
		return

		"§7[DMG: "

				+ new DecimalFormat("##")
						.format(
								itemstack.m_41784_().m_128459_("mod") == 1
										? (116.5 + itemstack.m_41784_().m_128459_("lufa") / 0.17167) * 3
										: (2 + itemstack.m_41784_().m_128459_("lufa") / 9) * 2.5)

				+ " " + "RLD: "

				+ new DecimalFormat("##").format((45 - itemstack.m_41784_().m_128459_("magazynek"))) + "]";
	}

}
