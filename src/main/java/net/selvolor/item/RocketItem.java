/*
 * Defines a plain item capped at five per stack, common rarity.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RocketItem extends Item {
	public RocketItem() {
		super(new Item.Properties().stacksTo(5).rarity(Rarity.COMMON));
	}
}
