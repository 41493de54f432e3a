/*
 * Fire-resistant epic item that stacks to one and adds nothing to the base Item.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class UszkodzonybarretItem extends Item {
	public UszkodzonybarretItem() {
		super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.EPIC));
	}
}
