/*
 * A container screen for MinigunguiMenu that takes the world, block position and player from the
 * menu it wraps. It draws a background texture with two icons, two text lines produced by
 * procedures from the player, and three buttons. Each button sends a MinigunguiButtonMessage with
 * its index (0, 1 or 2) and the stored position to the server, and runs the same action locally.
 * The buttons are also placed in a static map shared with the menu.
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
import net.selvolor.network.MinigunguiButtonMessage;
import net.selvolor.procedures.Wyswietlacz2Procedure;
import net.selvolor.procedures.WyswietlaczProcedure;
import net.selvolor.world.inventory.MinigunguiMenu;

public class MinigunguiScreen extends AbstractContainerScreen<MinigunguiMenu> {
	/**
	 * This is the same map object as MinigunguiMenu.guistate, so buttons stored here can be
	 * reached through the menu's static field.
	 */
	private static final HashMap<String, Object> guistate = MinigunguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public MinigunguiScreen(MinigunguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// These values are copied once from the container; the button lambdas capture them, so
		// every message carries the position the menu was opened with.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both values are passed as draw size and texture size below, so the 176 by 166 background
		// is drawn one to one.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("selvolor:textures/screens/minigungui.png");
	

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
		// Icon offsets are relative to f_97735_ and f_97736_, so they move with the background.
		guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/pierun.png"), this.f_97735_ + 148, this.f_97736_ + 38, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/ikonka2.png"), this.f_97735_ + 146, this.f_97736_ + 57, 0, 0, 20, 20, 20, 20);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is consumed here: m_6915_ is called on f_91074_, and true is returned so super
		// never sees it; every other key goes to super.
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
		// Both strings are recomputed from the player on every call, so the text follows changes
		// without extra syncing.
		guiGraphics.m_280056_(this.f_96547_,
				WyswietlaczProcedure.execute(entity),
				6, 8, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_,
				Wyswietlacz2Procedure.execute(entity),
				5, 21, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	Button button_load;
	Button button_unload;
	Button button_onoff;

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The message is sent and the action is also run locally with the same arguments, so index
		// 0 takes effect on both sides.
		button_load = Button.m_253074_(Component.m_237115_("gui.selvolor.minigungui.button_load"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new MinigunguiButtonMessage(0, x, y, z));
			MinigunguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 9, this.f_97736_ + 36, 40, 20).m_253136_();
		guistate.put("button:button_load", button_load);
		this.m_142416_(button_load);
		button_unload = Button.m_253074_(Component.m_237115_("gui.selvolor.minigungui.button_unload"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new MinigunguiButtonMessage(1, x, y, z));
			MinigunguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 51, this.f_97736_ + 36, 40, 20).m_253136_();
		guistate.put("button:button_unload", button_unload);
		this.m_142416_(button_unload);
		button_onoff = Button.m_253074_(Component.m_237115_("gui.selvolor.minigungui.button_onoff"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new MinigunguiButtonMessage(2, x, y, z));
			MinigunguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 9, this.f_97736_ + 57, 82, 20).m_253136_();
		guistate.put("button:button_onoff", button_onoff);
		this.m_142416_(button_onoff);
	}
}
