/*
 * On each call, writes the fixed text "Ammo: 0/1" into the entity's player-variables capability
 * and syncs it. It then sends "[...]" or "[]" to the player depending on the capability's predkosc
 * value.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.selvolor.network.SelvolorModVariables;

public class PanzerfaustrozladowanyItemInHandTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String pociski_txt = "Ammo: " + new DecimalFormat("##").format((0)) + "/" + new DecimalFormat("##").format((1));
		entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.infor_bron_string = pociski_txt;
			capability.syncPlayerVariables(entity);
		});
		// If the capability is absent, a fresh PlayerVariables supplies predkosc. A value of
		// exactly 2 still takes the "[]" branch; only values above 2 show "[...]".
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).predkosc > 2) {
			// The message is sent only when m_9236_().m_5776_() is false for the player.
			if ((entity instanceof Player _player) && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("[...]"), true);
		} else {
			if ((entity instanceof Player _player) && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("[]"), true);
		}
	}
}
