/*
 * Plain item whose stacks cap at sixty, shown with common rarity.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class M4a1ammoItem extends Item {
	public M4a1ammoItem() {
		super(new Item.Properties().stacksTo(60).rarity(Rarity.COMMON));
	}
}
