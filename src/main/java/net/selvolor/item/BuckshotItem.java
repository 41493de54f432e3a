/*
 * Plain item whose stacks cap at thirty, shown with common rarity.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BuckshotItem extends Item {
	public BuckshotItem() {
		super(new Item.Properties().stacksTo(30).rarity(Rarity.COMMON));
	}
}
