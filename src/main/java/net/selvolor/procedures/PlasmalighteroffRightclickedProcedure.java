/*
 * Turns a held PLASMALIGHTEROFF into a PLASMALIGHTERON when m_6144_ holds for the entity and the
 * stack's "energia1" value is above zero. The new stack takes the old stack's tag, gets
 * m_41764_(1) and replaces the main-hand stack, and players also get m_6596_ on their inventory.
 */
package net.selvolor.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.selvolor.init.SelvolorModItems;

public class PlasmalighteroffRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack newStack = ItemStack.f_41583_;
		// Non-living entities read ItemStack.f_41583_, which fails the item check, so nothing
		// changes for them; an energia1 of exactly 0 also keeps the item off.
		if (entity.m_6144_() && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.PLASMALIGHTEROFF
				.get() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("energia1") > 0)) {
			newStack = new ItemStack(SelvolorModItems.PLASMALIGHTERON.get());
			{
				// carry the held item's tag (energy) over to the switched item
				CompoundTag _tag = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41783_();
				// A held stack with no tag gives a new item with no tag.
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
