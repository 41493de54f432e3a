/*
 * Clamps the stack's "benzyna" and "olej" tag values so neither stays below zero: a value of -3 is
 * rewritten as 0, and a missing key is written as 0.
 */
package net.selvolor.procedures;

import net.minecraft.world.item.ItemStack;

public class MalapilaToolInHandTickProcedure {
	public static void execute(ItemStack itemstack) {
		ItemStack emptyStack = ItemStack.EMPTY;
		double xdddd = 0;
		if (itemstack.getOrCreateTag().getDouble("benzyna") <= 0) {
			{
				double _setval = 0;
				itemstack.getOrCreateTag().putDouble("benzyna", _setval);
			}
		}
		if (itemstack.getOrCreateTag().getDouble("olej") <= 0) {
			{
				double _setval = 0;
				itemstack.getOrCreateTag().putDouble("olej", _setval);
			}
		}
	}
}
