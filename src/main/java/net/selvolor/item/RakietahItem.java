package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Helicopter rocket; stacks to 5 like the other launched rounds.
 */
public class RakietahItem extends Item {
	public RakietahItem() {
		super(new Item.Properties().stacksTo(5).rarity(Rarity.COMMON));
	}
}
