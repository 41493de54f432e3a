/*
 * Plain common-rarity item stacking to sixty-four, the usual vanilla maximum.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class Mp40ammoItem extends Item {
	public Mp40ammoItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
