package net.selvolor.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.selvolor.entity.GranatusrzutProjectileEntity;

/**
 * The German hand grenade has no model of its own, so it is drawn as its item.
 */
public class GranatusrzutProjectileRenderer extends ThrownItemRenderer<GranatusrzutProjectileEntity> {
	public GranatusrzutProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
	}
}
