/*
 * Client-side screen for a fabricator menu bound to the block position x, y, z. It draws a 254 by
 * 225 background with a small frame image, plus a translated label and four text lines that the
 * Komunikat procedures recompute on every draw. It also adds nine buttons, each of which sends a
 * numbered FabricatorguiButtonMessage to the server and runs the same numbered action locally. The
 * buttons are stored in a static guistate map that is shared with FabricatorguiMenu.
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
import net.selvolor.network.FabricatorguiButtonMessage;
import net.selvolor.procedures.Komunikat1Procedure;
import net.selvolor.procedures.Komunikat2Procedure;
import net.selvolor.procedures.Komunikat3Procedure;
import net.selvolor.procedures.Komunikat4Procedure;
import net.selvolor.world.inventory.FabricatorguiMenu;

public class FabricatorguiScreen extends AbstractContainerScreen<FabricatorguiMenu> {

	/**
	 * This is the same map object as FabricatorguiMenu.guistate, shared by every instance of this
	 * screen. m_7856_ stores each button under a "button:" key, and because the keys repeat, a
	 * later m_7856_ call replaces the earlier entries instead of adding new ones.
	 */
	private final static HashMap<String, Object> guistate = FabricatorguiMenu.guistate;
	private final Level world;
	/**
	 * These are copied once from the menu in the constructor. Every button message and every
	 * Komunikat procedure call uses these same three values.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_x;
	Button button_x1;
	Button button_x2;
	Button button_create;
	Button button_repair;
	Button button_create_ammo;
	Button button_unscrew;

	public FabricatorguiScreen(FabricatorguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ passes these two fields twice, once as the drawn size and once as the texture
		// size. That maps the whole background image onto exactly a 254 by 225 area, so a change
		// here has to match the image.
		this.f_97726_ = 254;
		this.f_97727_ = 225;
	}

	private static final ResourceLocation texture = new ResourceLocation("selvolor:textures/screens/fabricatorgui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The three calls run in a fixed order. m_280273_ comes first, then the superclass work,
		// and m_280072_ with the mouse position comes last, after everything super drew.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to full values and blending is enabled before drawing, so the
		// images' alpha is honoured. Blending is switched off again at the end so drawing that
		// follows is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		// The frame image is a fixed 20 by 20 square at offset (5, 27). Unlike the static texture
		// field, its ResourceLocation is built anew on every call.
		guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/frame1.png"), this.f_97735_ + 5,
				this.f_97736_ + 27, 0, 0, 20, 20, 20, 20);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on the client player and true is
		// returned, so the superclass never sees that key. Every other key goes to super.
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
		// All text is redrawn on each call, and each Komunikat procedure is queried again with the
		// stored world and position. The four lines therefore show whatever those procedures
		// return at that moment, at fixed spots 26 to 35 across and 33 to 128 down.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.selvolor.fabricatorgui.label_inventory"), 200, 79,
				-16777216, false);
		guiGraphics.m_280056_(this.f_96547_, Komunikat1Procedure.execute(world, x, y, z), 26, 33, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, Komunikat2Procedure.execute(world, x, y, z), 35, 86, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, Komunikat3Procedure.execute(world, x, y, z), 35, 108, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, Komunikat4Procedure.execute(world, x, y, z), 35, 128, -16777216, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// super.m_7856_ runs first. Each button's placement is then computed from f_97735_ and
		// f_97736_ as they stand at this call. For example, button_create is offset 88 across and
		// 5 down, with size 40 by 20.
		super.m_7856_();
		// Each press does two things: it sends a FabricatorguiButtonMessage to the server, and it
		// calls handleButtonAction directly with the client-side player. The first integer, 0
		// through 8 in declaration order, is all that tells either side which button was pressed,
		// so renumbering a button changes its action on both sides.
		button_empty = Button.m_253074_(Component.m_237115_("gui.selvolor.fabricatorgui.button_empty"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new FabricatorguiButtonMessage(0, x, y, z));
			FabricatorguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 5, this.f_97736_ + 5, 30, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		// The button is both recorded in guistate and registered through m_142416_. Only the
		// m_142416_ call ties it to this screen instance.
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.selvolor.fabricatorgui.button_empty1"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new FabricatorguiButtonMessage(1, x, y, z));
			FabricatorguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 55, this.f_97736_ + 5, 30, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		button_x = Button.m_253074_(Component.m_237115_("gui.selvolor.fabricatorgui.button_x"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new FabricatorguiButtonMessage(2, x, y, z));
			FabricatorguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 4, this.f_97736_ + 80, 30, 20).m_253136_();
		guistate.put("button:button_x", button_x);
		this.m_142416_(button_x);
		button_x1 = Button.m_253074_(Component.m_237115_("gui.selvolor.fabricatorgui.button_x1"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new FabricatorguiButtonMessage(3, x, y, z));
			FabricatorguiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 4, this.f_97736_ + 101, 30, 20).m_253136_();
		guistate.put("button:button_x1", button_x1);
		this.m_142416_(button_x1);
		button_x2 = Button.m_253074_(Component.m_237115_("gui.selvolor.fabricatorgui.button_x2"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new FabricatorguiButtonMessage(4, x, y, z));
			FabricatorguiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 4, this.f_97736_ + 122, 30, 20).m_253136_();
		guistate.put("button:button_x2", button_x2);
		this.m_142416_(button_x2);
		button_create = Button.m_253074_(Component.m_237115_("gui.selvolor.fabricatorgui.button_create"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new FabricatorguiButtonMessage(5, x, y, z));
			FabricatorguiButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 88, this.f_97736_ + 5, 40, 20).m_253136_();
		guistate.put("button:button_create", button_create);
		this.m_142416_(button_create);
		button_repair = Button.m_253074_(Component.m_237115_("gui.selvolor.fabricatorgui.button_repair"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new FabricatorguiButtonMessage(6, x, y, z));
			FabricatorguiButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 131, this.f_97736_ + 5, 40, 20).m_253136_();
		guistate.put("button:button_repair", button_repair);
		this.m_142416_(button_repair);
		button_create_ammo = Button.m_253074_(Component.m_237115_("gui.selvolor.fabricatorgui.button_create_ammo"),
				e -> {
					SelvolorMod.PACKET_HANDLER.sendToServer(new FabricatorguiButtonMessage(7, x, y, z));
					FabricatorguiButtonMessage.handleButtonAction(entity, 7, x, y, z);
				}).m_252987_(this.f_97735_ + 4, this.f_97736_ + 50, 67, 20).m_253136_();
		guistate.put("button:button_create_ammo", button_create_ammo);
		this.m_142416_(button_create_ammo);
		// button_unscrew sits at offset (206, 142) with width 40, so it ends at 246, which is 8
		// pixels short of the 254-wide frame.
		button_unscrew = Button.m_253074_(Component.m_237115_("gui.selvolor.fabricatorgui.button_unscrew"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new FabricatorguiButtonMessage(8, x, y, z));
			FabricatorguiButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).m_252987_(this.f_97735_ + 206, this.f_97736_ + 142, 40, 20).m_253136_();
		guistate.put("button:button_unscrew", button_unscrew);
		this.m_142416_(button_unscrew);
	}

}
