/*
 * Non-stacking epic-rarity item, one per slot, whose dropped copies survive fire and lava.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class Damagedm4a1Item extends Item {
	public Damagedm4a1Item() {
		super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.EPIC));
	}
}
