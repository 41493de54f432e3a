/*
 * Defines a plain ingot item stacking to 64 with common rarity.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TitaniumingotItem extends Item {
	public TitaniumingotItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
