/*
 * Plain item whose stacks cap at five, shown with common rarity.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class APCRItem extends Item {
	public APCRItem() {
		super(new Item.Properties().stacksTo(5).rarity(Rarity.COMMON));
	}
}
