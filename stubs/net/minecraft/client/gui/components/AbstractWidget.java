// Stand-in for Minecraft's AbstractWidget (the game is not served here): a widget's box, message and state.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable {
	protected int width, height;
	private int x, y;
	private Component message;
	public boolean visible = true;
	public boolean active = true;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public Component getMessage() {
		return message;
	}

	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
		m_88315_(graphics, mouseX, mouseY, partialTicks);
	}

	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
		if (visible)
			renderWidget(graphics, mouseX, mouseY, partialTicks);
	}

	protected abstract void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks);

	public boolean isMouseOver(double mx, double my) {
		return active && visible && mx >= x && my >= y && mx < x + width && my < y + height;
	}

	public boolean mouseClicked(double mx, double my, int button) {
		if (button != 0 || !isMouseOver(mx, my))
			return false;
		// Minecraft's AbstractWidget also plays the button-press sound before onClick; this stub
		// goes straight to onClick without any sound.
		onClick(mx, my);
		return true;
	}

	public void onClick(double mx, double my) {
	}
}
