/*
 * Client-side container screen with a 176 by 166 background, a 20-pixel frame image and a single
 * button. Pressing the button sends SkrzynkahuiButtonMessage with id 0 and the block position from
 * the menu, then runs the same action locally through handleButtonAction. The button is also
 * stored in the shared guistate map. No text labels are drawn over the background.
 */
package net.selvolor.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.selvolor.SelvolorMod;
import net.selvolor.network.SkrzynkahuiButtonMessage;
import net.selvolor.world.inventory.SkrzynkahuiMenu;

public class SkrzynkahuiScreen extends AbstractContainerScreen<SkrzynkahuiMenu> {

	/**
	 * Static map shared with SkrzynkahuiMenu; each m_7856_ run replaces the stored button under
	 * the same key.
	 */
	private static final HashMap<String, Object> guistate = SkrzynkahuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_open;

	public SkrzynkahuiScreen(SkrzynkahuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Reused in m_7286_ as the background's drawn and declared size, so the PNG is drawn one
		// to one.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("selvolor:textures/screens/skrzynkahui.png");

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
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The frame spans x 76 to 96 and y 9 to 29, so it sits above the button, which starts at y
		// 34.
		guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/frame1.png"), this.f_97735_ + 76, this.f_97736_ + 9, 0, 0, 20, 20, 20, 20);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here via m_6915_ and returns true; other keys go to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * Does not call super, so neither this class nor the base class draws any label text.
	 */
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
		// The button is 46 wide at x 63, spanning 63 to 109. Its midpoint of 86 matches the
		// frame's midpoint, (76+96)/2 = 86, so the two line up vertically.
		button_open = Button.m_253074_(Component.m_237115_("gui.selvolor.skrzynkahui.button_open"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new SkrzynkahuiButtonMessage(0, x, y, z));
			SkrzynkahuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 63, this.f_97736_ + 34, 46, 20).m_253136_();
		// Id 0 is the only id sent; the packet and the local call must keep the same value.
		guistate.put("button:button_open", button_open);
		this.m_142416_(button_open);
	}
}
