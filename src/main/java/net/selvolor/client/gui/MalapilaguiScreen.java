/*
 * Client-side container screen for a machine block. It paints a 176 by 166 background with two
 * 16-pixel icons, prints two text lines computed from the viewing player, and offers five buttons.
 * Each button press sends a MalapilaguiButtonMessage carrying a numeric id and the block position
 * copied from the menu, and also runs the same action locally through handleButtonAction. Each
 * button is stored in the shared guistate map under a "button:" key and added to the screen.
 * Position and player are read from the menu in the constructor, so the menu must already hold
 * them.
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
import net.selvolor.network.MalapilaguiButtonMessage;
import net.selvolor.procedures.MalapilabenzynaProcedure;
import net.selvolor.procedures.MalapilaolejProcedure;
import net.selvolor.world.inventory.MalapilaguiMenu;

public class MalapilaguiScreen extends AbstractContainerScreen<MalapilaguiMenu> {

	/**
	 * guistate is the menu class's static map, so every open screen of this kind writes into the
	 * same map, and each m_7856_ run puts new button objects under the same keys, replacing
	 * earlier ones.
	 */
	private static final HashMap<String, Object> guistate = MalapilaguiMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it goes unchanged into every button message and every
	 * local action.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_gear_i;
	Button button_gear_ii;
	Button button_gear_iii;
	Button button_auto;
	Button button_onoff;

	public MalapilaguiScreen(MalapilaguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// This pair is reused in m_7286_ as both the drawn area and the last two arguments of the
		// background draw, so the background PNG is drawn one to one at 176 by 166.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("selvolor:textures/screens/malapilagui.png");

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
		// Icons are placed relative to f_97735_ and f_97736_, so they move with the screen; the
		// first spans x 103 to 119 and the second starts at 126, leaving a 7 pixel gap.
		guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/benzyna.png"), this.f_97735_ + 103, this.f_97736_ + 28, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/flakonik.png"), this.f_97735_ + 126, this.f_97736_ + 28, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and not passed on: m_6915_ is called on f_91074_ of
		// f_96541_ and true is returned. Every other key falls through to super.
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
		// Label positions carry no f_97735_ offset, unlike the background draws. The text is
		// fetched from the procedures on each call, so it follows the player's current state; the
		// two lines sit 9 pixels apart (7 and 16).
		guiGraphics.m_280056_(this.f_96547_, MalapilabenzynaProcedure.execute(entity), 6, 7, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, MalapilaolejProcedure.execute(entity), 6, 16, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// super runs first, and the buttons are then placed from f_97735_ and f_97736_ as they
		// stand at this point.
		super.m_7856_();
		// Each button uses its own id, 0 to 4, in both the packet and the local call. The id is
		// all that tells the actions apart, so the two calls in a lambda must keep the same id.
		button_gear_i = Button.m_253074_(Component.m_237115_("gui.selvolor.malapilagui.button_gear_i"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new MalapilaguiButtonMessage(0, x, y, z));
			MalapilaguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 34, 36, 20).m_253136_();
		guistate.put("button:button_gear_i", button_gear_i);
		this.m_142416_(button_gear_i);
		button_gear_ii = Button.m_253074_(Component.m_237115_("gui.selvolor.malapilagui.button_gear_ii"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new MalapilaguiButtonMessage(1, x, y, z));
			MalapilaguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 43, this.f_97736_ + 34, 36, 20).m_253136_();
		guistate.put("button:button_gear_ii", button_gear_ii);
		this.m_142416_(button_gear_ii);
		button_gear_iii = Button.m_253074_(Component.m_237115_("gui.selvolor.malapilagui.button_gear_iii"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new MalapilaguiButtonMessage(2, x, y, z));
			MalapilaguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 55, 36, 20).m_253136_();
		guistate.put("button:button_gear_iii", button_gear_iii);
		this.m_142416_(button_gear_iii);
		button_auto = Button.m_253074_(Component.m_237115_("gui.selvolor.malapilagui.button_auto"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new MalapilaguiButtonMessage(3, x, y, z));
			MalapilaguiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 43, this.f_97736_ + 55, 36, 20).m_253136_();
		guistate.put("button:button_auto", button_auto);
		this.m_142416_(button_auto);
		// The on/off button is 41 wide and set apart from the 2 by 2 grid of 36 by 20 gear buttons
		// at x 6 and 43, y 34 and 55. The grid keeps a 1 pixel gap: 6+36=42 with the next at 43,
		// and 34+20=54 with the next at 55.
		button_onoff = Button.m_253074_(Component.m_237115_("gui.selvolor.malapilagui.button_onoff"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new MalapilaguiButtonMessage(4, x, y, z));
			MalapilaguiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 102, this.f_97736_ + 48, 41, 20).m_253136_();
		guistate.put("button:button_onoff", button_onoff);
		this.m_142416_(button_onoff);
	}
}
