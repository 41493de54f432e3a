// Stand-in for Minecraft's OverlayTexture (the game is not served here): the packed overlay of an undamaged entity.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int NO_OVERLAY = 10 << 16;
	public static final int f_118083_ = NO_OVERLAY;
}
