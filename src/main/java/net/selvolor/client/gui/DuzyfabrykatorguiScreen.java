/*
 * Draws a 237 by 201 container screen whose contents are recomputed every frame by calling
 * procedures with the world and the x, y, z copied from the menu. The background pass draws the
 * base texture, three battery cells, an on/off icon and a frame. The render pass adds up to two
 * entities and hover tooltips, and the label pass adds two text lines. Four buttons each send an
 * index from 0 to 3 to the server through PACKET_HANDLER and then run the same handler locally
 * with that index. The buttons are also stored in the guistate map, which is shared with the menu
 * class.
 */
package net.selvolor.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.selvolor.SelvolorMod;
import net.selvolor.network.DuzyfabrykatorguiButtonMessage;
import net.selvolor.procedures.CzyfabrykatorwlaczonyProcedure;
import net.selvolor.procedures.CzyfabrykatorwylaczonyProcedure;
import net.selvolor.procedures.DuzyfabrykatorbenzynainfoProcedure;
import net.selvolor.procedures.Duzyfabrykatordrugabateria1Procedure;
import net.selvolor.procedures.Duzyfabrykatordrugabateria2Procedure;
import net.selvolor.procedures.Duzyfabrykatordrugabateria3Procedure;
import net.selvolor.procedures.Duzyfabrykatordrugabateria4Procedure;
import net.selvolor.procedures.Duzyfabrykatorpierwszabateria1Procedure;
import net.selvolor.procedures.Duzyfabrykatorpierwszabateria2Procedure;
import net.selvolor.procedures.Duzyfabrykatorpierwszabateria3Procedure;
import net.selvolor.procedures.Duzyfabrykatorpierwszabateria4Procedure;
import net.selvolor.procedures.Duzyfabrykatortrzeciabateria1Procedure;
import net.selvolor.procedures.Duzyfabrykatortrzeciabateria2Procedure;
import net.selvolor.procedures.Duzyfabrykatortrzeciabateria3Procedure;
import net.selvolor.procedures.Duzyfabrykatortrzeciabateria4Procedure;
import net.selvolor.procedures.ObrazekduzyfabrykatorProcedure;
import net.selvolor.procedures.Ogniwo1procentProcedure;
import net.selvolor.procedures.Ogniwo2procentProcedure;
import net.selvolor.procedures.Ogniwo3procentProcedure;
import net.selvolor.procedures.StatusfabrykatoraProcedure;
import net.selvolor.procedures.WyswietlajamunicjewfabrykatorzeProcedure;
import net.selvolor.world.inventory.DuzyfabrykatorguiMenu;

public class DuzyfabrykatorguiScreen extends AbstractContainerScreen<DuzyfabrykatorguiMenu> {
	/**
	 * This is a static map shared with the menu class, so every open instance writes into the same
	 * map, and a later m_7856_ replaces the buttons stored under the same keys.
	 */
	private final static HashMap<String, Object> guistate = DuzyfabrykatorguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * These four fields stay null until m_7856_ assigns them.
	 */
	Button button_empty;
	Button button_empty1;
	Button button_create;
	Button button_onoff;

	public DuzyfabrykatorguiScreen(DuzyfabrykatorguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base texture draw in m_7286_ reuses these values as both its drawn size and its
		// texture size.
		this.f_97726_ = 237;
		this.f_97727_ = 201;
	}

	private static final ResourceLocation texture = new ResourceLocation("selvolor:textures/screens/duzyfabrykatorgui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The procedure result is drawn only when it is a LivingEntity. The pattern variable
		// entity shadows the entity field inside each if. Both entities are placed at x offset
		// 160: the first at y offset 97 with scale 20, the second at y offset 92 with scale 100.
		if (ObrazekduzyfabrykatorProcedure.execute(world, x, y, z) instanceof LivingEntity entity) {
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 160, this.f_97736_ + 97, 20, 0, 0, entity);
		}
		if (WyswietlajamunicjewfabrykatorzeProcedure.execute(world, x, y, z) instanceof LivingEntity entity) {
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 160, this.f_97736_ + 92, 100, 0, 0, entity);
		}
		// This call comes after the entities, and the tooltip checks below come after it, so the
		// tooltips are drawn last of all.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Charge tooltips when hovering over the three battery cells
		if (mouseX > f_97735_ + 13 && mouseX < f_97735_ + 31 && mouseY > f_97736_ + 34 && mouseY < f_97736_ + 61)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(Ogniwo1procentProcedure.execute(world, x, y, z)), mouseX, mouseY);
		// The hit boxes use strict comparisons. For example, the first cell answers only for
		// mouseX from f_97735_ + 14 to + 30, so a pointer exactly on an edge shows no tooltip.
		// Each cell is 21 pixels further right (13, 34, 55) and matches the 18 by 27 battery image
		// drawn there.
		if (mouseX > f_97735_ + 34 && mouseX < f_97735_ + 52 && mouseY > f_97736_ + 34 && mouseY < f_97736_ + 61)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(Ogniwo2procentProcedure.execute(world, x, y, z)), mouseX, mouseY);
		// The third cell covers f_97735_ + 56 to + 72 horizontally, and the same rows as the other
		// two cells.
		if (mouseX > f_97735_ + 55 && mouseX < f_97735_ + 73 && mouseY > f_97736_ + 34 && mouseY < f_97736_ + 61)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(Ogniwo3procentProcedure.execute(world, x, y, z)), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Each cell first gets bateria0 as its base. Then four independent checks may overlay
		// bateria1 to bateria4 at the same spot. Nothing stops several of them from being true, in
		// which case the higher-numbered image lands on top.
		guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/bateria0.png"), this.f_97735_ + 13, this.f_97736_ + 34, 0, 0, 18, 27, 18, 27);
		if (Duzyfabrykatorpierwszabateria1Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/bateria1.png"), this.f_97735_ + 13, this.f_97736_ + 34, 0, 0, 18, 27, 18, 27);
		if (Duzyfabrykatorpierwszabateria2Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/bateria2.png"), this.f_97735_ + 13, this.f_97736_ + 34, 0, 0, 18, 27, 18, 27);
		if (Duzyfabrykatorpierwszabateria3Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/bateria3.png"), this.f_97735_ + 13, this.f_97736_ + 34, 0, 0, 18, 27, 18, 27);
		if (Duzyfabrykatorpierwszabateria4Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/bateria4.png"), this.f_97735_ + 13, this.f_97736_ + 34, 0, 0, 18, 27, 18, 27);
		// The second cell repeats the pattern at x offset 34, which is 13 + 21.
		guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/bateria0.png"), this.f_97735_ + 34, this.f_97736_ + 34, 0, 0, 18, 27, 18, 27);
		if (Duzyfabrykatordrugabateria1Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/bateria1.png"), this.f_97735_ + 34, this.f_97736_ + 34, 0, 0, 18, 27, 18, 27);
		if (Duzyfabrykatordrugabateria2Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/bateria2.png"), this.f_97735_ + 34, this.f_97736_ + 34, 0, 0, 18, 27, 18, 27);
		if (Duzyfabrykatordrugabateria3Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/bateria3.png"), this.f_97735_ + 34, this.f_97736_ + 34, 0, 0, 18, 27, 18, 27);
		if (Duzyfabrykatordrugabateria4Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/bateria4.png"), this.f_97735_ + 34, this.f_97736_ + 34, 0, 0, 18, 27, 18, 27);
		// The third cell sits at x offset 55, another 21 pixels right.
		guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/bateria0.png"), this.f_97735_ + 55, this.f_97736_ + 34, 0, 0, 18, 27, 18, 27);
		if (Duzyfabrykatortrzeciabateria1Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/bateria1.png"), this.f_97735_ + 55, this.f_97736_ + 34, 0, 0, 18, 27, 18, 27);
		if (Duzyfabrykatortrzeciabateria2Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/bateria2.png"), this.f_97735_ + 55, this.f_97736_ + 34, 0, 0, 18, 27, 18, 27);
		if (Duzyfabrykatortrzeciabateria3Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/bateria3.png"), this.f_97735_ + 55, this.f_97736_ + 34, 0, 0, 18, 27, 18, 27);
		if (Duzyfabrykatortrzeciabateria4Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/bateria4.png"), this.f_97735_ + 55, this.f_97736_ + 34, 0, 0, 18, 27, 18, 27);
		// The on and off icons share the 16 by 16 spot at (196, 9) and are tested separately. If
		// both procedures return true, the off icon is drawn over the on icon, and if neither
		// does, the spot is left empty.
		if (CzyfabrykatorwlaczonyProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/fabrykator_wlaczony.png"), this.f_97735_ + 196, this.f_97736_ + 9, 0, 0, 16, 16, 16, 16);
		if (CzyfabrykatorwylaczonyProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/fabrykator_wylaczony.png"), this.f_97735_ + 196, this.f_97736_ + 9, 0, 0, 16, 16, 16, 16);
		// frame1 is drawn unconditionally at (28, 84), 20 by 20.
		guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/frame1.png"), this.f_97735_ + 28, this.f_97736_ + 84, 0, 0, 20, 20, 20, 20);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// This uses the same Escape handling as the other screen: it closes the container and
			// returns true, so the superclass never gets the key.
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
		// These coordinates are passed without f_97735_ and f_97736_, unlike every draw in m_7286_
		// and the entity and tooltip positions. The two procedure strings are re-read each frame
		// at (198, 27) and (12, 69), each with its own constant colour.
		guiGraphics.m_280056_(this.f_96547_, StatusfabrykatoraProcedure.execute(world, x, y, z), 198, 27, -3407872, false);
		guiGraphics.m_280056_(this.f_96547_, DuzyfabrykatorbenzynainfoProcedure.execute(world, x, y, z), 12, 69, -256, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Every button follows one pattern. It sends a message with its index and the captured x,
		// y, z, then calls handleButtonAction with the entity field and the same index, so the
		// action runs on both sides. The index alone tells the buttons apart: 0 here at (3, 7), 30
		// by 20.
		button_empty = Button.m_253074_(Component.m_237115_("gui.selvolor.duzyfabrykatorgui.button_empty"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new DuzyfabrykatorguiButtonMessage(0, x, y, z));
			DuzyfabrykatorguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 3, this.f_97736_ + 7, 30, 20).m_253136_();
		// The key is "button:" plus the field name. After storing it, the button is handed to
		// m_142416_.
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Index 1 sits at (53, 7), also 30 by 20.
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.selvolor.duzyfabrykatorgui.button_empty1"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new DuzyfabrykatorguiButtonMessage(1, x, y, z));
			DuzyfabrykatorguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 53, this.f_97736_ + 7, 30, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// Index 2 sits at (87, 7) and is 36 wide. Any new button needs a fresh index that
		// handleButtonAction and the message handling recognise.
		button_create = Button.m_253074_(Component.m_237115_("gui.selvolor.duzyfabrykatorgui.button_create"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new DuzyfabrykatorguiButtonMessage(2, x, y, z));
			DuzyfabrykatorguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 87, this.f_97736_ + 7, 36, 20).m_253136_();
		guistate.put("button:button_create", button_create);
		this.m_142416_(button_create);
		// Index 3 sits at (126, 7) and is 37 wide, so its right edge is at 163, inside the
		// 237-wide screen.
		button_onoff = Button.m_253074_(Component.m_237115_("gui.selvolor.duzyfabrykatorgui.button_onoff"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new DuzyfabrykatorguiButtonMessage(3, x, y, z));
			DuzyfabrykatorguiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 126, this.f_97736_ + 7, 37, 20).m_253136_();
		guistate.put("button:button_onoff", button_onoff);
		this.m_142416_(button_onoff);
	}
}
