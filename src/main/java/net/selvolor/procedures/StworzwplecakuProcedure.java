/*
 * Returns the "tworz" boolean stored in the tag of the entity's main-hand item, giving false for a
 * null entity.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class StworzwplecakuProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		ItemStack stackB2 = ItemStack.EMPTY;
		ItemStack stackA2 = ItemStack.EMPTY;
		double valueA = 0;
		double valueB3 = 0;
		double valueB = 0;
		double valueA3 = 0;
		double valueC = 0;
		boolean flagA = false;
		boolean flagB = false;
		// A non-living entity is tested against ItemStack.EMPTY, and a missing key reads as false;
		// getOrCreateTag attaches an empty tag to a held stack that had none.
		return (entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getBoolean("tworz");
	}
}
