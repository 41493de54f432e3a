/*
 * Declares a plain item with one per stack, fire resistance, EPIC rarity and no overrides.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DamagedglockItem extends Item {
	public DamagedglockItem() {
		super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.EPIC));
	}
}
