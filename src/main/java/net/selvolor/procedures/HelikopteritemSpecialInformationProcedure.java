/*
 * Builds a grey tooltip line listing HP, fuel and weapon counts read from an item's tag.
 */
package net.selvolor.procedures;

import net.minecraft.world.item.ItemStack;

public class HelikopteritemSpecialInformationProcedure {
	public static String execute(ItemStack itemstack) {
		// getOrCreateTag adds an empty tag when none exists, so a fresh item reads zeros: HP 2300,
		// Fuel 0 and Cluster bomb 0/1.
		return "§7[HP: " + new java.text.DecimalFormat("##").format(2300 - (itemstack.getOrCreateTag().getDouble("zniszczenia"))) + " " + "Fuel: "
				+ (new java.text.DecimalFormat("##").format(itemstack.getOrCreateTag().getDouble("benzyna"))) + " " + "Rockets: " + (new java.text.DecimalFormat("##").format(itemstack.getOrCreateTag().getDouble("rakiety"))) + " " + "Homing rockets: "
				+ (new java.text.DecimalFormat("##").format(itemstack.getOrCreateTag().getDouble("rakietyn"))) + " " + "Chain gun: " + (new java.text.DecimalFormat("##").format(itemstack.getOrCreateTag().getDouble("karabin"))) + " " + "Cluster bomb: "
				+ ((itemstack.getOrCreateTag().getBoolean("bomba")) == true ? "1/1" : "0/1") + "]";
	}
}
