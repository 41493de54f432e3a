/*
 * Plain common-rarity item stacking to only three; dropped copies survive fire and lava.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class OszczeprakietaItem extends Item {
	public OszczeprakietaItem() {
		super(new Item.Properties().stacksTo(3).fireResistant().rarity(Rarity.COMMON));
	}
}
