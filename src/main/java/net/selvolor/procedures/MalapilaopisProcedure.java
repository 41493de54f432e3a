/*
 * Builds a gray (section sign 7) line showing the stack's own "benzyna" and "olej" tag values,
 * each rounded to a whole number.
 */
package net.selvolor.procedures;

import net.minecraft.world.item.ItemStack;

public class MalapilaopisProcedure {
	public static String execute(ItemStack itemstack) {
		return "\u00A77[Gasoline: " + new java.text.DecimalFormat("##").format(itemstack.getOrCreateTag().getDouble("benzyna"))
				+ "/1000 Oil: " + new java.text.DecimalFormat("##").format(itemstack.getOrCreateTag().getDouble("olej")) + "/100]";
	}
}
