/*
 * On each RenderGuiEvent.Pre, draws one line of text from ZwrocstatusbroniProcedure for the client
 * player when KondycjawyswietlanieinfoProcedure returns true. The player must be checked for null
 * first, because both procedures receive it.
 */
package net.selvolor.client.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.selvolor.procedures.KondycjawyswietlanieinfoProcedure;
import net.selvolor.procedures.ZwrocstatusbroniProcedure;

/**
 * Shows the held weapon's status text (ammunition) above the hotbar while the player holds a weapon.
 */
@Mod.EventBusSubscriber({ Dist.CLIENT })
public class StatusbroniOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().getGuiScaledWidth();
		int h = event.getWindow().getGuiScaledHeight();
		Player entity = Minecraft.getInstance().player;
		if (entity != null && KondycjawyswietlanieinfoProcedure.execute(entity))
			event.getGuiGraphics().drawString(Minecraft.getInstance().font, ZwrocstatusbroniProcedure.execute(entity), w / 2 + 96, h - 20, -1, false);
	}
}
