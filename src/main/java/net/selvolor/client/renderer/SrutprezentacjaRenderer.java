/*
 * Draws SrutprezentacjaEntity with the Modelsrut_reprezentacja model and anvil.png, at half the
 * model's size.
 */
package net.selvolor.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.selvolor.client.model.Modelsrut_reprezentacja;
import net.selvolor.entity.SrutprezentacjaEntity;

public class SrutprezentacjaRenderer extends MobRenderer<SrutprezentacjaEntity, Modelsrut_reprezentacja<SrutprezentacjaEntity>> {
   public SrutprezentacjaRenderer(EntityRendererProvider.Context context) {
      // 0.5F is the shadow radius passed to the mob renderer; the pose scaling below does not
      // change it.
      super(context, new Modelsrut_reprezentacja<>(context.m_174023_(Modelsrut_reprezentacja.LAYER_LOCATION)), 0.5F);
   }

   /**
    * Halves every axis before drawing, so a 16-pixel part renders 8 pixels long.
    */
   protected void m_7546_(SrutprezentacjaEntity entity, PoseStack poseStack, float partialTicks) {
      poseStack.m_85841_(0.5F, 0.5F, 0.5F);
   }

   /**
    * The texture comes from the selvolor namespace, not from the base game's assets.
    */
   public ResourceLocation m_5478_(SrutprezentacjaEntity entity) {
      return new ResourceLocation("selvolor:textures/entities/anvil.png");
   }
}
