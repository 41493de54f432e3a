/*
 * Builds the grey tooltip line "[DMG: … RLD: …]". DMG is three times a mod-dependent damage value;
 * for mod other than 1 it uses the fired projectile's 8.3333 + lufa / 2. RLD is 180 − 3 ×
 * magazynek.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class DwururkaopisProcedure {
	public static String execute(ItemStack itemstack) {
		return (("\u00A77[DMG: "
				+ new DecimalFormat("##")
						.format(3
								* (itemstack.m_41784_().m_128459_("mod") == 1
										? (116.5 + (itemstack.m_41784_().m_128459_("lufa") / 0.17167))
										: (8.3333 + (itemstack.m_41784_().m_128459_("lufa") / 2))))
				+ " RLD: "
				+ new DecimalFormat("##").format(180 - (3 * itemstack.m_41784_().m_128459_("magazynek"))) + "]"));
	}
}
