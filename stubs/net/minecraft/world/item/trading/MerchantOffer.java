// Stand-in for Minecraft's MerchantOffer (the game is not served here): what a villager sells for what.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public record MerchantOffer(ItemStack baseCostA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
	public ItemStack getCostA() {
		return baseCostA;
	}

	public ItemStack getResult() {
		return result;
	}
}
