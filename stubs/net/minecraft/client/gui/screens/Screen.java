// Stand-in for Minecraft's Screen (the game is not served here): its widgets, drawing and keys.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	public int width, height;
	protected Minecraft minecraft;
	public Minecraft f_96541_;
	protected Font font;
	public Font f_96547_;
	private final List<Renderable> renderables = new ArrayList<>();

	protected Screen(Component title) {
		this.title = title;
	}

	public final void init(Minecraft mc, int width, int height) {
		this.minecraft = this.f_96541_ = mc;
		this.font = this.f_96547_ = mc.font;
		this.width = width;
		this.height = height;
		renderables.clear();
		init();
	}

	protected void init() {
		m_7856_();
	}

	protected void m_7856_() {
	}

	public List<Renderable> renderables() {
		return renderables;
	}

	protected <T extends Renderable> T addRenderableWidget(T widget) {
		renderables.add(widget);
		return widget;
	}

	protected <T extends Renderable> T m_142416_(T widget) {
		return addRenderableWidget(widget);
	}

	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
		m_88315_(graphics, mouseX, mouseY, partialTicks);
	}

	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
		for (Renderable r : new ArrayList<>(renderables))
			r.render(graphics, mouseX, mouseY, partialTicks);
	}

	public void renderBackground(GuiGraphics graphics) {
	}

	public void m_280273_(GuiGraphics graphics) {
		renderBackground(graphics);
	}

	public boolean keyPressed(int key, int scanCode, int modifiers) {
		return m_7933_(key, scanCode, modifiers);
	}

	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Only Escape is handled here; Minecraft's Screen also moves focus with Tab and the arrow
		// keys.
		if (key == 256 && shouldCloseOnEsc()) {
			onClose();
			return true;
		}
		return false;
	}

	public boolean mouseClicked(double mx, double my, int button) {
		// Clicks go to the drawn widgets in order; Minecraft routes them through the screen's
		// children and focuses the widget that takes it.
		for (Renderable r : new ArrayList<>(renderables))
			if (r instanceof AbstractWidget w && w.mouseClicked(mx, my, button))
				return true;
		return false;
	}

	public boolean shouldCloseOnEsc() {
		return true;
	}

	public void onClose() {
		minecraft.setScreen(null);
	}

	public void removed() {
		m_7379_();
	}

	public void m_7379_() {
	}

	public void tick() {
	}
}
