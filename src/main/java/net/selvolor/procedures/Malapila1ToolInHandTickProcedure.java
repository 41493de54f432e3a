/*
 * Checked while the saw is held. If the main-hand stack's "olej" or "benzyna" is 0 or less (an
 * absent tag reads 0), and the item is one of the four running saw variants, the hand gets a new
 * idle saw with the same two values. The inventory is then flagged as changed.
 */
package net.selvolor.procedures;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.selvolor.init.SelvolorModItems;

public class Malapila1ToolInHandTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double xdddd = 0;
		ItemStack parebron = ItemStack.f_41583_;
		ItemStack pareron = ItemStack.f_41583_;
		// The tag check reads this stack, while the item-type check below reads the main hand
		// again.
		pareron = (entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_);
		// out of oil or fuel: swap the running saw for the idle one
		if (pareron.m_41784_().m_128459_("olej") <= 0 || pareron.m_41784_().m_128459_("benzyna") <= 0) {
			if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.MALAPILA_1.get()
					|| (entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.MALAPILA_2.get()
					|| (entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.MALAPILA_3.get()
					|| (entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.MALAPILA_4.get()) {
				// Only the two tags carry over, so other data on the running saw is lost. Because
				// the idle saw is not one of the four variants, the swap does not repeat on later
				// calls.
				parebron = new ItemStack(SelvolorModItems.MALAPILA.get());
				{
					double _setval = pareron.m_41784_().m_128459_("benzyna");
					parebron.m_41784_().m_128347_("benzyna", _setval);
				}
				{
					double _setval = pareron.m_41784_().m_128459_("olej");
					parebron.m_41784_().m_128347_("olej", _setval);
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21008_(InteractionHand.MAIN_HAND, (parebron).m_41777_());
				if (entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
