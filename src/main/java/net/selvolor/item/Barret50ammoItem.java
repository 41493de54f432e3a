/*
 * Plain item whose stacks cap at fifteen, shown with common rarity.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class Barret50ammoItem extends Item {
	public Barret50ammoItem() {
		super(new Item.Properties().stacksTo(15).rarity(Rarity.COMMON));
	}
}
