// Stand-in for Minecraft's HumanoidArmorLayer (the game is not served here): draws the worn armour with
// the inner (legs) or outer model, or the one the item's client extensions give, and the armour texture.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {
	private final A innerModel, outerModel;

	public HumanoidArmorLayer(RenderLayerParent<T, M> renderer, A innerModel, A outerModel, ModelManager modelManager) {
		super(renderer);
		this.innerModel = innerModel;
		this.outerModel = outerModel;
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int light, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
			float netHeadYaw, float headPitch) {
		for (EquipmentSlot slot : new EquipmentSlot[] { EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.HEAD }) {
			ItemStack stack = entity.getItemBySlot(slot);
			if (stack.isEmpty())
				continue;
			A base = slot == EquipmentSlot.LEGS ? innerModel : outerModel;
			// Unlike Minecraft, the parent model's pose is not copied onto the armour model first.
			net.minecraft.client.model.Model model = net.minecraftforge.client.extensions.common.IClientItemExtensions.of(stack).getGenericArmorModel(entity, stack, slot, base);
			ResourceLocation id = net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(stack.getItem());
			String texture = stack.getItem().getArmorTexture(stack, entity, slot, null);
			// The fallback texture is armor/ plus the item path, not Minecraft's material layer
			// textures, and enchantment glint is never used.
			model.renderToBuffer(poseStack, buffer.getBuffer(RenderType.entityCutoutNoCull(texture != null ? new ResourceLocation(texture) : new ResourceLocation(id.getNamespace(), "armor/" + id.getPath()))), light, 0, 1, 1, 1, 1);
		}
	}
}
