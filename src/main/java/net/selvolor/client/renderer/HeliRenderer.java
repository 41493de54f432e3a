/*
 * Draws HeliEntity as a base Modelheliklopterek with no shadow and a uniform factor of 2.7. It
 * then adds three render layers, each of which draws one extra model on top only when its
 * procedure returns true for the entity: the wlaczony model, the wylaczony model and the skrzynia
 * model. The base model and every layer use helli.png. The three checks are independent, so none,
 * one or several overlays may draw in the same frame, in the order the layers are added.
 */
package net.selvolor.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.selvolor.client.model.Modelheliklopterek;
import net.selvolor.client.model.Modelhelikopterek_skrzynia;
import net.selvolor.client.model.Modelhelikopterek_wlaczony;
import net.selvolor.client.model.Modelhelikopterek_wylaczony;
import net.selvolor.entity.HeliEntity;
import net.selvolor.procedures.CzybombawhelikopterzeProcedure;
import net.selvolor.procedures.CzyhelikopterwlaczonyProcedure;
import net.selvolor.procedures.CzyhelikopterwylaczonyProcedure;

public class HeliRenderer extends MobRenderer<HeliEntity, Modelheliklopterek<HeliEntity>> {
	public HeliRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelheliklopterek<HeliEntity>(context.m_174023_(Modelheliklopterek.LAYER_LOCATION)), 0f);
		// Each layer creates a fresh overlay model from the client's entity model set on every
		// call instead of keeping one. It passes that model to the parent model through m_102624_,
		// then runs m_6839_ and m_6973_ with this frame's animation arguments, and finally calls
		// m_7695_ with the pose stack and the buffer.
		this.m_115326_(new RenderLayer<HeliEntity, Modelheliklopterek<HeliEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("selvolor:textures/entities/helli.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, HeliEntity entity, float limbSwing,
					float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// When the procedure returns false, this layer adds nothing for the frame.
				if (CzyhelikopterwlaczonyProcedure.execute(entity)) {
					VertexConsumer vb = buffer.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModel EMD = new Modelhelikopterek_wlaczony<LivingEntity>(
							Minecraft.m_91087_().m_167973_().m_171103_(Modelhelikopterek_wlaczony.LAYER_LOCATION));
					this.m_117386_().m_102624_(EMD);
					EMD.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					EMD.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					// The light argument is the fixed value 15728640 rather than the packedLight
					// passed in, so the overlay's light does not follow the entity's surroundings.
					// The overlay value comes from LivingEntityRenderer.m_115338_ with 0.0F.
					EMD.m_7695_(poseStack, vb, 15728640, LivingEntityRenderer.m_115338_(entity, 0.0F), 1f, 1f, 1f, 1f);
				}
			}
		});
		// This layer follows the same steps as the first one, but it is gated by
		// CzyhelikopterwylaczonyProcedure and draws the wylaczony model instead.
		this.m_115326_(new RenderLayer<HeliEntity, Modelheliklopterek<HeliEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("selvolor:textures/entities/helli.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, HeliEntity entity, float limbSwing,
					float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (CzyhelikopterwylaczonyProcedure.execute(entity)) {
					VertexConsumer vb = buffer.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModel EMD = new Modelhelikopterek_wylaczony<LivingEntity>(
							Minecraft.m_91087_().m_167973_().m_171103_(Modelhelikopterek_wylaczony.LAYER_LOCATION));
					this.m_117386_().m_102624_(EMD);
					EMD.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					EMD.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					// This uses the same fixed light value as the other layers rather than
					// packedLight.
					EMD.m_7695_(poseStack, vb, 15728640, LivingEntityRenderer.m_115338_(entity, 0.0F), 1f, 1f, 1f, 1f);
				}
			}
		});
		// The third layer is gated by CzybombawhelikopterzeProcedure and draws the skrzynia model.
		// Because its check is separate from the other two, it can appear alongside either of
		// them.
		this.m_115326_(new RenderLayer<HeliEntity, Modelheliklopterek<HeliEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("selvolor:textures/entities/helli.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, HeliEntity entity, float limbSwing,
					float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (CzybombawhelikopterzeProcedure.execute(entity)) {
					VertexConsumer vb = buffer.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModel EMD = new Modelhelikopterek_skrzynia<LivingEntity>(
							Minecraft.m_91087_().m_167973_().m_171103_(Modelhelikopterek_skrzynia.LAYER_LOCATION));
					this.m_117386_().m_102624_(EMD);
					EMD.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					EMD.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					// Like the other overlays, it is submitted with the fixed light value and the
					// parent model's shared pose stack.
					EMD.m_7695_(poseStack, vb, 15728640, LivingEntityRenderer.m_115338_(entity, 0.0F), 1f, 1f, 1f, 1f);
				}
			}
		});
	}

	@Override
	 protected void m_7546_(HeliEntity entity, PoseStack poseStack, float partialTick) {
		
	    // The 2.7 factor is applied before the base model and its layers are drawn, and the layers
	    // use the same pose stack, so every overlay is scaled along with the base.
	    float scale = 2.7F;
		poseStack.m_85841_(scale, scale, scale);
		 
	}
	
	@Override
	public ResourceLocation m_5478_(HeliEntity entity) {
		// This is the base model's texture, and it matches each layer's LAYER_TEXTURE.
		return new ResourceLocation("selvolor:textures/entities/helli.png");
	}
}
