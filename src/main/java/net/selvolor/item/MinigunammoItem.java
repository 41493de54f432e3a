/*
 * Plain common-rarity item stacking to sixty-four, the usual vanilla maximum.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MinigunammoItem extends Item {
	public MinigunammoItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
