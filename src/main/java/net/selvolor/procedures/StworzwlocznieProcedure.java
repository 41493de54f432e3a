/*
 * execute takes no arguments and returns nothing; it declares nine boolean flags, nine item stacks
 * and nineteen doubles with default values, then returns. It reads no world, entity or tag, so
 * calling it changes no state.
 */
package net.selvolor.procedures;

import net.minecraft.world.item.ItemStack;

public class StworzwlocznieProcedure {
	public static void execute() {
		// Each local keeps its initial value (false, ItemStack.EMPTY or 0) until the method
		// returns.
		boolean flagE = false;
		boolean flagD = false;
		boolean flagC = false;
		boolean flagB = false;
		boolean flagA = false;
		boolean flagH = false;
		boolean flagF = false;
		boolean flagII = false;
		boolean flagG = false;
		ItemStack stackE = ItemStack.EMPTY;
		ItemStack stackD = ItemStack.EMPTY;
		ItemStack stackC = ItemStack.EMPTY;
		ItemStack stackB = ItemStack.EMPTY;
		ItemStack stackA = ItemStack.EMPTY;
		ItemStack stackH = ItemStack.EMPTY;
		ItemStack stackF = ItemStack.EMPTY;
		ItemStack stackII = ItemStack.EMPTY;
		ItemStack stackG = ItemStack.EMPTY;
		double iterator = 0;
		double valueB = 0;
		double valueC = 0;
		double valueD = 0;
		double valueE = 0;
		double valueF = 0;
		double valueG = 0;
		double valueH = 0;
		double valueI = 0;
		double valueE3 = 0;
		double valueD3 = 0;
		double valueC3 = 0;
		double valueB3 = 0;
		double valueA3 = 0;
		double valueH3 = 0;
		double valueF3 = 0;
		double valueI3 = 0;
		double valueG3 = 0;
		double valueA = 0;
	}
}
