/*
 * Turns a held PLASMALIGHTERON back into a PLASMALIGHTEROFF when m_6144_ holds, keeping the old
 * stack's tag so its "energia1" value survives the switch. The new stack gets m_41764_(1) and is
 * placed in the main hand.
 */
package net.selvolor.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.selvolor.init.SelvolorModItems;

public class PlasmalighteronRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack newStack = ItemStack.f_41583_;
		// Unlike the off-to-on switch, there is no energy check here, so any energia1 value
		// passes, including 0.
		if (entity.m_6144_() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.PLASMALIGHTERON
				.get()) {
			newStack = new ItemStack(SelvolorModItems.PLASMALIGHTEROFF.get());
			{
				// carry the held item's tag (energy) over to the switched item
				CompoundTag _tag = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41783_();
				if (_tag != null)
					newStack.m_41751_(_tag.m_6426_());
			}
			if (entity instanceof LivingEntity _setstack) {
				ItemStack _setstack_stack = newStack;
				_setstack_stack.m_41764_(1);
				_setstack.m_21008_(InteractionHand.MAIN_HAND, _setstack_stack);
				if (_setstack instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
