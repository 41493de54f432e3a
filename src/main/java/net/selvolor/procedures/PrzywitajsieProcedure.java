/*
 * Sends a chat message to a player when they log in. If a mod with id "mcpf" is loaded, the
 * message warns about running both mods together; otherwise it is a thank-you note.
 */
package net.selvolor.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PrzywitajsieProcedure {
	/**
	 * Login event handler, found through the class-level EventBusSubscriber annotation.
	 */
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it delegates with a null event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (ModList.get().isLoaded("mcpf")) {
			// The message is sent only when m_5776_ on the player's level is false; entities that
			// are not players receive nothing.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§4[Selvolor/MCPF]Attention! You have both the Selvolor mod and MCPF mod installed simultaneously! This may cause undesired complications"), (false));
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§a[Selvolor]Thank you so much for downloading my mod. For further updates, please visit my website at modsite.example or the CurseForge page"), (false));
		}
	}
}
