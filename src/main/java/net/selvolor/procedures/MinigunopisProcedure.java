/*
 * Builds the grey minigun tooltip: damage from "lufa", with a different formula when "mod" is 1,
 * plus rounded energy and ammo.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class MinigunopisProcedure {
	public static String execute(ItemStack itemstack) {
		// Example: lufa 4 with mod 0 gives (10 + 4 / 2) * 2 = 24.
		return ("\u00A77" + "[DMG: " + (new DecimalFormat("##").format(((itemstack.m_41784_().m_128459_("mod")) == 1) ? ((116.5 + (itemstack.m_41784_().m_128459_("lufa") / 0.17167)) * 3) : ((10 + ((itemstack.m_41784_().m_128459_("lufa")) / 2)) * 2)))
				+ " Energy: " + (new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("energia")) + " Ammo: " + (new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("amunicja")) + "]")));
	}
}
