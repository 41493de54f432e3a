/*
 * Defines a plain item limited to one per stack, common rarity.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PhialofoilItem extends Item {
	public PhialofoilItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}
}
