/*
 * Draws RakietahydraentEntity with the Modelhydra_ent model and hudra_ent_texture.png, scaled down
 * to 0.375 of the model's size.
 */
package net.selvolor.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.selvolor.client.model.Modelhydra_ent;
import net.selvolor.entity.RakietahydraentEntity;

public class RakietahydraentRenderer extends MobRenderer<RakietahydraentEntity, Modelhydra_ent<RakietahydraentEntity>> {
   public RakietahydraentRenderer(EntityRendererProvider.Context context) {
      // 0.5F is the shadow radius, which the scaling below does not change.
      super(context, new Modelhydra_ent<>(context.m_174023_(Modelhydra_ent.LAYER_LOCATION)), 0.5F);
   }

   /**
    * The same factor on each axis keeps proportions: a 16-pixel part renders 6 pixels long.
    */
   protected void m_7546_(RakietahydraentEntity entity, PoseStack poseStack, float partialTicks) {
      poseStack.m_85841_(0.375F, 0.375F, 0.375F);
   }

   /**
    * The same texture is used for every instance of the entity.
    */
   public ResourceLocation m_5478_(RakietahydraentEntity entity) {
      return new ResourceLocation("selvolor:textures/entities/hudra_ent_texture.png");
   }
}
