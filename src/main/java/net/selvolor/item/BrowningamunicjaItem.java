/*
 * A plain common item with a stack size of 64 and no overrides of its own.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BrowningamunicjaItem extends Item {
	public BrowningamunicjaItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
