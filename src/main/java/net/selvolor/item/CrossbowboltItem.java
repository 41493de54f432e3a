/*
 * Plain item whose stacks cap at ten, shown with common rarity.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CrossbowboltItem extends Item {
	public CrossbowboltItem() {
		super(new Item.Properties().stacksTo(10).rarity(Rarity.COMMON));
	}
}
