/*
 * Defines four armor pieces that all build the same anonymous armor material. Each subclass passes
 * its armor type to the shared constructor, and the material looks up per-slot durability and
 * defence by the slot's index. A fresh material object is made for every piece, but each returns
 * identical values. Helmet, chestplate and boots draw the layer 1 texture and leggings draw layer
 * 2. Only the chestplate overrides onArmorTick, so the procedure runs from that piece alone and
 * only while it is worn.
 */
package net.selvolor.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.selvolor.procedures.HeavysuitBodyTickEventProcedure;

/**
 * Heavy suit; worn whole it slows the wearer (HeavysuitBodyTickEventProcedure, run by the chestplate).
 */
public abstract class HeavysuitItem extends ArmorItem {
	public HeavysuitItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int getDurabilityForType(ArmorItem.Type type) {
				// The slot index runs boots 0, leggings 1, chestplate 2, helmet 3. For example,
				// the chestplate gets 16 × 40 = 640 durability, leggings 600, boots 520 and helmet
				// 440.
				return new int[]{13, 15, 16, 11}[type.getSlot().getIndex()] * 40;
			}

			@Override
			public int getDefenseForType(ArmorItem.Type type) {
				// These use the same index order, so boots 4, leggings 7, chestplate 9 and helmet
				// 4, for 24 in total when all four pieces are worn.
				return new int[]{4, 7, 9, 4}[type.getSlot().getIndex()];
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
				// Ingredient.of() with no arguments matches no item, so no material repairs these
				// pieces.
				return Ingredient.of();
			}

			@Override
			public String getName() {
				return "heavysuit";
			}

			@Override
			public float getToughness() {
				return 3f;
			}

			@Override
			public float getKnockbackResistance() {
				return 0.2f;
			}
		}, type, properties);
	}

	public static class Helmet extends HeavysuitItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "selvolor:textures/models/armor/heavysuit__layer_1.png";
		}
	}

	public static class Chestplate extends HeavysuitItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			// The procedure receives only the wearer. Wearing just the helmet, leggings or boots
			// triggers nothing, because those pieces do not override this method.
			HeavysuitBodyTickEventProcedure.execute(entity);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "selvolor:textures/models/armor/heavysuit__layer_1.png";
		}
	}

	public static class Leggings extends HeavysuitItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Leggings render from the layer 2 sheet, while every other piece uses layer 1.
			return "selvolor:textures/models/armor/heavysuit__layer_2.png";
		}
	}

	public static class Boots extends HeavysuitItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "selvolor:textures/models/armor/heavysuit__layer_1.png";
		}
	}
}
