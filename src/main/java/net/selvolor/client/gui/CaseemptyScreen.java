/*
 * Shows the CaseemptyMenu container as a fixed 181 by 166 panel with one background texture, no
 * extra widgets and no text labels. Apart from key code 256, which closes through the player,
 * every input and lifecycle step goes straight to the superclass.
 */
package net.selvolor.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.selvolor.world.inventory.CaseemptyMenu;

public class CaseemptyScreen extends AbstractContainerScreen<CaseemptyMenu> {
	/**
	 * Taken from CaseemptyMenu like the fields below, but this screen never writes into the map.
	 */
	private final static HashMap<String, Object> guistate = CaseemptyMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public CaseemptyScreen(CaseemptyMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 181 by 166 pixels. The background texture below is drawn at exactly this size from the
		// panel's top-left corner.
		this.f_97726_ = 181;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("selvolor:textures/screens/caseempty.png");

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

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player and returns true so the superclass never
		// sees it. Other keys use the default handling.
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
	}
}
