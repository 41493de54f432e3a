/*
 * Client-side screen for a generator menu at position x, y, z. It draws a 176 by 166 background
 * with two 16 by 16 icons. On every draw it shows a translated title and four text lines whose
 * content it asks the Benzyna, Energia1, Status and Komunikat procedures for. It adds two buttons
 * that send numbered GeneratorguiButtonMessages to the server and also run handleButtonAction
 * locally. Both buttons are kept in the static guistate map shared with GeneratorguiMenu.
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
import net.selvolor.network.GeneratorguiButtonMessage;
import net.selvolor.procedures.BenzynaProcedure;
import net.selvolor.procedures.Energia1Procedure;
import net.selvolor.procedures.KomunikatProcedure;
import net.selvolor.procedures.StatusProcedure;
import net.selvolor.world.inventory.GeneratorguiMenu;

public class GeneratorguiScreen extends AbstractContainerScreen<GeneratorguiMenu> {

	/**
	 * This map is shared with GeneratorguiMenu and with every instance of this screen. Keys are
	 * overwritten each time m_7856_ runs.
	 */
	private final static HashMap<String, Object> guistate = GeneratorguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_onoff;
	Button button_x;

	public GeneratorguiScreen(GeneratorguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes are reused in m_7286_ as both the drawn area and the texture size, so the
		// background image is mapped onto exactly 176 by 166.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("selvolor:textures/screens/generatorgui.png");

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
		// The two icons are drawn after the background at offsets (22, 40) and (60, 19), each 16
		// by 16, so they appear over it. Their ResourceLocations are rebuilt on every call.
		guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/pierun.png"), this.f_97735_ + 22,
				this.f_97736_ + 40, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/benzyna.png"), this.f_97735_ + 60,
				this.f_97736_ + 19, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player and stops there by returning true. Every
		// other key continues to super.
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
		// Each procedure is re-run with the stored world and coordinates every time labels are
		// drawn, so fuel, energy, status and message text track current values without any
		// caching. All five texts share one colour value.
		guiGraphics.m_280056_(this.f_96547_, BenzynaProcedure.execute(world, x, y, z), 7, 66, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, Energia1Procedure.execute(world, x, y, z), 47, 44, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, StatusProcedure.execute(world, x, y, z), 98, 22, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.selvolor.generatorgui.label_generator"), 10, 5,
				-12829636, false);
		guiGraphics.m_280056_(this.f_96547_, KomunikatProcedure.execute(world, x, y, z), 98, 6, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// Buttons are created only after super.m_7856_, and their placement uses f_97735_ and
		// f_97736_ as they are at that moment.
		super.m_7856_();
		// Index 0 identifies this button both in the server packet and in the local
		// handleButtonAction call. The two must stay equal, or the client and server would act on
		// different buttons.
		button_onoff = Button.m_253074_(Component.m_237115_("gui.selvolor.generatorgui.button_onoff"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new GeneratorguiButtonMessage(0, x, y, z));
			GeneratorguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 10, this.f_97736_ + 17, 46, 20).m_253136_();
		guistate.put("button:button_onoff", button_onoff);
		this.m_142416_(button_onoff);
		button_x = Button.m_253074_(Component.m_237115_("gui.selvolor.generatorgui.button_x"), e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new GeneratorguiButtonMessage(1, x, y, z));
			GeneratorguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 139, this.f_97736_ + 61, 30, 20).m_253136_();
		guistate.put("button:button_x", button_x);
		this.m_142416_(button_x);
	}

}
