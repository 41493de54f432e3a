package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * The packed refinery; its stack keeps benzyna, diesel, olej and paliwo (RafinaRightClickedOnEntityProcedure).
 */
public class RafinkaItem extends Item {
	public RafinkaItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}
}
