/*
 * Builds an ammo readout for the unloaded launcher, stores it in the player's synced variables,
 * and shows an action-bar marker that depends on the player's predkosc value.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.selvolor.network.SelvolorModVariables;

public class RocketlauncherunloadedItemInHandTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		{
			// "##" rounds "amunicja" to a whole number, and "0/" and then 30 are appended directly
			// after it. A value of 12.0 gives "Ammo: 120/30", and a missing key gives "Ammo:
			// 00/30".
			final String _tempinfor_bron_st = ("Ammo: " + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("amunicja")) + "0/"
					+ new DecimalFormat("##").format(30L));
			entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.infor_bron_string = _tempinfor_bron_st;
				capability.syncPlayerVariables(entity);
			});
		}
		// A missing capability falls back to a fresh PlayerVariables and its default predkosc.
		// Values above 2 show "[...]" and any other value shows "[]", sent only from the server to
		// the action bar.
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).predkosc > 2) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("[...]")), (true));
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("[]")), (true));
		}
	}
}
