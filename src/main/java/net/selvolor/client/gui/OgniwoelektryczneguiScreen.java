/*
 * Client-side container screen that draws a 176 by 140 background with one 16-pixel icon. It
 * prints a single line whose text is computed from the world and the block position stored in the
 * menu. It adds no widgets of its own.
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
import net.selvolor.procedures.WyswietlanieenergiiwogniwieProcedure;
import net.selvolor.world.inventory.OgniwoelektryczneguiMenu;

public class OgniwoelektryczneguiScreen extends AbstractContainerScreen<OgniwoelektryczneguiMenu> {

	private static final HashMap<String, Object> guistate = OgniwoelektryczneguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public OgniwoelektryczneguiScreen(OgniwoelektryczneguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// The height is 140 rather than 166. The pair is reused in m_7286_ for the background
		// draw, so the PNG must match these sizes.
		this.f_97727_ = 140;
	}

	private static final ResourceLocation texture = new ResourceLocation("selvolor:textures/screens/ogniwoelektrycznegui.png");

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
		// The icon spans x 44 to 60, and the text in m_280003_ starts at x 63, 3 pixels to its
		// right. The text row at 25 sits 3 below the icon's top at 22.
		guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/pierun.png"), this.f_97735_ + 44, this.f_97736_ + 22, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here via m_6915_ and returns true; all other keys go to super.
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
		// This text is looked up by world and block position rather than by player, so it reflects
		// the block's state. It is recomputed on every call.
		guiGraphics.m_280056_(this.f_96547_, WyswietlanieenergiiwogniwieProcedure.execute(world, x, y, z), 63, 25, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// Only delegates to super; no buttons are added.
		super.m_7856_();
	}
}
