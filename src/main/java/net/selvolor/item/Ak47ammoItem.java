/*
 * Plain item whose stacks cap at sixty, shown with common rarity.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class Ak47ammoItem extends Item {
	public Ak47ammoItem() {
		super(new Item.Properties().stacksTo(60).rarity(Rarity.COMMON));
	}
}
