/*
 * Builds a grey tooltip line showing damage and reload values computed from the stack's "mod",
 * "lufa" and "magazynek" values.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class ThompsonopisProcedure {
	public static String execute(ItemStack itemstack) {
		// With "mod" 0 and "lufa" 4, damage is (5 + 4/4) * 3 = 18; with "mod" 1 it becomes (116.5
		// + lufa/0.17167) * 3. The reload value is 80 minus "magazynek", so 20 shows 60.
		return "\u00A77[DMG: "
				+ new DecimalFormat("##").format(
						(itemstack.getOrCreateTag().getDouble("mod") == 1) ? (116.5 + (((itemstack.getOrCreateTag().getDouble("lufa") / 0.17167)))) * 3 : (5 + ((itemstack.getOrCreateTag().getDouble("lufa") / 4))) * 3)
				+ " RLD: " + new DecimalFormat("##").format(80 - (itemstack.getOrCreateTag().getDouble("magazynek"))) + "]";
	}
}
