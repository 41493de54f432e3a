/*
 * An ordinary item that stacks to 64 with common rarity.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plain refinery material.
 */
public class GasolineItem extends Item {
	public GasolineItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
