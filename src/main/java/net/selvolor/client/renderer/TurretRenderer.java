/*
 * Draws the turret entity as a humanoid mob whose base texture is pustka.png, then adds four
 * layers on top: armor, one turret model drawn every frame, and two variant models drawn only when
 * their procedures return true for the entity. The three model layers follow one pattern. Each
 * binds a buffer for tiger1.png, bakes a fresh model from its layer location, and copies the
 * parent model's properties into it. It then prepares and animates the model with the frame's
 * arguments and draws it. The two conditional layers are checked independently, so both, one or
 * neither may draw in a frame.
 */
package net.selvolor.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.selvolor.client.model.Modelwieza_tiger;
import net.selvolor.client.model.Modelwieza_tiger_wlaz_otwarty;
import net.selvolor.client.model.Modelwieza_tiger_wlaz_zamkniety;
import net.selvolor.entity.TurretEntity;
import net.selvolor.procedures.CzolgwlazotwartyProcedure;
import net.selvolor.procedures.CzolgwlazzamknietyProcedure;

public class TurretRenderer extends HumanoidMobRenderer<TurretEntity, HumanoidModel<TurretEntity>> {
	public TurretRenderer(EntityRendererProvider.Context context) {
		// The parent humanoid model is baked from a vanilla model layer, and 0.5 is the shadow
		// radius handed to the mob renderer.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), (float) 0.5);

		// Armor layer built from two further humanoid models, each baked from its own vanilla
		// layer.
		this.m_115326_((RenderLayer) (new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)),
				new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_())));
		this.m_115326_(new RenderLayer<TurretEntity, HumanoidModel<TurretEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("selvolor:textures/entities/tiger1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, TurretEntity entity, float limbSwing, float limbSwingAmount,
					float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				// The model is baked again on every render call and nothing is kept between
				// frames, so each draw starts from the baked layer's geometry.
				VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
				EntityModel<TurretEntity> model = new Modelwieza_tiger<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelwieza_tiger.LAYER_LOCATION));
				// Copying the parent model's properties comes before the prepare and animate
				// calls, so those two calls work on a model already in step with the parent; the
				// animate call then applies this frame's limb, age and head values.
				this.m_117386_().m_102624_(model);
				model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
				model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
				// The constant 15728640 is passed as the light value in place of the incoming
				// packedLight, so this layer's light does not follow the light at the entity's
				// position; overlay coordinates come from the entity with a 0 argument, and the
				// four 1f values leave the colour unchanged.
				model.m_7695_(poseStack, vertexconsumer, 15728640, net.minecraft.client.renderer.entity.LivingEntityRenderer.m_115338_(entity, 0), 1f, 1f, 1f, 1f);
			}
		});
		this.m_115326_(new RenderLayer<TurretEntity, HumanoidModel<TurretEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("selvolor:textures/entities/tiger1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, TurretEntity entity, float limbSwing, float limbSwingAmount,
					float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// Draws only when CzolgwlazzamknietyProcedure.execute returns true for this
				// entity; otherwise this layer adds nothing this frame.
				if (CzolgwlazzamknietyProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModel<TurretEntity> model = new Modelwieza_tiger_wlaz_zamkniety<>(
							Minecraft.m_91087_().m_167973_().m_171103_(Modelwieza_tiger_wlaz_zamkniety.LAYER_LOCATION));
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vertexconsumer, 15728640, net.minecraft.client.renderer.entity.LivingEntityRenderer.m_115338_(entity, 0), 1f, 1f, 1f, 1f);
				}
			}
		});
		this.m_115326_(new RenderLayer<TurretEntity, HumanoidModel<TurretEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("selvolor:textures/entities/tiger1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, TurretEntity entity, float limbSwing, float limbSwingAmount,
					float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// Checked separately from the previous layer's procedure, so nothing here stops
				// both variant models from drawing in the same frame.
				if (CzolgwlazotwartyProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModel<TurretEntity> model = new Modelwieza_tiger_wlaz_otwarty<>(
							Minecraft.m_91087_().m_167973_().m_171103_(Modelwieza_tiger_wlaz_otwarty.LAYER_LOCATION));
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vertexconsumer, 15728640, net.minecraft.client.renderer.entity.LivingEntityRenderer.m_115338_(entity, 0), 1f, 1f, 1f, 1f);
				}
			}
		});
	}

	/**
	 * Base texture for the humanoid model itself; the turret geometry comes from the layers, which
	 * all bind tiger1.png.
	 */
	@Override
	public ResourceLocation m_5478_(TurretEntity entity) {
		return new ResourceLocation("selvolor:textures/entities/pustka.png");
	}
}
