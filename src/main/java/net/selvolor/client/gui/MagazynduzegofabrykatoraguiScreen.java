/*
 * Client-side screen for a storage-style menu at position x, y, z that shows only a 176 by 136
 * background image. It has no buttons or text of its own, so anything else on screen comes from
 * AbstractContainerScreen and the menu. Key code 256 is intercepted in the same way as in the
 * other screens.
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
import net.selvolor.world.inventory.MagazynduzegofabrykatoraguiMenu;

public class MagazynduzegofabrykatoraguiScreen extends AbstractContainerScreen<MagazynduzegofabrykatoraguiMenu> {

	private final static HashMap<String, Object> guistate = MagazynduzegofabrykatoraguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public MagazynduzegofabrykatoraguiScreen(MagazynduzegofabrykatoraguiMenu container, Inventory inventory,
			Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These values also serve as the texture size in m_7286_, so the background image is
		// mapped onto exactly 176 by 136.
		this.f_97726_ = 176;
		this.f_97727_ = 136;
	}

	private static final ResourceLocation texture = new ResourceLocation(
			"selvolor:textures/screens/magazynduzegofabrykatoragui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset and blending enabled only around the single background draw,
		// then disabled so that drawing afterwards is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 triggers m_6915_ on the client player and returns true. Any other key is
		// passed on to super.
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
