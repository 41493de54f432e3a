package net.selvolor.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.selvolor.entity.ApfsdspozotEntity;

/**
 * The sabot petal has no model of its own, so it is drawn as its item.
 */
public class ApfsdspozotRenderer extends ThrownItemRenderer<ApfsdspozotEntity> {
	public ApfsdspozotRenderer(EntityRendererProvider.Context context) {
		super(context);
	}
}
