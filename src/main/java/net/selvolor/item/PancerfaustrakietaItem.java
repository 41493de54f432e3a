/*
 * Plain item whose stacks cap at five, shown with common rarity in tooltips.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PancerfaustrakietaItem extends Item {
	public PancerfaustrakietaItem() {
		super(new Item.Properties().stacksTo(5).rarity(Rarity.COMMON));
	}
}
