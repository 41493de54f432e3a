package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Tank round of the Leopard; stacks to 5 like the APCR and HEAT rounds.
 */
public class FapcItem extends Item {
	public FapcItem() {
		super(new Item.Properties().stacksTo(5).rarity(Rarity.COMMON));
	}
}
