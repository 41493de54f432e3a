package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BipodItem extends Item {
	public BipodItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}
}
