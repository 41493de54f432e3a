/*
 * Renders BrowningEntity with Modelbrowning_karabin and browning_texture2.png at the model's own
 * size. A shadow radius of 0f means MobRenderer draws no shadow for it.
 */
package net.selvolor.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.selvolor.client.model.Modelbrowning_karabin;
import net.selvolor.entity.BrowningEntity;

public class BrowningRenderer extends MobRenderer<BrowningEntity, Modelbrowning_karabin<BrowningEntity>> {
	public BrowningRenderer(EntityRendererProvider.Context context) {
		// The bipod renderer passes 0.5f here, so only this entity is drawn without a shadow.
		super(context, new Modelbrowning_karabin<BrowningEntity>(context.m_174023_(Modelbrowning_karabin.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(BrowningEntity entity) {
		return new ResourceLocation("selvolor:textures/entities/browning_texture2.png");
	}
}
