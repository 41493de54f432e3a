/*
 * Unloads the held item. The number stored under the main-hand stack's "amunicja" tag is given to
 * a player as that many MINIGUNAMMO items. The tag is then set to zero and the stack is written
 * back to the main hand.
 */
package net.selvolor.procedures;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;
import net.selvolor.init.SelvolorModItems;

public class RozladujklikProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack itemStack1 = ItemStack.f_41583_;
		itemStack1 = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(SelvolorModItems.MINIGUNAMMO.get());
			// The stored value is a double cut down by the int cast, so 12.9 gives a stack of 12.
			_setstack.m_41764_((int) itemStack1.m_41784_().m_128459_("amunicja"));
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		// The reset happens even when the holder is not a player, and in that case no items are
		// given.
		itemStack1.m_41784_().m_128347_("amunicja", 0);
		if (entity instanceof LivingEntity _entity) {
			ItemStack _setstack = itemStack1;
			// The count is forced to 1 before the stack goes back into the main hand.
			_setstack.m_41764_(1);
			_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
	}
}
