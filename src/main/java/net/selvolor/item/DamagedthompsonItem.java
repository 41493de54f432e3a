/*
 * Non-stacking epic-rarity item, one per slot, whose dropped copies survive fire and lava.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DamagedthompsonItem extends Item {
	public DamagedthompsonItem() {
		super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.EPIC));
	}
}
