/*
 * Plain common-rarity item stacking to thirty-five; dropped copies survive fire and lava.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ColtammoItem extends Item {
	public ColtammoItem() {
		super(new Item.Properties().stacksTo(35).fireResistant().rarity(Rarity.COMMON));
	}
}
