/*
 * Draws the LeopardwiezaEntity as a humanoid mob whose own texture is pustka.png, then stacks
 * extra layers on top of it. Layers draw in the order they are added: first armor, then a turret
 * model that is always drawn, then two hatch models. Each hatch model appears only when its
 * procedure returns true for the entity. Each model layer bakes a fresh model every frame, copies
 * the base humanoid model's shared properties into it, poses it with the same animation values and
 * renders it with nowy_leopard.png.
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
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.selvolor.client.model.Modelleopard_wieza;
import net.selvolor.client.model.Modelleopard_wieza_wlaz_otwarty;
import net.selvolor.client.model.Modelleopard_wieza_wlaz_zamkniety;
import net.selvolor.entity.LeopardwiezaEntity;
import net.selvolor.procedures.CzolgwlazotwartyProcedure;
import net.selvolor.procedures.CzolgwlazzamknietyProcedure;

public class LeopardwiezaRenderer extends HumanoidMobRenderer<LeopardwiezaEntity, HumanoidModel<LeopardwiezaEntity>> {
   public LeopardwiezaRenderer(EntityRendererProvider.Context context) {
      // The base model is a vanilla humanoid model baked from a built-in layer, and 0.5F is the
      // shadow radius given to the mob renderer.
      super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5F);
      // Armor is drawn with two more humanoid models baked from vanilla layers, plus the context's
      // model manager, so worn armor follows the humanoid skeleton and not the turret models.
      this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
      this.m_115326_(new RenderLayer<LeopardwiezaEntity, HumanoidModel<LeopardwiezaEntity>>(this) {
         // The three model layers each declare this same texture path, and the part before the
         // colon is read as the namespace.
         final ResourceLocation LAYER_TEXTURE = new ResourceLocation("selvolor:textures/entities/nowy_leopard.png");

         // Runs once per frame for each rendered entity. The light argument is never used: the
         // model is drawn with the constant 15728640, so its brightness does not follow the light
         // at the entity's position.
         public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, LeopardwiezaEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(this.LAYER_TEXTURE));
            // A new model is baked from the client's entity model set on every call, so no model
            // state carries over from one frame to the next.
            EntityModel model = new Modelleopard_wieza<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelleopard_wieza.LAYER_LOCATION));
            ((HumanoidModel)this.m_117386_()).m_102624_(model);
            // Properties were copied from the base model just before this, ahead of posing, so
            // flags such as riding or young reach the fresh model; it is then prepared and posed
            // with this frame's limb, age and head values.
            model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
            model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            // Overlay coordinates come from the entity with 0.0F as the second argument, so the
            // hurt tint the base model shows also shows here; the four 1.0F values leave red,
            // green, blue and alpha unchanged.
            model.m_7695_(poseStack, vertexConsumer, 15728640, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
         }
      });
      this.m_115326_(new RenderLayer<LeopardwiezaEntity, HumanoidModel<LeopardwiezaEntity>>(this) {
         final ResourceLocation LAYER_TEXTURE = new ResourceLocation("selvolor:textures/entities/nowy_leopard.png");

         public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, LeopardwiezaEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            entity.m_9236_();
            entity.m_20185_();
            entity.m_20186_();
            entity.m_20189_();
            // The closed-hatch model is drawn only when CzolgwlazzamknietyProcedure returns true;
            // otherwise this layer draws nothing for the frame.
            if (CzolgwlazzamknietyProcedure.execute(entity)) {
               VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(this.LAYER_TEXTURE));
               EntityModel model = new Modelleopard_wieza_wlaz_zamkniety<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelleopard_wieza_wlaz_zamkniety.LAYER_LOCATION));
               ((HumanoidModel)this.m_117386_()).m_102624_(model);
               model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
               model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
               model.m_7695_(poseStack, vertexConsumer, 15728640, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
            }

         }
      });
      this.m_115326_(new RenderLayer<LeopardwiezaEntity, HumanoidModel<LeopardwiezaEntity>>(this) {
         final ResourceLocation LAYER_TEXTURE = new ResourceLocation("selvolor:textures/entities/nowy_leopard.png");

         public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, LeopardwiezaEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            entity.m_9236_();
            entity.m_20185_();
            entity.m_20186_();
            entity.m_20189_();
            // This check does not depend on the one in the previous layer. If both procedures
            // return true, both hatch models draw in the same place, and if neither does, only the
            // turret body appears.
            if (CzolgwlazotwartyProcedure.execute(entity)) {
               VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(this.LAYER_TEXTURE));
               EntityModel model = new Modelleopard_wieza_wlaz_otwarty<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelleopard_wieza_wlaz_otwarty.LAYER_LOCATION));
               ((HumanoidModel)this.m_117386_()).m_102624_(model);
               model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
               model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
               model.m_7695_(poseStack, vertexConsumer, 15728640, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
            }

         }
      });
   }

   /**
    * Texture for the base humanoid model only; every added model layer binds its own texture.
    */
   public ResourceLocation m_5478_(LeopardwiezaEntity entity) {
      return new ResourceLocation("selvolor:textures/entities/pustka.png");
   }
}
