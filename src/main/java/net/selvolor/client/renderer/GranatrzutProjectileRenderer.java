package net.selvolor.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.selvolor.entity.GranatrzutProjectileEntity;

/**
 * The hand grenade has no model of its own, so it is drawn as its item.
 */
public class GranatrzutProjectileRenderer extends ThrownItemRenderer<GranatrzutProjectileEntity> {
	public GranatrzutProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
	}
}
