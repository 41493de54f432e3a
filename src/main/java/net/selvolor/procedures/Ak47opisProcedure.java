/*
 * Builds the AK-47 tooltip line, where damage is three times the per-shot formula (lufa 0 without
 * "mod" 1 gives 12) and RLD is 60 minus "magazynek".
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class Ak47opisProcedure {
	public static String execute(ItemStack itemstack) {
		return "§7[DMG: " + new DecimalFormat("##").format(itemstack.getOrCreateTag().getDouble("mod") == 1 ? (116.5 + itemstack.getOrCreateTag().getDouble("lufa") / 0.17167) * 3
				: (4 + itemstack.getOrCreateTag().getDouble("lufa") / 5) * 3) + " RLD: " + new DecimalFormat("##").format(60 - itemstack.getOrCreateTag().getDouble("magazynek")) + "]";
	}
}
