// Stand-in for Minecraft's GuiGraphics (the game is not served here): records the strings, textures and
// entities drawn, at screen coordinates (the pose's offset included), for tries and tests to read.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class GuiGraphics {
	public record Drawn(String kind, String value, int x, int y) {
	}

	private final PoseStack pose = new PoseStack();
	public final List<Drawn> drawn = new ArrayList<>();

	public PoseStack pose() {
		return pose;
	}

	private int ox() {
		return (int) pose.last()[0];
	}

	private int oy() {
		return (int) pose.last()[1];
	}

	public void blit(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
		drawn.add(new Drawn("texture", texture.toString(), x + ox(), y + oy()));
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
		blit(texture, x, y, u, v, w, h, texW, texH);
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
		drawn.add(new Drawn("string", text, x + ox(), y + oy()));
		return x + font.width(text);
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		return drawString(font, text, x, y, color, shadow);
	}

	public int drawString(Font font, String text, int x, int y, int color) {
		return drawString(font, text, x, y, color, true);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
		return drawString(font, text.getString(), x, y, color, shadow);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return drawString(font, text, x, y, color, shadow);
	}

	public void renderTooltip(Font font, Component text, int x, int y) {
		drawn.add(new Drawn("tooltip", text.getString(), x, y));
	}

	public void m_280557_(Font font, Component text, int x, int y) {
		renderTooltip(font, text, x, y);
	}

	public void fill(int x1, int y1, int x2, int y2, int color) {
	}

	/** Records an entity drawn into the GUI, as the inventory screen's preview does. */
	public void renderEntity(LivingEntity entity, int x, int y, int scale) {
		drawn.add(new Drawn("entity", String.valueOf(entity.getType()), x + ox(), y + oy()));
	}

	/** The strings drawn so far, in order. */
	public List<String> strings() {
		List<String> out = new ArrayList<>();
		for (Drawn d : drawn)
			if (d.kind.equals("string"))
				out.add(d.value);
		return out;
	}
}
