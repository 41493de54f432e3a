/*
 * Moves one item at a time from slot 49 of a player's open container menu into a counter stored on
 * the entity's m_21205_ stack, for seven item/key pairs such as COLTAMMO with "amunicja_colt".
 * Each of the seven blocks reads the counter from that stack's m_41784_ tag and checks that it is
 * below 100. It then checks that slot 49 holds the block's item, adds 1 to the counter and lowers
 * slot 49's count by one. The blocks run in a fixed order and all share the same stack and slot,
 * so a later block sees any change an earlier one made in the same call.
 */
package net.selvolor.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.selvolor.init.SelvolorModItems;

/**
 * Holds only the static entry point; there are no fields, so each call works solely on the entity
 * passed in and what it currently holds.
 */
public class Przedluzanie3Procedure {
	/**
	 * One call moves at most one item per matching block, so repeated calls are needed to fill a
	 * counter; from 0, a counter needs 100 successful calls to reach the limit.
	 */
	public static void execute(Entity entity) {
		// Returning early here keeps every later instanceof chain from running on null.
		if (entity == null)
			return;
		// A non-LivingEntity falls back to ItemStack.f_41583_, and a non-Player or a menu that is
		// not a Supplier of a Map gives that same fallback for slot 49, so neither can match
		// COLTAMMO's item.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_colt") < 100 && (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(49)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == SelvolorModItems.COLTAMMO.get()) {
			((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()).m_128347_("amunicja_colt", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_colt") + 1);
			// The pattern variables bound in the condition above go out of scope after it, so the
			// player, menu supplier and slot map are matched again here to reach slot 49.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				// _setstack is the very stack object in slot 49; its count is changed in place and
				// then handed back to the same slot.
				ItemStack _setstack = (entity instanceof Player _playerHasItem && _playerHasItem.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2 ? ((Slot) _slots2.get(49)).m_7993_() : ItemStack.f_41583_);
				// The anonymous object's getAmount reads the current count of any slot id; here it
				// is called with 49, so a stack of 5 is set to 4, and a stack of 1 is set to 0.
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _player) {
							// If the menu is not a Supplier of a Map, the empty fallback stack is
							// read instead.
							ItemStack _stk = _player.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2 ? ((Slot) _slots2.get(sltid)).m_7993_() : ItemStack.f_41583_;
							if (_stk != null)
								return _stk.m_41613_();
						}
						// Only a non-Player entity reaches 0, which would set the count to -1;
						// this path cannot be taken here, because the enclosing if already
						// requires a Player.
						return 0;
					}
				}.getAmount(49) - 1);
				((Slot) _slots.get(49)).m_5852_(_setstack);
				// Called on the player's open menu after the slot is written back; m_38946_ is
				// reached only after a counter was raised and slot 49 was reduced.
				_player.f_36096_.m_38946_();
			}
		}
		// The check for "amunicja_ak" and AK_47AMMO follows the same pattern as the first block,
		// and it reads the counter fresh from the tag, so it sees any write made earlier in this
		// call.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_ak") < 100 && (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(49)).m_7993_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.AK_47AMMO
				.get()) {
			((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()).m_128347_("amunicja_ak", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_ak") + 1);
			// Same re-match of player, menu and slot map as for the first block, needed because
			// the condition's bindings no longer apply here.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = (entity instanceof Player _playerHasItem && _playerHasItem.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2 ? ((Slot) _slots2.get(49)).m_7993_() : ItemStack.f_41583_);
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _player) {
							ItemStack _stk = _player.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2 ? ((Slot) _slots2.get(sltid)).m_7993_() : ItemStack.f_41583_;
							if (_stk != null)
								return _stk.m_41613_();
						}
						return 0;
					}
				}.getAmount(49) - 1);
				((Slot) _slots.get(49)).m_5852_(_setstack);
				// Called on the open menu after slot 49 has been reduced for the "amunicja_ak"
				// counter.
				_player.f_36096_.m_38946_();
			}
		}
		// MP_40AMMO in slot 49 raises "amunicja_mp"; a counter at 99 passes the check and becomes
		// 100, after which this block is skipped until the value drops below 100.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_mp") < 100 && (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(49)).m_7993_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.MP_40AMMO
				.get()) {
			((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()).m_128347_("amunicja_mp", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_mp") + 1);
			// Same re-match of player, menu and slot map as for the earlier blocks.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = (entity instanceof Player _playerHasItem && _playerHasItem.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2 ? ((Slot) _slots2.get(49)).m_7993_() : ItemStack.f_41583_);
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _player) {
							ItemStack _stk = _player.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2 ? ((Slot) _slots2.get(sltid)).m_7993_() : ItemStack.f_41583_;
							if (_stk != null)
								return _stk.m_41613_();
						}
						return 0;
					}
				}.getAmount(49) - 1);
				((Slot) _slots.get(49)).m_5852_(_setstack);
				// Called on the open menu after the "amunicja_mp" transfer.
				_player.f_36096_.m_38946_();
			}
		}
		// DOUBLEBARRELAMMO feeds "amunicja_db" under the same limit of below 100 and the same step
		// of one item per call.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_db") < 100 && (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(49)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == SelvolorModItems.DOUBLEBARRELAMMO.get()) {
			((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()).m_128347_("amunicja_db", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_db") + 1);
			// Same re-match of player, menu and slot map as for the earlier blocks.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = (entity instanceof Player _playerHasItem && _playerHasItem.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2 ? ((Slot) _slots2.get(49)).m_7993_() : ItemStack.f_41583_);
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _player) {
							ItemStack _stk = _player.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2 ? ((Slot) _slots2.get(sltid)).m_7993_() : ItemStack.f_41583_;
							if (_stk != null)
								return _stk.m_41613_();
						}
						return 0;
					}
				}.getAmount(49) - 1);
				((Slot) _slots.get(49)).m_5852_(_setstack);
				// Called on the open menu after the "amunicja_db" transfer.
				_player.f_36096_.m_38946_();
			}
		}
		// BUCKSHOT is paired with the key "amunicja_spas"; the item and key names need not match,
		// so keep each pair as written when editing.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_spas") < 100 && (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(49)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == SelvolorModItems.BUCKSHOT.get()) {
			((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()).m_128347_("amunicja_spas", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_spas") + 1);
			// Same re-match of player, menu and slot map as for the earlier blocks.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = (entity instanceof Player _playerHasItem && _playerHasItem.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2 ? ((Slot) _slots2.get(49)).m_7993_() : ItemStack.f_41583_);
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _player) {
							ItemStack _stk = _player.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2 ? ((Slot) _slots2.get(sltid)).m_7993_() : ItemStack.f_41583_;
							if (_stk != null)
								return _stk.m_41613_();
						}
						return 0;
					}
				}.getAmount(49) - 1);
				((Slot) _slots.get(49)).m_5852_(_setstack);
				// Called on the open menu after the "amunicja_spas" transfer.
				_player.f_36096_.m_38946_();
			}
		}
		// BARRET_50AMMO feeds "amunicja_barret" with the same limit below 100 and the same step of
		// one.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_barret") < 100 && (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(49)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == SelvolorModItems.BARRET_50AMMO.get()) {
			((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()).m_128347_("amunicja_barret", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_barret") + 1);
			// Same re-match of player, menu and slot map as for the earlier blocks.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = (entity instanceof Player _playerHasItem && _playerHasItem.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2 ? ((Slot) _slots2.get(49)).m_7993_() : ItemStack.f_41583_);
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _player) {
							ItemStack _stk = _player.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2 ? ((Slot) _slots2.get(sltid)).m_7993_() : ItemStack.f_41583_;
							if (_stk != null)
								return _stk.m_41613_();
						}
						return 0;
					}
				}.getAmount(49) - 1);
				((Slot) _slots.get(49)).m_5852_(_setstack);
				// Called on the open menu after the "amunicja_barret" transfer.
				_player.f_36096_.m_38946_();
			}
		}
		// M_4A_1AMMO feeds "amunicja_m4"; the counter and item checks repeat exactly as in the
		// other blocks.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_m4") < 100 && (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(49)).m_7993_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.M_4A_1AMMO
				.get()) {
			((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()).m_128347_("amunicja_m4", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_m4") + 1);
			// Same re-match of player, menu and slot map as for the earlier blocks.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = (entity instanceof Player _playerHasItem && _playerHasItem.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2 ? ((Slot) _slots2.get(49)).m_7993_() : ItemStack.f_41583_);
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _player) {
							ItemStack _stk = _player.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2 ? ((Slot) _slots2.get(sltid)).m_7993_() : ItemStack.f_41583_;
							if (_stk != null)
								return _stk.m_41613_();
						}
						return 0;
					}
				}.getAmount(49) - 1);
				((Slot) _slots.get(49)).m_5852_(_setstack);
				// Called on the open menu after the "amunicja_m4" transfer.
				_player.f_36096_.m_38946_();
			}
		}
		// The last block pairs CROSSBOWBOLT with "amunicja_crossbow"; adding another pair means
		// copying a whole block, including the slot write-back and the m_38946_ call.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_crossbow") < 100
				&& (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(49)).m_7993_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.CROSSBOWBOLT.get()) {
			((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()).m_128347_("amunicja_crossbow", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_crossbow") + 1);
			// Same re-match of player, menu and slot map as for the earlier blocks.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = (entity instanceof Player _playerHasItem && _playerHasItem.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2 ? ((Slot) _slots2.get(49)).m_7993_() : ItemStack.f_41583_);
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _player) {
							ItemStack _stk = _player.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2 ? ((Slot) _slots2.get(sltid)).m_7993_() : ItemStack.f_41583_;
							if (_stk != null)
								return _stk.m_41613_();
						}
						// As in the other copies, this fallback to 0 cannot be reached here,
						// because the enclosing if already requires a Player.
						return 0;
					}
				}.getAmount(49) - 1);
				((Slot) _slots.get(49)).m_5852_(_setstack);
				// This m_38946_ call comes after the last transfer, and the method then returns
				// without any further checks.
				_player.f_36096_.m_38946_();
			}
		}
	}
}
