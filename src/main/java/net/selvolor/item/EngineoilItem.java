/*
 * Sets up an item whose only properties are a 64-per-stack limit and COMMON rarity.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plain refinery material.
 */
public class EngineoilItem extends Item {
	public EngineoilItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
