/*
 * On every RenderGuiEvent.Pre, draws a column of ten text lines at the left edge for the client
 * player, plus a small 3D entity beside them when one is supplied. A gate procedure decides
 * whether anything appears. Each line's text comes from its own procedure, and the pictured entity
 * comes from LeopardzaawansowanyamunicjaProcedure. Nothing is cached, so every procedure runs
 * again on each frame the gate passes.
 */
package net.selvolor.client.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.selvolor.procedures.CzyleopardzaawansowaneguiProcedure;
import net.selvolor.procedures.LeopardgetamunicjakarabinaProcedure;
import net.selvolor.procedures.LeopardgetbiegProcedure;
import net.selvolor.procedures.LeopardgetnapisamunicjaProcedure;
import net.selvolor.procedures.LeopardgetpaliwoProcedure;
import net.selvolor.procedures.LeopardgetpredkoscProcedure;
import net.selvolor.procedures.LeopardgetprzeladowanieProcedure;
import net.selvolor.procedures.LeopardgetsilnikwlaczonyProcedure;
import net.selvolor.procedures.LeopardgetswiatlaProcedure;
import net.selvolor.procedures.LeopardgetwiezaodblokowanaProcedure;
import net.selvolor.procedures.LeopardgetzniszczeniaProcedure;
import net.selvolor.procedures.LeopardzaawansowanyamunicjaProcedure;

/**
 * The Leopard commander's screen: the tank's state from the player's helmet variable, and the loaded
 * shell, while the player in the turret wears the tank-crew helmet and jacket.
 */
@Mod.EventBusSubscriber({ Dist.CLIENT })
public class LeopardhudOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// All positions are counted up from the bottom in GUI-scaled pixels, so the column stays
		// anchored to the bottom edge at any window size.
		int h = event.getWindow().getGuiScaledHeight();
		Player entity = Minecraft.getInstance().player;
		// The player is null while no world is loaded, so the null test must stay ahead of the
		// gate call, which receives the player.
		if (entity == null || !CzyleopardzaawansowaneguiProcedure.execute(entity))
			return;
		GuiGraphics g = event.getGuiGraphics();
		var font = Minecraft.getInstance().font;
		// Lines step 10 pixels apart, from h - 110 down to h - 20; with h = 240 the first sits at
		// y 130 and the last at y 220. Colour -1 is opaque white, and false turns off the drop
		// shadow.
		g.drawString(font, LeopardgetnapisamunicjaProcedure.execute(entity), 6, h - 110, -1, false);
		g.drawString(font, LeopardgetzniszczeniaProcedure.execute(entity), 6, h - 100, -1, false);
		g.drawString(font, LeopardgetprzeladowanieProcedure.execute(entity), 6, h - 90, -1, false);
		g.drawString(font, LeopardgetamunicjakarabinaProcedure.execute(entity), 6, h - 80, -1, false);
		g.drawString(font, LeopardgetbiegProcedure.execute(entity), 6, h - 70, -1, false);
		g.drawString(font, LeopardgetpaliwoProcedure.execute(entity), 6, h - 60, -1, false);
		g.drawString(font, LeopardgetsilnikwlaczonyProcedure.execute(entity), 6, h - 50, -1, false);
		g.drawString(font, LeopardgetswiatlaProcedure.execute(entity), 6, h - 40, -1, false);
		g.drawString(font, LeopardgetwiezaodblokowanaProcedure.execute(entity), 6, h - 30, -1, false);
		g.drawString(font, LeopardgetpredkoscProcedure.execute(entity), 6, h - 20, -1, false);
		// The instanceof pattern rejects both a null return and a non-living result. A match is
		// drawn at x 140, y h - 60, scale 20, with both angle arguments at 0.
		if (LeopardzaawansowanyamunicjaProcedure.execute(entity.level(), entity) instanceof LivingEntity shell)
			InventoryScreen.renderEntityInInventoryFollowsAngle(g, 140, h - 60, 20, 0f, 0, shell);
	}
}
