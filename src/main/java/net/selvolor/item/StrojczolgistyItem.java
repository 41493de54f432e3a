/*
 * Wearable helmet and jacket that share one armor material; each piece is drawn with its own baked
 * model instead of the default armor model. The abstract base builds the material inside its
 * constructor, so each piece gets its own material instance with equal values. The nested Helmet
 * and Chestplate choose the slot and supply the client model and texture. Stats come from arrays
 * indexed by equipment slot index, which for armor runs feet 0, legs 1, chest 2, head 3.
 */
package net.selvolor.item;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.selvolor.client.model.ModelhelmofonCzolgisty;
import net.selvolor.client.model.Modelkurtka_czolgisty;

/**
 * Tank-crew suit, drawn with its own models; helmet and jacket worn in a Leopard turret unlock the advanced view
 * (CzyleopardzaawansowaneguiProcedure).
 */
public abstract class StrojczolgistyItem extends ArmorItem {
	public StrojczolgistyItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int getDurabilityForType(ArmorItem.Type type) {
				// Durability is the slot's base value times 15: helmet 11 × 15 = 165, jacket 16 ×
				// 15 = 240.
				return new int[]{13, 15, 16, 11}[type.getSlot().getIndex()] * 15;
			}

			@Override
			public int getDefenseForType(ArmorItem.Type type) {
				// Only the chest (4) and head (2) give armor points; the legs and feet entries are
				// 0.
				return new int[]{0, 0, 4, 2}[type.getSlot().getIndex()];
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
				// The repair ingredient is empty, so no item counts as repair material in an
				// anvil.
				return Ingredient.of();
			}

			@Override
			public String getName() {
				return "strojczolgisty";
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

	public static class Helmet extends StrojczolgistyItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			// Runs only on the client, where the returned extension replaces the default armor
			// model for this item.
			consumer.accept(new IClientItemExtensions() {
				@Override
				@OnlyIn(Dist.CLIENT)
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					// A fresh model layer is baked every time the game asks for the armor model.
					ModelhelmofonCzolgisty model = new ModelhelmofonCzolgisty(Minecraft.getInstance().getEntityModels().bakeLayer(ModelhelmofonCzolgisty.LAYER_LOCATION));
					// HumanoidModel looks up all seven named parts, so every key must exist. The
					// empty parts draw nothing, which leaves only the helmet on the head.
					HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of("head", model.Head, "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "body", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()))));
					// Copying the crouching, riding and baby state keeps the helmet posed like the
					// wearer's body.
					armorModel.crouching = living.isShiftKeyDown();
					armorModel.riding = defaultModel.riding;
					armorModel.young = living.isBaby();
					return armorModel;
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// The same texture is returned for every slot and layer type.
			return "selvolor:textures/entities/helmofon_czolgisty.png";
		}
	}

	public static class Chestplate extends StrojczolgistyItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				@OnlyIn(Dist.CLIENT)
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					Modelkurtka_czolgisty model = new Modelkurtka_czolgisty(Minecraft.getInstance().getEntityModels().bakeLayer(Modelkurtka_czolgisty.LAYER_LOCATION));
					// The body and both arms come from the jacket model; head, hat and legs stay
					// empty parts.
					HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of("head", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "body", model.Body, "right_arm", model.RightArm, "left_arm", model.LeftArm, "right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()))));
					armorModel.crouching = living.isShiftKeyDown();
					armorModel.riding = defaultModel.riding;
					armorModel.young = living.isBaby();
					return armorModel;
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "selvolor:textures/entities/kurtka_czolgisty.png";
		}
	}
}
