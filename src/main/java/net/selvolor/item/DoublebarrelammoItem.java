/*
 * Plain item whose stacks cap at twenty, shown with common rarity in tooltips.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DoublebarrelammoItem extends Item {
	public DoublebarrelammoItem() {
		super(new Item.Properties().stacksTo(20).rarity(Rarity.COMMON));
	}
}
