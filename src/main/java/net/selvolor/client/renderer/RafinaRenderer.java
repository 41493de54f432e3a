/*
 * Renders RafinaEntity with a base Modelrafina and six conditional layers, each tied to one
 * procedure, so its look follows whatever those procedures test. Every frame, each layer asks its
 * procedure whether it applies. If it does, the layer bakes a fresh model, copies the base model's
 * shared properties into it, poses it with this frame's animation values and draws it with
 * rafinek.png at a fixed light value. The checks do not depend on each other, so anywhere from
 * none to all six models can draw in one frame, in the order the layers were added. The whole
 * entity, layers included, is scaled by 1.5.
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
import net.selvolor.client.model.Modelrafina;
import net.selvolor.client.model.Modelrafina_full;
import net.selvolor.client.model.Modelrafina_prawie_full;
import net.selvolor.client.model.Modelrafina_wlaczona;
import net.selvolor.client.model.Modelrafina_wylaczona;
import net.selvolor.client.model.Modelrafineria_bardzo_malo;
import net.selvolor.client.model.Modelrafineria_malo;
import net.selvolor.entity.RafinaEntity;
import net.selvolor.procedures.CzyrafineriabardzomaloProcedure;
import net.selvolor.procedures.CzyrafineriafullProcedure;
import net.selvolor.procedures.CzyrafineriamaloProcedure;
import net.selvolor.procedures.CzyrafineriaprawiefullProcedure;
import net.selvolor.procedures.CzyrafineriawlaczonaProcedure;
import net.selvolor.procedures.CzyrafineriawylaczonaProcedure;

public class RafinaRenderer extends MobRenderer<RafinaEntity, Modelrafina<RafinaEntity>> {
   public RafinaRenderer(EntityRendererProvider.Context context) {
      // A shadow radius of 0.0F means no shadow is drawn under this entity.
      super(context, new Modelrafina<>(context.m_174023_(Modelrafina.LAYER_LOCATION)), 0.0F);
      this.m_115326_(new RenderLayer<RafinaEntity, Modelrafina<RafinaEntity>>(this) {
         // Every layer uses the base model's texture, so the six overlay models share the
         // rafinek.png UV layout.
         final ResourceLocation LAYER_TEXTURE = new ResourceLocation("selvolor:textures/entities/rafinek.png");

         // The light argument is never read: the model below is drawn with the constant packed
         // light 15728640.
         public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, RafinaEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            entity.m_9236_();
            entity.m_20185_();
            entity.m_20186_();
            entity.m_20189_();
            // The Modelrafina_full geometry is drawn only while CzyrafineriafullProcedure returns
            // true for this entity.
            if (CzyrafineriafullProcedure.execute(entity)) {
               VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(this.LAYER_TEXTURE));
               // Because the model is baked inside the call, each layer that passes its check
               // builds a new model object every frame.
               EntityModel model = new Modelrafina_full<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelrafina_full.LAYER_LOCATION));
               ((Modelrafina)this.m_117386_()).m_102624_(model);
               // Properties are copied from the base model just before this, ahead of posing, so
               // flags such as riding or young also apply to this model.
               model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
               model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
               // Overlay coordinates from the entity with 0.0F match the base model's hurt tint,
               // and the four 1.0F values leave the texture's colors unchanged.
               model.m_7695_(poseStack, vertexConsumer, 15728640, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
            }

         }
      });
      this.m_115326_(new RenderLayer<RafinaEntity, Modelrafina<RafinaEntity>>(this) {
         final ResourceLocation LAYER_TEXTURE = new ResourceLocation("selvolor:textures/entities/rafinek.png");

         public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, RafinaEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            entity.m_9236_();
            entity.m_20185_();
            entity.m_20186_();
            entity.m_20189_();
            // Drawn when CzyrafineriaprawiefullProcedure returns true. This test does not depend
            // on the previous layer's, so when both return true both models render in the same
            // spot.
            if (CzyrafineriaprawiefullProcedure.execute(entity)) {
               VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(this.LAYER_TEXTURE));
               EntityModel model = new Modelrafina_prawie_full<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelrafina_prawie_full.LAYER_LOCATION));
               ((Modelrafina)this.m_117386_()).m_102624_(model);
               model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
               model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
               model.m_7695_(poseStack, vertexConsumer, 15728640, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
            }

         }
      });
      this.m_115326_(new RenderLayer<RafinaEntity, Modelrafina<RafinaEntity>>(this) {
         final ResourceLocation LAYER_TEXTURE = new ResourceLocation("selvolor:textures/entities/rafinek.png");

         public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, RafinaEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            entity.m_9236_();
            entity.m_20185_();
            entity.m_20186_();
            entity.m_20189_();
            // The same pattern, gated on CzyrafineriamaloProcedure and drawing the
            // Modelrafineria_malo geometry.
            if (CzyrafineriamaloProcedure.execute(entity)) {
               VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(this.LAYER_TEXTURE));
               EntityModel model = new Modelrafineria_malo<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelrafineria_malo.LAYER_LOCATION));
               ((Modelrafina)this.m_117386_()).m_102624_(model);
               model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
               model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
               model.m_7695_(poseStack, vertexConsumer, 15728640, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
            }

         }
      });
      this.m_115326_(new RenderLayer<RafinaEntity, Modelrafina<RafinaEntity>>(this) {
         final ResourceLocation LAYER_TEXTURE = new ResourceLocation("selvolor:textures/entities/rafinek.png");

         public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, RafinaEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            entity.m_9236_();
            entity.m_20185_();
            entity.m_20186_();
            entity.m_20189_();
            // The same pattern again, for CzyrafineriabardzomaloProcedure and
            // Modelrafineria_bardzo_malo; if none of these first four checks passes, none of their
            // models is drawn.
            if (CzyrafineriabardzomaloProcedure.execute(entity)) {
               VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(this.LAYER_TEXTURE));
               EntityModel model = new Modelrafineria_bardzo_malo<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelrafineria_bardzo_malo.LAYER_LOCATION));
               ((Modelrafina)this.m_117386_()).m_102624_(model);
               model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
               model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
               model.m_7695_(poseStack, vertexConsumer, 15728640, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
            }

         }
      });
      this.m_115326_(new RenderLayer<RafinaEntity, Modelrafina<RafinaEntity>>(this) {
         final ResourceLocation LAYER_TEXTURE = new ResourceLocation("selvolor:textures/entities/rafinek.png");

         public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, RafinaEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            entity.m_9236_();
            entity.m_20185_();
            entity.m_20186_();
            entity.m_20189_();
            // This layer and the next show Modelrafina_wylaczona or Modelrafina_wlaczona, each
            // gated only by its own procedure, so either can appear together with any of the four
            // models above.
            if (CzyrafineriawylaczonaProcedure.execute(entity)) {
               VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(this.LAYER_TEXTURE));
               EntityModel model = new Modelrafina_wylaczona<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelrafina_wylaczona.LAYER_LOCATION));
               ((Modelrafina)this.m_117386_()).m_102624_(model);
               model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
               model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
               model.m_7695_(poseStack, vertexConsumer, 15728640, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
            }

         }
      });
      this.m_115326_(new RenderLayer<RafinaEntity, Modelrafina<RafinaEntity>>(this) {
         final ResourceLocation LAYER_TEXTURE = new ResourceLocation("selvolor:textures/entities/rafinek.png");

         public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, RafinaEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            entity.m_9236_();
            entity.m_20185_();
            entity.m_20186_();
            entity.m_20189_();
            // This layer is added last, so its model draws after all the others in the frame.
            if (CzyrafineriawlaczonaProcedure.execute(entity)) {
               VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(this.LAYER_TEXTURE));
               EntityModel model = new Modelrafina_wlaczona<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelrafina_wlaczona.LAYER_LOCATION));
               ((Modelrafina)this.m_117386_()).m_102624_(model);
               model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
               model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
               model.m_7695_(poseStack, vertexConsumer, 15728640, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
            }

         }
      });
   }

   /**
    * Called before the model and its layers are drawn, so the 1.5 factor enlarges the base model
    * and all six overlays equally; a 16-pixel part renders 24 pixels long.
    */
   protected void m_7546_(RafinaEntity entity, PoseStack poseStack, float partialTicks) {
      poseStack.m_85841_(1.5F, 1.5F, 1.5F);
   }

   /**
    * The base model's texture, which is the same file all six layers use.
    */
   public ResourceLocation m_5478_(RafinaEntity entity) {
      return new ResourceLocation("selvolor:textures/entities/rafinek.png");
   }
}
