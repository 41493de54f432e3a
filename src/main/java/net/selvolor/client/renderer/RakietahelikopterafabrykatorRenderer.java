/*
 * Draws RakietahelikopterafabrykatorEntity with the Modelpocisk_kierowany_ent model and its
 * texture, shrunk to 0.6 of the model's size.
 */
package net.selvolor.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.selvolor.client.model.Modelpocisk_kierowany_ent;
import net.selvolor.entity.RakietahelikopterafabrykatorEntity;

public class RakietahelikopterafabrykatorRenderer extends MobRenderer<RakietahelikopterafabrykatorEntity, Modelpocisk_kierowany_ent<RakietahelikopterafabrykatorEntity>> {
   public RakietahelikopterafabrykatorRenderer(EntityRendererProvider.Context context) {
      // 0.5F is the shadow radius; the pose scaling below only changes the pose stack, so it does
      // not shrink this value.
      super(context, new Modelpocisk_kierowany_ent<>(context.m_174023_(Modelpocisk_kierowany_ent.LAYER_LOCATION)), 0.5F);
   }

   /**
    * Applied to the pose stack before the model is drawn. The same 0.6F on each axis keeps
    * proportions, so a 16-pixel part renders 9.6 pixels long.
    */
   protected void m_7546_(RakietahelikopterafabrykatorEntity entity, PoseStack poseStack, float partialTicks) {
      poseStack.m_85841_(0.6F, 0.6F, 0.6F);
   }

   /**
    * Returns one texture for every instance, whatever state the entity is in.
    */
   public ResourceLocation m_5478_(RakietahelikopterafabrykatorEntity entity) {
      return new ResourceLocation("selvolor:textures/entities/pocisk_kierowany_textura.png");
   }
}
