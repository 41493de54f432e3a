/*
 * Draws SupplychestEntity with the Modelsupply_chest model and supply_chest.png, at the model's
 * own size, since the renderer sets no scale of its own.
 */
package net.selvolor.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.selvolor.client.model.Modelsupply_chest;
import net.selvolor.entity.SupplychestEntity;

public class SupplychestRenderer extends MobRenderer<SupplychestEntity, Modelsupply_chest<SupplychestEntity>> {
   public SupplychestRenderer(EntityRendererProvider.Context context) {
      // 0.5F is the shadow radius, and the model is baked once here and reused for every frame.
      super(context, new Modelsupply_chest<>(context.m_174023_(Modelsupply_chest.LAYER_LOCATION)), 0.5F);
   }

   /**
    * One texture for every instance.
    */
   public ResourceLocation m_5478_(SupplychestEntity entity) {
      return new ResourceLocation("selvolor:textures/entities/supply_chest.png");
   }
}
