/*
 * Builds a grey tooltip line "[DMG: 23 Ammo: N/200]", where N is the stack's "amunicja" shown with
 * no decimals by the "##" pattern.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class BrownSpecialInformationProcedure {
	public static String execute(ItemStack itemstack) {
		double dmg = 0;
		dmg = 23;
		return "§7" + "[DMG: " + new DecimalFormat("##").format(dmg) + " Ammo: " + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("amunicja")) + "/200]";
	}
}
