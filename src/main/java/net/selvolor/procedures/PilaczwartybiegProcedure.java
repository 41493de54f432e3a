/*
 * Replaces the stack in the main hand with a new MALAPILA_4 stack when the stack from m_21205_ has
 * both "olej" and "benzyna" above zero. Only those two values are copied across; any other data on
 * the old stack is dropped.
 */
package net.selvolor.procedures;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.selvolor.init.SelvolorModItems;

public class PilaczwartybiegProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack item = ItemStack.f_41583_;
		ItemStack pila = ItemStack.f_41583_;
		item = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
		// Both checks must pass. For example, benzyna 5 with olej 0 leaves the held stack
		// untouched.
		if (item.m_41784_().m_128459_("olej") > 0 && item.m_41784_().m_128459_("benzyna") > 0) {
			pila = new ItemStack(SelvolorModItems.MALAPILA_4.get());
			pila.m_41784_().m_128347_("benzyna", item.m_41784_().m_128459_("benzyna"));
			pila.m_41784_().m_128347_("olej", item.m_41784_().m_128459_("olej"));
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = pila;
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				// For players, m_6596_ is also called on m_150109_() after the hand is replaced.
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
