/*
 * Draws HelikopterkopiaEntity with the base Modelheliklopterek and helli.png at the model's own
 * size, with no shadow. It has a single render layer that, when CzyhelikopterwylaczonyProcedure
 * returns true for the entity, draws a Modelhelikopterek_wylaczony overlay with the same texture.
 * There is no scaling override, unlike the 2.7 in HeliRenderer, and neither of HeliRenderer's
 * other two overlays is present.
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
import net.selvolor.client.model.Modelhelikopterek_wylaczony;
import net.selvolor.entity.HelikopterkopiaEntity;
import net.selvolor.procedures.CzyhelikopterwylaczonyProcedure;

public class HelikopterkopiaRenderer extends MobRenderer<HelikopterkopiaEntity, Modelheliklopterek<HelikopterkopiaEntity>> {
	public HelikopterkopiaRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelheliklopterek<HelikopterkopiaEntity>(context.m_174023_(Modelheliklopterek.LAYER_LOCATION)), 0f);
		// On every call the layer builds the overlay model anew from the client's entity model
		// set. It hands the model to the parent model via m_102624_, poses it with this frame's
		// arguments through m_6839_ and m_6973_, and submits it with m_7695_, so nothing is cached
		// between frames.
		this.m_115326_(new RenderLayer<HelikopterkopiaEntity, Modelheliklopterek<HelikopterkopiaEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("selvolor:textures/entities/helli.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, HelikopterkopiaEntity entity, float limbSwing,
					float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// If this check returns false, only the base model is drawn for the frame.
				if (CzyhelikopterwylaczonyProcedure.execute(entity)) {
					VertexConsumer vb = buffer.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModel EMD = new Modelhelikopterek_wylaczony<LivingEntity>(
							Minecraft.m_91087_().m_167973_().m_171103_(Modelhelikopterek_wylaczony.LAYER_LOCATION));
					this.m_117386_().m_102624_(EMD);
					EMD.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					EMD.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					// The fixed value 15728640 replaces packedLight, so the overlay's light
					// ignores where the entity stands, while the base model still uses the light
					// it was given.
					EMD.m_7695_(poseStack, vb, 15728640, LivingEntityRenderer.m_115338_(entity, 0.0F), 1f, 1f, 1f, 1f);
				}
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(HelikopterkopiaEntity entity) {
		// This is the same sheet the overlay layer uses, so the base model and the overlay share
		// one texture.
		return new ResourceLocation("selvolor:textures/entities/helli.png");
	}
}
