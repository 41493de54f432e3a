/*
 * Builds an ammo readout for the loaded launcher, stores it in the player's synced variables, and
 * shows an action-bar marker that depends on the player's predkosc value.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.selvolor.network.SelvolorModVariables;

public class RocketlauncherloadedItemInHandTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		{
			// DecimalFormat "##" rounds the stored double to a whole number, and "1/" follows it
			// with no separator. An "amunicja" of 12.0 gives "Ammo: 121/1", and a missing key
			// reads as 0, giving "Ammo: 01/1".
			final String _tempinfor_bron_st = ("Ammo: " + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("amunicja")) + "1/"
					+ new DecimalFormat("##").format(1L));
			entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.infor_bron_string = _tempinfor_bron_st;
				capability.syncPlayerVariables(entity);
			});
		}
		// Without the capability, a fresh PlayerVariables supplies the default predkosc. Above 2
		// the marker is "[...]", otherwise "[]". In both cases it is sent only from the server, as
		// an action-bar message.
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).predkosc > 2) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("[...]")), (true));
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("[]")), (true));
		}
	}
}
