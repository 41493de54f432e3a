/*
 * Takes the part out of slot 12 of the player's open menu and returns it. It clears dwururka_jest
 * on the main-hand item's tag, fills the slot with air, gives the removed stack to the player,
 * then sets dzwiek_zakladania on that tag. A living entity that is not a player only gets the two
 * tag writes.
 */
package net.selvolor.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class OddajdwururkeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack slotStack = ItemStack.f_41583_;
		((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()).m_128379_("dwururka_jest", (false));
		// Read before slot 12 is overwritten, which keeps the stack available to return; it stays
		// empty unless the menu supplies a Map of slots.
		slotStack = (entity instanceof Player _plr ? ((_plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slt) ? ((Slot) _slt.get(12)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_);
		if (entity instanceof Player _player) {
			if (_player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(Blocks.f_50016_);
				_setstack.m_41764_(1);
				((Slot) _slots.get(12)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = slotStack;
			// The returned stack is forced to a count of one.
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()).m_128379_("dzwiek_zakladania", (true));
	}
}
