/*
 * Builds the client screen for the BpguiMenu container: a layered background, three text lines
 * recomputed on every frame by procedure calls on the player, and seventeen image buttons. Each
 * button click sends a BpguiButtonMessage with a fixed id from 0 to 16 and the menu's x, y, z to
 * the server. It then runs the same action locally through BpguiButtonMessage.handleButtonAction.
 * Three buttons always show. The other fourteen are each gated by one boolean procedure, which the
 * screen checks both when drawing and when clicking. Every button is also published under a
 * "button:" key in the menu's static guistate map.
 */
package net.selvolor.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.selvolor.SelvolorMod;
import net.selvolor.network.BpguiButtonMessage;
import net.selvolor.procedures.Aa12wyswietlanieProcedure;
import net.selvolor.procedures.Ak47wyswietlanieProcedure;
import net.selvolor.procedures.BarretwyswietlanieProcedure;
import net.selvolor.procedures.BganetwyswietlanieProcedure;
import net.selvolor.procedures.BpguiValueProcedure;
import net.selvolor.procedures.Colt1911wyswietlanieProcedure;
import net.selvolor.procedures.DeaglewyswietlanieProcedure;
import net.selvolor.procedures.DwururkawyswietlanieProcedure;
import net.selvolor.procedures.MinigunwyswietlanieProcedure;
import net.selvolor.procedures.Mp40wyswietlanieProcedure;
import net.selvolor.procedures.ParalizatorwyswietlanieProcedure;
import net.selvolor.procedures.Siekiera1wyswietlanieProcedure;
import net.selvolor.procedures.Spas12wyswietlanieProcedure;
import net.selvolor.procedures.StworzwplecakuProcedure;
import net.selvolor.procedures.WyswietlanieenergiiProcedure;
import net.selvolor.procedures.WyswietlanieilosciamunicjiProcedure;
import net.selvolor.procedures.ZapalniczkawyswietlanieProcedure;
import net.selvolor.world.inventory.BpguiMenu;

public class BpguiScreen extends AbstractContainerScreen<BpguiMenu> {
	/**
	 * Static map owned by BpguiMenu and shared by every open instance of this screen. Each call to
	 * m_7856_ puts the freshly built buttons under the same keys, overwriting the previous ones.
	 */
	private final static HashMap<String, Object> guistate = BpguiMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu and passed unchanged in every button message, so the server
	 * and the local handler see the same coordinates the menu was opened with.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_lewo;
	ImageButton imagebutton_prawo;

	ImageButton imagebutton_przycisk1;
	ImageButton imagebutton_db;
	ImageButton imagebutton_spas12;
	ImageButton imagebutton_bagnet;
	ImageButton imagebutton_m4a1;
	ImageButton imagebutton_ak;
	ImageButton imagebutton_colt1911;
	ImageButton imagebutton_barret;
	ImageButton imagebutton_minigun;
	ImageButton imagebutton_kolo;
	ImageButton imagebutton_siekiera;
	ImageButton imagebutton_paralizator;
	ImageButton imagebutton_lighter;
	ImageButton imagebutton_aa12;
	ImageButton imagebutton_deagle;
	public BpguiScreen(BpguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 397 by 188 pixels. The main texture is drawn at exactly this size, and
		// every button and icon offset below is measured from the panel's top-left corner.
		this.f_97726_ = 397;
		this.f_97727_ = 188;
	}

	private static final ResourceLocation texture = new ResourceLocation("selvolor:textures/screens/bpgui.png");

	/**
	 * Fills the screen background first, then lets the superclass draw the panel, slots, labels
	 * and widgets, and draws tooltips last so they sit on top.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to opaque white so a tint left by earlier drawing does not
		// colour the textures. Blending is on so transparent pixels in the overlays show what lies
		// beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// The overlay starts 7 pixels left of and 11 above the panel. At 411 by 211 it overhangs
		// the right edge by 411 - 397 - 7 = 7 pixels and the bottom edge by 211 - 188 - 11 = 12
		// pixels.
		guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/bpgui1.png"), this.f_97735_ + -7, this.f_97736_ + -11, 0, 0, 411, 211, 411, 211);

		guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/pluas.png"), this.f_97735_ + 345, this.f_97736_ + 5, 0, 0, 10, 10, 10, 10);

		guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/minus.png"), this.f_97735_ + 368, this.f_97736_ + 5, 0, 0, 10, 10, 10, 10);

		guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/frame1.png"), this.f_97735_ + 281, this.f_97736_ + 173, 0, 0, 20, 20, 20, 20);

		// Drawn after the 20 by 20 frame and 2 pixels further in on each axis, so the 16 by 16
		// image sits centred inside the frame with a 2 pixel border: (20 - 16) / 2 = 2.
		guiGraphics.m_280163_(new ResourceLocation("selvolor:textures/screens/tlo.png"), this.f_97735_ + 283, this.f_97736_ + 175, 0, 0, 16, 16, 16, 16);

		// Turns blending back off so later drawing is not affected by the state set above.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here instead of by the superclass: it calls m_6915_ on the
		// client player and returns true so the event stops. Every other key falls through to the
		// default handling.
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
		// These positions carry no f_97735_/f_97736_ offset, unlike the buttons. The colour
		// -16777216 is 0xFF000000, opaque black; -1 on the next two lines is 0xFFFFFFFF, opaque
		// white. Each procedure runs once per frame, so the text follows the player's current
		// state.
		guiGraphics.m_280056_(this.f_96547_, WyswietlanieenergiiProcedure.execute(entity), 341, 33, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, WyswietlanieilosciamunicjiProcedure.execute(entity), 1, 138, -1, false);
		guiGraphics.m_280056_(this.f_96547_, BpguiValueProcedure.execute(entity), 1, 125, -1, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// The superclass call comes first because it sets f_97735_ and f_97736_, which every
		// button position below is built from.
		super.m_7856_();
		// Arguments are x, y, width 30, height 17, texture u 0, v 0, and a 17 pixel vertical step
		// to the alternate state. The 30 by 34 atlas holds the two 17 pixel high states stacked.
		imagebutton_lewo = new ImageButton(this.f_97735_ + 0, this.f_97736_ + 103, 30, 17, 0, 0, 17, new ResourceLocation("selvolor:textures/screens/atlas/imagebutton_lewo.png"), 30, 34, e -> {
			// The message goes to the server first, and then the same id runs through the local
			// handler so the client reacts without waiting for a reply.
			SelvolorMod.PACKET_HANDLER.sendToServer(new BpguiButtonMessage(0, x, y, z));
			BpguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Stored under "button:" plus the field name, so other code holding the shared map can
		// find this widget.
		guistate.put("button:imagebutton_lewo", imagebutton_lewo);
		this.m_142416_(imagebutton_lewo);
		imagebutton_prawo = new ImageButton(this.f_97735_ + 32, this.f_97736_ + 103, 30, 17, 0, 0, 17, new ResourceLocation("selvolor:textures/screens/atlas/imagebutton_prawo.png"), 30, 34, e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new BpguiButtonMessage(1, x, y, z));
			BpguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_prawo", imagebutton_prawo);
		this.m_142416_(imagebutton_prawo);

		// Like the two buttons above, this one has no visibility check and always draws and acts.
		imagebutton_przycisk1 = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 151, 30, 17, 0, 0, 17, new ResourceLocation("selvolor:textures/screens/atlas/imagebutton_przycisk1.png"), 30, 34, e -> {
			SelvolorMod.PACKET_HANDLER.sendToServer(new BpguiButtonMessage(2, x, y, z));
			BpguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_przycisk1", imagebutton_przycisk1);
		this.m_142416_(imagebutton_przycisk1);
		imagebutton_db = new ImageButton(this.f_97735_ + 83, this.f_97736_ + -1, 100, 16, 0, 0, 16,
				new ResourceLocation("selvolor:textures/screens/atlas/imagebutton_db.png"), 100, 32, e -> {
			// The click does nothing unless the gating procedure returns true at the moment of the
			// click. A hidden button still takes up its area, but the click is ignored there.
			if (DwururkawyswietlanieProcedure.execute(entity)) {
				SelvolorMod.PACKET_HANDLER.sendToServer(new BpguiButtonMessage(3, x, y, z));
				BpguiButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			// Skips drawing entirely while the gating procedure is false. The same procedure
			// guards the click above, so visibility and clickability change together from one
			// frame to the next.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (DwururkawyswietlanieProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_db", imagebutton_db);
		this.m_142416_(imagebutton_db);
		imagebutton_spas12 = new ImageButton(this.f_97735_ + 83, this.f_97736_ + 18, 64, 14, 0, 0, 14,
				new ResourceLocation("selvolor:textures/screens/atlas/imagebutton_spas12.png"), 64, 28, e -> {
			if (Spas12wyswietlanieProcedure.execute(entity)) {
				SelvolorMod.PACKET_HANDLER.sendToServer(new BpguiButtonMessage(4, x, y, z));
				BpguiButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (Spas12wyswietlanieProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_spas12", imagebutton_spas12);
		this.m_142416_(imagebutton_spas12);
		// This button is narrow and tall, 10 by 30, so its atlas is 10 by 60 with the second state
		// starting 30 pixels down.
		imagebutton_bagnet = new ImageButton(this.f_97735_ + 283, this.f_97736_ + 117, 10, 30, 0, 0, 30,
				new ResourceLocation("selvolor:textures/screens/atlas/imagebutton_bagnet.png"), 10, 60, e -> {
			if (BganetwyswietlanieProcedure.execute(entity)) {
				SelvolorMod.PACKET_HANDLER.sendToServer(new BpguiButtonMessage(5, x, y, z));
				BpguiButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (BganetwyswietlanieProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_bagnet", imagebutton_bagnet);
		this.m_142416_(imagebutton_bagnet);
		imagebutton_m4a1 = new ImageButton(this.f_97735_ + 78, this.f_97736_ + 36, 64, 19, 0, 0, 19,
				new ResourceLocation("selvolor:textures/screens/atlas/imagebutton_m4a1.png"), 64, 38, e -> {
			if (Mp40wyswietlanieProcedure.execute(entity)) {
				SelvolorMod.PACKET_HANDLER.sendToServer(new BpguiButtonMessage(6, x, y, z));
				BpguiButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (Mp40wyswietlanieProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_m4a1", imagebutton_m4a1);
		this.m_142416_(imagebutton_m4a1);
		imagebutton_ak = new ImageButton(this.f_97735_ + 78, this.f_97736_ + 58, 64, 19, 0, 0, 19,
				new ResourceLocation("selvolor:textures/screens/atlas/imagebutton_ak.png"), 64, 38, e -> {
			if (Ak47wyswietlanieProcedure.execute(entity)) {
				SelvolorMod.PACKET_HANDLER.sendToServer(new BpguiButtonMessage(7, x, y, z));
				BpguiButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (Ak47wyswietlanieProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_ak", imagebutton_ak);
		this.m_142416_(imagebutton_ak);
		imagebutton_colt1911 = new ImageButton(this.f_97735_ + 282, this.f_97736_ + 152, 24, 16, 0, 0, 16,
				new ResourceLocation("selvolor:textures/screens/atlas/imagebutton_colt1911.png"), 24, 32, e -> {
			if (Colt1911wyswietlanieProcedure.execute(entity)) {
				SelvolorMod.PACKET_HANDLER.sendToServer(new BpguiButtonMessage(8, x, y, z));
				BpguiButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (Colt1911wyswietlanieProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_colt1911", imagebutton_colt1911);
		this.m_142416_(imagebutton_colt1911);
		// At y offset -2 this button rises 2 pixels above the panel's top edge. The button at
		// offset -1 above also rises, by 1 pixel.
		imagebutton_barret = new ImageButton(this.f_97735_ + 184, this.f_97736_ + -2, 100, 18, 0, 0, 18,
				new ResourceLocation("selvolor:textures/screens/atlas/imagebutton_barret.png"), 100, 36, e -> {
			if (BarretwyswietlanieProcedure.execute(entity)) {
				SelvolorMod.PACKET_HANDLER.sendToServer(new BpguiButtonMessage(9, x, y, z));
				BpguiButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (BarretwyswietlanieProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_barret", imagebutton_barret);
		this.m_142416_(imagebutton_barret);
		// The tallest button at 25 by 115. It spans panel rows 65 to 180, just inside the 188
		// pixel panel height.
		imagebutton_minigun = new ImageButton(this.f_97735_ + 331, this.f_97736_ + 65, 25, 115, 0, 0, 115,
				new ResourceLocation("selvolor:textures/screens/atlas/imagebutton_minigun.png"), 25, 230, e -> {
			if (MinigunwyswietlanieProcedure.execute(entity)) {
				SelvolorMod.PACKET_HANDLER.sendToServer(new BpguiButtonMessage(10, x, y, z));
				BpguiButtonMessage.handleButtonAction(entity, 10, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (MinigunwyswietlanieProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_minigun", imagebutton_minigun);
		this.m_142416_(imagebutton_minigun);

		// This button is gated by StworzwplecakuProcedure rather than a display procedure, and
		// sends id 11.
		imagebutton_kolo = new ImageButton(this.f_97735_ + 241, this.f_97736_ + 89, 16, 16, 0, 0, 16,
				new ResourceLocation("selvolor:textures/screens/atlas/imagebutton_kolo.png"), 16, 32, e -> {
					if (StworzwplecakuProcedure.execute(entity)) {
						SelvolorMod.PACKET_HANDLER.sendToServer(new BpguiButtonMessage(11, x, y, z));
						BpguiButtonMessage.handleButtonAction(entity, 11, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (StworzwplecakuProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_kolo", imagebutton_kolo);
		this.m_142416_(imagebutton_kolo);

		// At x offset 382 and width 15 it ends at 397, flush with the panel's right edge.
		imagebutton_siekiera = new ImageButton(this.f_97735_ + 382, this.f_97736_ + 54, 15, 40, 0, 0, 40,
				new ResourceLocation("selvolor:textures/screens/atlas/imagebutton_siekiera.png"), 15, 80, e -> {
					if (Siekiera1wyswietlanieProcedure.execute(entity)) {
						SelvolorMod.PACKET_HANDLER.sendToServer(new BpguiButtonMessage(12, x, y, z));
						BpguiButtonMessage.handleButtonAction(entity, 12, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (Siekiera1wyswietlanieProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_siekiera", imagebutton_siekiera);
		this.m_142416_(imagebutton_siekiera);

		imagebutton_paralizator = new ImageButton(this.f_97735_ + 296, this.f_97736_ + 132, 24, 16, 0, 0, 16,
				new ResourceLocation("selvolor:textures/screens/atlas/imagebutton_paralizator.png"), 24, 32, e -> {
					if (ParalizatorwyswietlanieProcedure.execute(entity)) {
						SelvolorMod.PACKET_HANDLER.sendToServer(new BpguiButtonMessage(13, x, y, z));
						BpguiButtonMessage.handleButtonAction(entity, 13, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ParalizatorwyswietlanieProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_paralizator", imagebutton_paralizator);
		this.m_142416_(imagebutton_paralizator);

		// Only 4 by 8 pixels, so its clickable area is very small. The atlas is 4 by 16 for the
		// two stacked states.
		imagebutton_lighter = new ImageButton(this.f_97735_ + 132, this.f_97736_ + 80, 4, 8, 0, 0, 8,
				new ResourceLocation("selvolor:textures/screens/atlas/imagebutton_lighter.png"), 4, 16, e -> {
					if (ZapalniczkawyswietlanieProcedure.execute(entity)) {
						SelvolorMod.PACKET_HANDLER.sendToServer(new BpguiButtonMessage(14, x, y, z));
						BpguiButtonMessage.handleButtonAction(entity, 14, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ZapalniczkawyswietlanieProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_lighter", imagebutton_lighter);
		this.m_142416_(imagebutton_lighter);

		imagebutton_aa12 = new ImageButton(this.f_97735_ + 165, this.f_97736_ + 21, 68, 17, 0, 0, 17,
				new ResourceLocation("selvolor:textures/screens/atlas/imagebutton_aa12.png"), 68, 34, e -> {
					if (Aa12wyswietlanieProcedure.execute(entity)) {
						SelvolorMod.PACKET_HANDLER.sendToServer(new BpguiButtonMessage(15, x, y, z));
						BpguiButtonMessage.handleButtonAction(entity, 15, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (Aa12wyswietlanieProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_aa12", imagebutton_aa12);
		this.m_142416_(imagebutton_aa12);

		// Id 16 is the highest sent by this screen. The ids run 0 to 16 in the order the buttons
		// are built here.
		imagebutton_deagle = new ImageButton(this.f_97735_ + 83, this.f_97736_ + 84, 35, 19, 0, 0, 19,
				new ResourceLocation("selvolor:textures/screens/atlas/imagebutton_deagle.png"), 35, 38, e -> {
					if (DeaglewyswietlanieProcedure.execute(entity)) {
						SelvolorMod.PACKET_HANDLER.sendToServer(new BpguiButtonMessage(16, x, y, z));
						BpguiButtonMessage.handleButtonAction(entity, 16, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (DeaglewyswietlanieProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_deagle", imagebutton_deagle);
		this.m_142416_(imagebutton_deagle);
	}
}
