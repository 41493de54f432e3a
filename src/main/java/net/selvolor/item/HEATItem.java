/*
 * Plain item whose stacks cap at five, shown with common rarity.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HEATItem extends Item {
	public HEATItem() {
		super(new Item.Properties().stacksTo(5).rarity(Rarity.COMMON));
	}
}
