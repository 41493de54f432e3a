/*
 * Plain common-rarity item stacking to thirty; dropped copies survive fire and lava.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class EagleammoItem extends Item {
	public EagleammoItem() {
		super(new Item.Properties().stacksTo(30).fireResistant().rarity(Rarity.COMMON));
	}
}
