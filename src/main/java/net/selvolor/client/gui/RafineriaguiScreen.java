/*
 * Client-side container screen with a 249 by 222 background. m_7286_ draws two fixed icons and
 * then overlays small marks in two columns of three rows, each shown only while a boolean
 * procedure queried with the viewing player returns true. m_280003_ prints seven text lines from
 * further player-based procedures. Three text buttons and three image buttons send
 * RafineriaguiButtonMessage with ids 0 to 5 and the menu's block position, and each also runs the
 * same action locally. Each control is also stored in the shared guistate map.
 */
package net.selvolor.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.selvolor.SelvolorMod;
import net.selvolor.network.RafineriaguiButtonMessage;
import net.selvolor.procedures.CzyautomatrobibenzyneProcedure;
import net.selvolor.procedures.CzyautomatrobidieselProcedure;
import net.selvolor.procedures.CzyautomatrobiolejProcedure;
import net.selvolor.procedures.CzyzawortzdieslemProcedure;
import net.selvolor.procedures.CzyzaworzbenzynaProcedure;
import net.selvolor.procedures.CzyzaworzolejemProcedure;
import net.selvolor.procedures.WyswietlajautomatProcedure;
import net.selvolor.procedures.WyswietlajbenzyneProcedure;
import net.selvolor.procedures.WyswietlajdieselProcedure;
import net.selvolor.procedures.WyswietlajolejProcedure;
import net.selvolor.procedures.WyswietlajpaliworafineriiProcedure;
import net.selvolor.procedures.WyswietlajstatusProcedure;
import net.selvolor.procedures.WyswietlajtemperatureProcedure;
import net.selvolor.world.inventory.RafineriaguiMenu;

public class RafineriaguiScreen extends AbstractContainerScreen<RafineriaguiMenu> {

	private static final HashMap<String, Object> guistate = RafineriaguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_onoff;
	Button button_empty;
	Button button_empty1;
	ImageButton imagebutton_olej_przycisk;
	ImageButton imagebutton_diesel_przycisk;
	ImageButton imagebutton_benzyna_przycisk;

	public RafineriaguiScreen(RafineriaguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 249 by 222 is larger than the other screens' sizes; the pair also sizes the background
		// draw in m_7286_.
		this.f_97726_ = 249;
		this.f_97727_ = 222;
	}

	private static final ResourceLocation texture = new ResourceLocation("selvolor:textures/screens/rafineriagui.png");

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
		guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/strzalka.png"), this.f_97735_ + 126, this.f_97736_ + 54, 0, 0, 22, 15, 22, 15);
		guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/flakonik.png"), this.f_97735_ + 107, this.f_97736_ + 54, 0, 0, 16, 16, 16, 16);
		// Each mark is drawn only while its procedure returns true, checked on every call. The
		// plus marks sit at y 7, 16 and 25, one pixel above the text rows at 8, 17 and 26 in
		// m_280003_, so each mark lines up with its line.
		if (CzyautomatrobiolejProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/plusik.png"), this.f_97735_ + 97, this.f_97736_ + 7, 0, 0, 10, 10, 10, 10);
		if (CzyautomatrobidieselProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/plusik.png"), this.f_97735_ + 97, this.f_97736_ + 16, 0, 0, 10, 10, 10, 10);
		if (CzyautomatrobibenzyneProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/plusik.png"), this.f_97735_ + 97, this.f_97736_ + 25, 0, 0, 10, 10, 10, 10);
		// The ticks at x 205 and y 34, 52 and 70 match the image buttons at x 223 with the same y
		// values. Each tick ends at 205+15=220, leaving a 3 pixel gap before its button.
		if (CzyzaworzolejemProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/fajka.png"), this.f_97735_ + 205, this.f_97736_ + 34, 0, 0, 15, 10, 15, 10);
		if (CzyzawortzdieslemProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/fajka.png"), this.f_97735_ + 205, this.f_97736_ + 52, 0, 0, 15, 10, 15, 10);
		if (CzyzaworzbenzynaProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/fajka.png"), this.f_97735_ + 205, this.f_97736_ + 70, 0, 0, 15, 10, 15, 10);
		// Blend is switched off after all the marks, whether or not any of them was drawn.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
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
		// All seven texts depend only on the player, and their positions are relative to the
		// screen's corner. The status and temperature lines sit 9 apart, at 98 and 107.
		guiGraphics.m_280056_(this.f_96547_, WyswietlajstatusProcedure.execute(entity), 7, 98, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, WyswietlajtemperatureProcedure.execute(entity), 7, 107, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, WyswietlajpaliworafineriiProcedure.execute(entity), 26, 130, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, WyswietlajolejProcedure.execute(entity), 106, 8, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, WyswietlajdieselProcedure.execute(entity), 106, 17, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, WyswietlajbenzyneProcedure.execute(entity), 106, 26, -12829636, false);
		// Shares row 107 with the temperature line, in a second column at x 111.
		guiGraphics.m_280056_(this.f_96547_, WyswietlajautomatProcedure.execute(entity), 111, 107, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Ids 0 to 2 go to the three text buttons and 3 to 5 to the image buttons, in creation
		// order. Each lambda must send and run the same id.
		button_onoff = Button.m_253074_(Component.m_237115_("gui.selvolor.rafineriagui.button_onoff"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new RafineriaguiButtonMessage(0, x, y, z));
			RafineriaguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 7, this.f_97736_ + 62, 54, 20).m_253136_();
		guistate.put("button:button_onoff", button_onoff);
		this.m_142416_(button_onoff);
		// The two empty buttons stack at x 211, at y 96 and 117: 96+20=116, which leaves a one
		// pixel gap.
		button_empty = Button.m_253074_(Component.m_237115_("gui.selvolor.rafineriagui.button_empty"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new RafineriaguiButtonMessage(1, x, y, z));
			RafineriaguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 211, this.f_97736_ + 96, 30, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.selvolor.rafineriagui.button_empty1"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new RafineriaguiButtonMessage(2, x, y, z));
			RafineriaguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 211, this.f_97736_ + 117, 30, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// Each image button draws a 15 by 10 area from an atlas declared as 15 by 20. The 10 after
		// the two zeros shifts the texture down 10 rows for the hovered state, so the atlas holds
		// two stacked states (10+10=20).
		imagebutton_olej_przycisk = new ImageButton(this.f_97735_ + 223, this.f_97736_ + 34, 15, 10, 0, 0, 10, new ResourceLocation("selvolor:textures/screens/atlas/imagebutton_olej_przycisk.png"), 15, 20, e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new RafineriaguiButtonMessage(3, x, y, z));
			RafineriaguiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		// Image buttons go into guistate under the same "button:" prefix as text buttons.
		guistate.put("button:imagebutton_olej_przycisk", imagebutton_olej_przycisk);
		this.m_142416_(imagebutton_olej_przycisk);
		imagebutton_diesel_przycisk = new ImageButton(this.f_97735_ + 223, this.f_97736_ + 52, 15, 10, 0, 0, 10, new ResourceLocation("selvolor:textures/screens/atlas/imagebutton_diesel_przycisk.png"), 15, 20, e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new RafineriaguiButtonMessage(4, x, y, z));
			RafineriaguiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_diesel_przycisk", imagebutton_diesel_przycisk);
		this.m_142416_(imagebutton_diesel_przycisk);
		imagebutton_benzyna_przycisk = new ImageButton(this.f_97735_ + 223, this.f_97736_ + 70, 15, 10, 0, 0, 10, new ResourceLocation("selvolor:textures/screens/atlas/imagebutton_benzyna_przycisk.png"), 15, 20, e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new RafineriaguiButtonMessage(5, x, y, z));
			RafineriaguiButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_benzyna_przycisk", imagebutton_benzyna_przycisk);
		this.m_142416_(imagebutton_benzyna_przycisk);
	}
}
