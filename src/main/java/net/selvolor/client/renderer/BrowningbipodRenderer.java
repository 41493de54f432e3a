/*
 * Renders BrowningbipodEntity with Modelbrowning_nozki at the model's own size, with a 0.5 shadow
 * radius and one fixed texture.
 */
package net.selvolor.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.selvolor.client.model.Modelbrowning_nozki;
import net.selvolor.entity.BrowningbipodEntity;

public class BrowningbipodRenderer extends MobRenderer<BrowningbipodEntity, Modelbrowning_nozki<BrowningbipodEntity>> {
	public BrowningbipodRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelbrowning_nozki<BrowningbipodEntity>(context.m_174023_(Modelbrowning_nozki.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(BrowningbipodEntity entity) {
		// BrowningRenderer uses the same sheet, so the UV layouts of both models map onto this one
		// image.
		return new ResourceLocation("selvolor:textures/entities/browning_texture2.png");
	}
}
