/*
 * Defines a plain ammo item capped at 60 per stack, common rarity.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ThompsonammoItem extends Item {
	public ThompsonammoItem() {
		super(new Item.Properties().stacksTo(60).rarity(Rarity.COMMON));
	}
}
