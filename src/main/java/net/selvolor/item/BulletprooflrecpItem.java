/*
 * Builds an armour material with zero defence, toughness and knockback resistance and an empty
 * repair ingredient. The only concrete item is a chestplate that lists its crafting requirements
 * in the tooltip and points at its own texture. The anonymous material is created anew in each
 * constructor call, so every item from this base owns a separate instance.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public abstract class BulletprooflrecpItem extends ArmorItem {
	public BulletprooflrecpItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int getDurabilityForType(ArmorItem.Type type) {
				// The value is looked up by slot index (feet 0, legs 1, chest 2, head 3) and
				// multiplied by 5, so the chestplate gets 16 × 5 = 80 durability.
				return new int[]{13, 15, 16, 11}[type.getSlot().getIndex()] * 5;
			}

			@Override
			public int getDefenseForType(ArmorItem.Type type) {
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
				// An empty ingredient matches no item, so this armour has no repair material.
				return Ingredient.of();
			}

			@Override
			public String getName() {
				return "bulletprooflrecp";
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

	public static class Chestplate extends BulletprooflrecpItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().stacksTo(1));
		}

		@Override
		public void appendHoverText(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
			super.appendHoverText(itemstack, world, list, flag);
			list.add(Component.literal("§lTo create Light bulletproof vest you need:§f"));
			list.add(Component.literal("1x Netherite Ingot"));
			list.add(Component.literal("12x Titanium Ingot"));
			list.add(Component.literal("8x Black wool"));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// The same texture path is returned for every entity and slot, replacing the one
			// derived from the material name.
			return "selvolor:textures/models/armor/bulletprooflrecp__layer_1.png";
		}
	}
}
