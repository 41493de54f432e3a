/*
 * Loads minigun ammunition from a player's inventory into the stack the entity holds, keeping the
 * counts as doubles in that stack's tag. Each pass takes one ammo item and adds one to "amunicja",
 * with a 5% chance of also taking one from "energia".
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.selvolor.init.SelvolorModItems;

public class ZaladujminigunProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack amunicja_in_hand = ItemStack.f_41583_;
		amunicja_in_hand = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
		// Moves ammo items into the held minigun one by one, occasionally draining energy, until energy, capacity or ammo runs out
		while ((amunicja_in_hand.m_41784_().m_128459_("energia") > 0) && amunicja_in_hand.m_41784_().m_128459_("amunicja") < 1000
				&& (entity instanceof Player _plrHasItem ? _plrHasItem.m_150109_().m_36063_(new ItemStack(SelvolorModItems.MINIGUNAMMO.get())) : false)) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(SelvolorModItems.MINIGUNAMMO.get());
				// One item is removed per pass, so the inventory check in the loop condition ends
				// the loop once none are left; a non-player never enters the loop.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// With energia at 1, each pass drains it with chance 0.05, so about 20 items load on
			// average before the loop stops.
			if (Math.random() < 0.05) {
				amunicja_in_hand.m_41784_().m_128347_("energia", (amunicja_in_hand.m_41784_().m_128459_("energia") - 1));
			}
			amunicja_in_hand.m_41784_().m_128347_("amunicja", (amunicja_in_hand.m_41784_().m_128459_("amunicja") + 1));
		}
	}
}
