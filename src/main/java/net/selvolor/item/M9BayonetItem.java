/*
 * Defines a sword whose stats come from an inline tier. The attack modifier is the 3 passed in
 * plus the tier bonus of 3, which gives 6, with attack speed 4 - 2.4 = 1.6 per second.
 */
package net.selvolor.item;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class M9BayonetItem extends SwordItem {
	public M9BayonetItem() {
		super(new Tier() {
			public int getUses() {
				return 500;
			}

			public float getSpeed() {
				return 4f;
			}

			public float getAttackDamageBonus() {
				return 3f;
			}

			public int getLevel() {
				return 2;
			}

			public int getEnchantmentValue() {
				return 10;
			}

			public Ingredient getRepairIngredient() {
				// An ingredient with no items matches nothing, so no material repairs it in an
				// anvil.
				return Ingredient.of();
			}
		}, 3, -2.4f, new Item.Properties());
	}
}
