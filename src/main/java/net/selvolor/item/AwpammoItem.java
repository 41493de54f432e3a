/*
 * Plain item whose stacks cap at fifteen, shown with common rarity.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AwpammoItem extends Item {
	public AwpammoItem() {
		super(new Item.Properties().stacksTo(15).rarity(Rarity.COMMON));
	}
}
