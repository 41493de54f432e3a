/*
 * Defines an armor material whose per-slot arrays are indexed boots 0, leggings 1, chestplate 2,
 * helmet 3, with chestplate as the only piece. The material gives 6 defence, 1 toughness, no
 * knockback resistance, enchantability 9, and a repair ingredient that matches nothing. The
 * chestplate renders from the layer 1 texture.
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

public abstract class LbulletproofvestItem extends ArmorItem {
	public LbulletproofvestItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int getDurabilityForType(ArmorItem.Type type) {
				// For the only piece built here, the chestplate at index 2, durability is 16 × 20
				// = 320.
				return new int[]{13, 15, 16, 11}[type.getSlot().getIndex()] * 20;
			}

			@Override
			public int getDefenseForType(ArmorItem.Type type) {
				// The only non-zero entry sits at the chestplate index, so the chestplate gets 6
				// armor points.
				return new int[]{0, 0, 6, 0}[type.getSlot().getIndex()];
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
				return Ingredient.of();
			}

			@Override
			public String getName() {
				return "lbulletproofvest";
			}

			@Override
			public float getToughness() {
				return 1f;
			}

			@Override
			public float getKnockbackResistance() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Chestplate extends LbulletproofvestItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "selvolor:textures/models/armor/lbulletproofvest__layer_1.png";
		}
	}
}
