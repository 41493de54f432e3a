/*
 * Builds the stat line "[DMG: 25x<n> RLD: 10]", where n comes from the "lufa" tag. With "mod" at 1
 * and lufa 0, (116.5+0)*3 = 349.5, which "##" prints as 350. Otherwise a lufa of 10 gives (3+1)*2
 * = 8.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class Spas12shotgunProcedure {
	public static String execute(ItemStack itemstack) {
		return ("\u00A77[DMG: 25x" + new DecimalFormat("##")
				.format((((itemstack.m_41784_().m_128459_("mod")) == 1 ? (116.5 + itemstack.m_41784_().m_128459_("lufa") / 0.17167) * 3 : (3 + itemstack.m_41784_().m_128459_("lufa") / 10) * 2))) + " RLD: "
				+ new DecimalFormat("##").format(10) + "]");
	}
}
