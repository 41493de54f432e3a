/*
 * Declares a plain item stacking to 64 with COMMON rarity and no behaviour overrides.
 */
package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class EmergencypackageItem extends Item {
	public EmergencypackageItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
