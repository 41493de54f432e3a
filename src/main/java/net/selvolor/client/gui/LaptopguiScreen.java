/*
 * Client-side screen for a laptop menu at position x, y, z. It draws a 276 by 147 background and
 * then a larger 355 by 240 image that overflows the frame on every side. It adds one ImageButton
 * and stores it in the static guistate map shared with LaptopguiMenu. No text is drawn.
 */
package net.selvolor.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.selvolor.world.inventory.LaptopguiMenu;

public class LaptopguiScreen extends AbstractContainerScreen<LaptopguiMenu> {

	private final static HashMap<String, Object> guistate = LaptopguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_zakupy;

	public LaptopguiScreen(LaptopguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width and height are used again in m_7286_ as the texture size of the background image,
		// so that image is mapped to 276 by 147.
		this.f_97726_ = 276;
		this.f_97727_ = 147;
	}

	private static final ResourceLocation texture = new ResourceLocation("selvolor:textures/screens/laptopgui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		// This image is placed 42 left and 65 above the frame and measures 355 by 240. It
		// therefore spans from -42 to 313 across and from -65 to 175 down, reaching 37 pixels past
		// the right edge and 28 past the bottom. Because it is drawn second, it covers the
		// background where the two overlap.
		guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/laptok_windows.png"), this.f_97735_ - 42,
				this.f_97736_ - 65, 0, 0, 355, 240, 355, 240);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			// Key code 256 is handled by calling m_6915_ on the client player and returning true.
			// All other keys fall through to super.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The ImageButton is 30 by 17 at offset (-8, -17), above and left of the frame. It reads a
		// 30 by 34 texture from (0, 0), and the 17 passed before the ResourceLocation shifts the
		// source down by one button height for its alternate state, so the texture holds two
		// stacked 17-pixel images.
		imagebutton_zakupy = new ImageButton(this.f_97735_ - 8, this.f_97736_ - 17, 30, 17, 0, 0, 17,
				new ResourceLocation("selvolor:textures/screens/atlas/imagebutton_zakupy.png"), 30, 34, e -> {
				});
		// The button is recorded under "button:imagebutton_zakupy" in the map shared with
		// LaptopguiMenu and replaces any earlier entry with that key.
		guistate.put("button:imagebutton_zakupy", imagebutton_zakupy);
		this.m_142416_(imagebutton_zakupy);
	}

}
