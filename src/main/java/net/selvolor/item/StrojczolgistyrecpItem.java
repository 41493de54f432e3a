/*
 * Helmet and chestplate armor pieces that give no protection. Every slot's defense is 0, and
 * durability is the slot's base value times 5, so the helmet gets 55 and the chestplate 80. There
 * is no client model override, so both render with the standard armor model and the same layer-1
 * texture.
 */
package net.selvolor.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Recipe pieces of the tank-crew suit for the fabricator.
 */
public abstract class StrojczolgistyrecpItem extends ArmorItem {
	public StrojczolgistyrecpItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int getDurabilityForType(ArmorItem.Type type) {
				return new int[]{13, 15, 16, 11}[type.getSlot().getIndex()] * 5;
			}

			@Override
			public int getDefenseForType(ArmorItem.Type type) {
				// All values are zero, so wearing either piece adds no armor points.
				return new int[]{0, 0, 0, 0}[type.getSlot().getIndex()];
			}

			@Override
			public int getEnchantmentValue() {
				return 9;
			}

			@Override
			public SoundEvent getEquipSound() {
				return SoundEvents.ARMOR_EQUIP_GENERIC;
			}

			@Override
			public Ingredient getRepairIngredient() {
				// The repair ingredient is empty, so no item repairs these pieces in an anvil.
				return Ingredient.of();
			}

			@Override
			public String getName() {
				// This material name differs from the strojczolgisty name used by the worn suit.
				return "strojczolgistyrecp";
			}

			@Override
			public float getToughness() {
				return 0f;
			}

			@Override
			public float getKnockbackResistance() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Helmet extends StrojczolgistyrecpItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties().stacksTo(1));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "selvolor:textures/models/armor/strojczolgistyrecp__layer_1.png";
		}
	}

	public static class Chestplate extends StrojczolgistyrecpItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().stacksTo(1));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// The chestplate returns the same texture as the helmet, so both draw from one image.
			return "selvolor:textures/models/armor/strojczolgistyrecp__layer_1.png";
		}
	}
}
