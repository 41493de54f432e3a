/*
 * Each call mirrors the main-hand item's "energia" into the player's capability and closes the
 * open menu unless the held item is a BP whose "numerek" matches bagaz_gracza. It then moves
 * energy one unit per call between the hand and the stacks in menu slots 46 and 47. Slot 46 is
 * charged from the hand, and an accumulator in slot 47 recharges the hand. Both transfers run on
 * the same held stack, so their effects add up within one call. The same arguments are then passed
 * on to Przedluzaczplecaka1Procedure.
 */
package net.selvolor.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.network.SelvolorModVariables;

public class BpguiWhileThisGUIIsOpenTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack b = ItemStack.f_41583_;
		// This is read before any transfer below, so the capability holds the hand's energy as it
		// was at the start of this call and lags one call behind. A tag without the key reads as
		// 0.
		double r = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("energia");
		// If the entity has no such capability, the update is skipped without error.
		entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.en = r;
			capability.syncPlayerVariables(entity);
		});
		// The menu stays open only while the held item is BP and its "numerek" equals
		// bagaz_gracza. If the capability is absent, a fresh PlayerVariables supplies the value
		// compared against. Execution continues after closing, so the transfers below still run in
		// this call.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != SelvolorModItems.BP.get() || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("numerek") != (entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).bagaz_gracza) {
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
		// Slots are reached only when the menu is a Supplier yielding a Map keyed by slot index.
		// Otherwise b is the empty stack and none of the item checks below match.
		b = (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
				&& ((Supplier) _plr.f_36096_).get() instanceof Map _slts ? ((Slot) _slts.get(46)).m_7993_() : ItemStack.f_41583_);
		// Each charging branch moves one unit per call from the hand's "energia" to b while b is
		// under its cap and the hand still has energy. Example: hand 10 and accumulator 2499
		// become accumulator 2500 and hand 9. After that, 2500 < 2500 fails and charging stops.
		if (b.m_41720_() == SelvolorModItems.ACCUMULATOR.get() && (b.m_41784_().m_128459_("energia") < 2500) && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("energia") > 0)) {
			b.m_41784_().m_128347_("energia", (b.m_41784_().m_128459_("energia") + 1));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("energia", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("energia") - 1));
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier && ((Supplier) _plr.f_36096_).get() instanceof Map _slts) {
				// _setstack is the same object as b, so the tag change is already on it. Forcing
				// count 1, writing it back to slot 46 and broadcasting makes the menu send the
				// updated stack.
				ItemStack _setstack = b;
				_setstack.m_41764_((int) 1);
				((Slot) _slts.get(46)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
		}
		// This is the same one-unit transfer, with the welding torch capped at 700.
		if (b.m_41720_() == SelvolorModItems.WELDINGTORCH.get() && (b.m_41784_().m_128459_("energia") < 700) && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("energia") > 0)) {
			b.m_41784_().m_128347_("energia", (b.m_41784_().m_128459_("energia") + 1));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("energia", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("energia") - 1));
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier && ((Supplier) _plr.f_36096_).get() instanceof Map _slts) {
				ItemStack _setstack = b;
				_setstack.m_41764_((int) 1);
				((Slot) _slts.get(46)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
		}
		// This item keeps its charge under "energia1" rather than "energia", with a cap of 500,
		// while the hand still pays from "energia".
		if (b.m_41720_() == SelvolorModItems.PLASMALIGHTEROFF.get() && (b.m_41784_().m_128459_("energia1") < 500) && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("energia") > 0)) {
			b.m_41784_().m_128347_("energia1", (b.m_41784_().m_128459_("energia1") + 1));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("energia", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("energia") - 1));
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier && ((Supplier) _plr.f_36096_).get() instanceof Map _slts) {
				ItemStack _setstack = b;
				_setstack.m_41764_((int) 1);
				((Slot) _slts.get(46)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
		}
		// This is the same transfer for the minigun, capped at 2500.
		if (b.m_41720_() == SelvolorModItems.MINIGUNOFF.get() && (b.m_41784_().m_128459_("energia") < 2500) && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("energia") > 0)) {
			b.m_41784_().m_128347_("energia", (b.m_41784_().m_128459_("energia") + 1));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("energia", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("energia") - 1));
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier && ((Supplier) _plr.f_36096_).get() instanceof Map _slts) {
				ItemStack _setstack = b;
				_setstack.m_41764_((int) 1);
				((Slot) _slts.get(46)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
		}
		// This branch has the lowest cap, 100: from 0 the stun gun fills after 100 calls if the
		// hand holds at least 100 energy.
		if (b.m_41720_() == SelvolorModItems.STUNGUN.get() && (b.m_41784_().m_128459_("energia") < 100) && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("energia") > 0)) {
			b.m_41784_().m_128347_("energia", (b.m_41784_().m_128459_("energia") + 1));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("energia", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("energia") - 1));
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier && ((Supplier) _plr.f_36096_).get() instanceof Map _slts) {
				ItemStack _setstack = b;
				_setstack.m_41764_((int) 1);
				((Slot) _slts.get(46)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
		}
		// b is reassigned here, so the slot-46 stack is no longer referenced and the flow reverses
		// for slot 47.
		b = (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier
				&& ((Supplier) _plr.f_36096_).get() instanceof Map _slts ? ((Slot) _slts.get(47)).m_7993_() : ItemStack.f_41583_);
		// This drains an accumulator in slot 47 into the hand one unit per call, until the
		// accumulator is empty or the hand reaches 2500. Example: accumulator 1 and hand 100
		// become accumulator 0 and hand 101, and the next call does nothing here.
		if ((b.m_41720_() == SelvolorModItems.ACCUMULATOR.get()) && ((b.m_41784_().m_128459_("energia") > 0) && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("energia") < 2500)) {
			b.m_41784_().m_128347_("energia", (b.m_41784_().m_128459_("energia") - 1));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("energia", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("energia") + 1));
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier && ((Supplier) _plr.f_36096_).get() instanceof Map _slts) {
				ItemStack _setstack = b;
				_setstack.m_41764_((int) 1);
				((Slot) _slts.get(47)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
		}
		// This runs last, after both slots have been written back, with the unchanged arguments.
		Przedluzaczplecaka1Procedure.execute(world, x, y, z, entity);
	}
}
