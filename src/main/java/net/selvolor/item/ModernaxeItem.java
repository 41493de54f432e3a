/*
 * Defines an axe whose inline tier gives 1500 uses, speed 9, mining level 3 and no repair
 * material. Its attack modifier is 5 + 4 = 9, with an attack speed of 1.
 */
package net.selvolor.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class ModernaxeItem extends AxeItem {
	public ModernaxeItem() {
		super(new Tier() {
			public int getUses() {
				return 1500;
			}

			public float getSpeed() {
				return 9f;
			}

			public float getAttackDamageBonus() {
				return 4f;
			}

			public int getLevel() {
				return 3;
			}

			public int getEnchantmentValue() {
				return 10;
			}

			public Ingredient getRepairIngredient() {
				// An empty ingredient matches no item, so no anvil repair material exists.
				return Ingredient.of();
			}
		}, 5, -3f, new Item.Properties());
	}
}
