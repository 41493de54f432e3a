/*
 * Builds the AWP tooltip; without "mod" 1, damage is (5 + lufa / 7.5) × 6, so lufa 15 gives 42,
 * and RLD is fixed at 100.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class AwpopisProcedure {
	public static String execute(ItemStack itemstack) {
		return "§7[DMG: " + new DecimalFormat("##").format(itemstack.getOrCreateTag().getDouble("mod") == 1 ? (116.5 + itemstack.getOrCreateTag().getDouble("lufa") / 0.17167) * 3
				: (5 + itemstack.getOrCreateTag().getDouble("lufa") / 7.5) * 6) + " RLD: " + new DecimalFormat("##").format(100)
				+ "]";
	}
}
