/*
 * Fire-resistant epic item that stacks to one and overrides no behavior of the base Item.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class UszkodzonyawpItem extends Item {
	public UszkodzonyawpItem() {
		super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.EPIC));
	}
}
