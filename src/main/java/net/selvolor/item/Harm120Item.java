package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Tank round of the Leopard; stacks to 5 like the APCR and HEAT rounds.
 */
public class Harm120Item extends Item {
	public Harm120Item() {
		super(new Item.Properties().stacksTo(5).rarity(Rarity.COMMON));
	}
}
