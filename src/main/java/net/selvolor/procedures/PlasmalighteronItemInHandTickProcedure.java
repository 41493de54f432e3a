/*
 * Runs while PLASMALIGHTERON is held: once the main-hand stack's "energia1" reaches 0 or below,
 * that stack is replaced with a new PLASMALIGHTEROFF.
 */
package net.selvolor.procedures;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.selvolor.init.SelvolorModItems;

public class PlasmalighteronItemInHandTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The replacement is built fresh with no tag set, so unlike the right-click switch the old
		// tag is not carried over.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("energia1") <= 0
				&& entity instanceof LivingEntity _setstack) {
			ItemStack _setstack_stack = new ItemStack(SelvolorModItems.PLASMALIGHTEROFF.get());
			_setstack_stack.m_41764_(1);
			_setstack.m_21008_(InteractionHand.MAIN_HAND, _setstack_stack);
			if (_setstack instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
	}
}
