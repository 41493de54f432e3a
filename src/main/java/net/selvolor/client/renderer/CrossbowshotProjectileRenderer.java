package net.selvolor.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.selvolor.entity.CrossbowshotProjectileEntity;

/**
 * The crossbow bolt has no model of its own, so it is drawn as its item.
 */
public class CrossbowshotProjectileRenderer extends ThrownItemRenderer<CrossbowshotProjectileEntity> {
	public CrossbowshotProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
	}
}
