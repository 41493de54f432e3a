/*
 * Takes no input and changes no state; its body only assigns ItemStack.EMPTY to a local.
 */
package net.selvolor.procedures;

import net.minecraft.world.item.ItemStack;

public class MinigunoffRightclickedProcedure {
	public static void execute() {
		ItemStack emptyStack = ItemStack.EMPTY;
	}
}
