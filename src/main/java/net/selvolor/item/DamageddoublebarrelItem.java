/*
 * Declares a plain item that holds one per stack, resists fire, has EPIC rarity and overrides
 * nothing.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DamageddoublebarrelItem extends Item {
	public DamageddoublebarrelItem() {
		super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.EPIC));
	}
}
