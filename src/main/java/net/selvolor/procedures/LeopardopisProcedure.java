/*
 * Builds a gray-formatted status line from the stack's tag: HP as 6000 minus zniszczenia, then
 * fuel and the ammo counts. getOrCreateTag makes missing keys read 0, and the "##" format rounds
 * to whole numbers, so zniszczenia 1500 shows HP: 4500.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class LeopardopisProcedure {
	public static String execute(ItemStack itemstack) {
		return "\u00A77[HP: " + new DecimalFormat("##").format((6000 - (itemstack.getOrCreateTag().getDouble("zniszczenia")))) + " Fuel: "
				+ new DecimalFormat("##").format(itemstack.getOrCreateTag().getDouble("benzyna")) + " APCR: " + new DecimalFormat("##").format(itemstack.getOrCreateTag().getDouble("apcr"))
				+ " AP: " + new DecimalFormat("##").format(itemstack.getOrCreateTag().getDouble("ap")) + " HEAT: " + new DecimalFormat("##").format(itemstack.getOrCreateTag().getDouble("heat"))
				+ " HARM: " + new DecimalFormat("##").format(itemstack.getOrCreateTag().getDouble("harm")) + " Ammo: "
				+ new DecimalFormat("##").format(itemstack.getOrCreateTag().getDouble("ammo")) + "]";
	}
}
