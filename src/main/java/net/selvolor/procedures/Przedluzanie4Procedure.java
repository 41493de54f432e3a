/*
 * Runs one equip step for a custom menu that the player has open. The item in menu slot 50 is
 * matched against ten weapon items. On the first match whose marker is still false on the
 * main-hand item's tag, that tag gets two true flags, the slot-50 stack is written into a fixed
 * slot for that weapon, and slot 50 is reset to air. All slot access goes through the open menu,
 * which must be a Supplier whose get() yields a Map from slot index to Slot. Because a move
 * empties slot 50, at most one branch acts per call.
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
import net.selvolor.init.SelvolorModItems;

/**
 * Stateless holder: it keeps no fields, and every value it uses is re-read from the entity and its
 * open menu on each call.
 */
public class Przedluzanie4Procedure {

	// For each weapon placed in menu slot 50: if the held item is not yet flagged for it, flag it,
	// move the stack from slot 50 into that weapon's own slot and clear slot 50.
	public static void execute(Entity entity) {
		// A null entity changes nothing. A non-player entity passes this check, but every slot
		// read below falls back to the empty stack, so no branch can match.
		if (entity == null)
			return;
		double iterator = 0;
		ItemStack emptyStack = ItemStack.f_41583_;
		// Reads slot 50 of the open menu. It uses the empty stack when the entity is not a player
		// or the menu does not expose a Supplier of a slot Map, and the empty stack's item never
		// equals a weapon item. Example: with a double barrel in slot 50, the first test is true
		// and the other nine compare against the same item and fail.
		if ((entity instanceof Player _plr
		    ? (_plr.f_36096_ instanceof Supplier _sup2 && _sup2.get() instanceof Map _slt4
		        ? ((Slot) _slt4.get(50)).m_7993_() : ItemStack.f_41583_)
		    : ItemStack.f_41583_).m_41720_() == SelvolorModItems.DOUBLEBARREL.get()) {
			// Marker flags live on the main-hand item's tag, which getOrCreateTag makes if absent.
			// A missing boolean reads as false, so a freshly crafted weapon passes here the first
			// time. Once the flag is true, the stack stays in slot 50 and this branch does
			// nothing.
			if (!(entity instanceof LivingEntity _livEnt
			    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("dwururka_jest")) {
				(entity instanceof LivingEntity _livEnt
				    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("dwururka_jest", true);
				(entity instanceof LivingEntity _livEnt
				    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("dzwiek_zakladania", true);
				{
					// The menu's Supplier and Map pattern is tested again here, because the move
					// only happens when the open menu exposes its slots this way.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					    && _current.get() instanceof Map _slots) {
						// Slot 50 is read again at the moment of the move, not from the value
						// tested above. The move must therefore come before the block that clears
						// slot 50. In the reverse order, the target slot would receive the air
						// stack.
						ItemStack _setstack = (entity instanceof Player _plr
						    ? (_plr.f_36096_ instanceof Supplier _sup8 && _sup8.get() instanceof Map _slt10
						        ? ((Slot) _slt10.get(50)).m_7993_() : ItemStack.f_41583_)
						    : ItemStack.f_41583_);
						// Forces a count of one before the stack goes into slot 12. Example: three
						// items in slot 50 end up as one in slot 12, and slot 50 is then reset to
						// air, so nothing is left there.
						_setstack.m_41764_(1);
						((Slot) _slots.get(12)).m_5852_(_setstack);
						// Sends the changed slot contents from the menu to the viewing client so
						// the screen shows the move.
						_player.f_36096_.m_38946_();
					}
				}
				{
					// Runs only after the move above, and fills slot 50 with a fresh air stack.
					// Every later branch in this call then sees air in slot 50 and is skipped.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					    && _current.get() instanceof Map _slots) {
						// An air-block stack stands for an empty slot in the input slot.
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						((Slot) _slots.get(50)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
		}
		// Same flow as the first branch, for the SPAS-12 item. Here the sound flag is written
		// before the marker, which does not change the result because both writes happen before
		// the move.
		if (((entity instanceof Player _plr
		    ? (_plr.f_36096_ instanceof Supplier _sup17 && _sup17.get() instanceof Map _slt20
		        ? ((Slot) _slt20.get(50)).m_7993_() : ItemStack.f_41583_)
		    : ItemStack.f_41583_).m_41720_() == SelvolorModItems.SPAS_12.get())) {
			// Uses its own marker, spas_jest, so having the double barrel marker set does not
			// block this weapon.
			if (!(entity instanceof LivingEntity _livEnt
			    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("spas_jest")) {
				(entity instanceof LivingEntity _livEnt
				    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("dzwiek_zakladania", true);
				(entity instanceof LivingEntity _livEnt
				    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("spas_jest", true);
				{
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					    && _current.get() instanceof Map _slots) {
						ItemStack _setstack = (entity instanceof Player _plr
						    ? (_plr.f_36096_ instanceof Supplier _sup29 && _sup29.get() instanceof Map _slt31
						        ? ((Slot) _slt31.get(50)).m_7993_() : ItemStack.f_41583_)
						    : ItemStack.f_41583_);
						// Trimmed to one, then placed into slot 13, the fixed destination for this
						// weapon.
						_setstack.m_41764_(1);
						((Slot) _slots.get(13)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
				{
					// Clears slot 50 only after slot 13 has received the stack read from it.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					    && _current.get() instanceof Map _slots) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						((Slot) _slots.get(50)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
		}
		// M4A1 branch: destination slot 16, marker m4a1_jest.
		if (((entity instanceof Player _plr
		    ? (_plr.f_36096_ instanceof Supplier _sup38 && _sup38.get() instanceof Map _slt41
		        ? ((Slot) _slt41.get(50)).m_7993_() : ItemStack.f_41583_)
		    : ItemStack.f_41583_).m_41720_() == SelvolorModItems.M_4A_1.get())) {
			// The marker check makes the move one-shot per main-hand item. If the same weapon is
			// placed again after the flag is set, it stays in slot 50.
			if (!(entity instanceof LivingEntity _livEnt
			    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("m4a1_jest")) {
				(entity instanceof LivingEntity _livEnt
				    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("m4a1_jest", true);
				(entity instanceof LivingEntity _livEnt
				    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("dzwiek_zakladania", true);
				{
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					    && _current.get() instanceof Map _slots) {
						ItemStack _setstack = (entity instanceof Player _plr
						    ? (_plr.f_36096_ instanceof Supplier _sup50 && _sup50.get() instanceof Map _slt52
						        ? ((Slot) _slt52.get(50)).m_7993_() : ItemStack.f_41583_)
						    : ItemStack.f_41583_);
						// Count forced to one before going into slot 16.
						_setstack.m_41764_(1);
						((Slot) _slots.get(16)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
				{
					// Resets slot 50 to air so no later test in this call can match.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					    && _current.get() instanceof Map _slots) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						((Slot) _slots.get(50)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
		}
		// Bayonet branch: destination slot 36, which lies outside the 12 to 19 range used by the
		// firearms.
		if (((entity instanceof Player _plr
		    ? (_plr.f_36096_ instanceof Supplier _sup59 && _sup59.get() instanceof Map _slt62
		        ? ((Slot) _slt62.get(50)).m_7993_() : ItemStack.f_41583_)
		    : ItemStack.f_41583_).m_41720_() == SelvolorModItems.M_9_BAYONET.get())) {
			// Tests and sets bagnet_jest on the held item. The shared dzwiek_zakladania flag is
			// set in the same step as in every branch.
			if (!(entity instanceof LivingEntity _livEnt
			    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("bagnet_jest")) {
				(entity instanceof LivingEntity _livEnt
				    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("bagnet_jest", true);
				(entity instanceof LivingEntity _livEnt
				    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("dzwiek_zakladania", true);
				{
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					    && _current.get() instanceof Map _slots) {
						ItemStack _setstack = (entity instanceof Player _plr
						    ? (_plr.f_36096_ instanceof Supplier _sup71 && _sup71.get() instanceof Map _slt73
						        ? ((Slot) _slt73.get(50)).m_7993_() : ItemStack.f_41583_)
						    : ItemStack.f_41583_);
						// Trims to one, then places into slot 36.
						_setstack.m_41764_(1);
						((Slot) _slots.get(36)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
				{
					// Clearing must follow the move, for the same reason as in the first branch.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					    && _current.get() instanceof Map _slots) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						((Slot) _slots.get(50)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
		}
		// AK-47 branch: destination slot 15, marker ak_jest.
		if ((entity instanceof Player _plr
		    ? (_plr.f_36096_ instanceof Supplier _sup80 && _sup80.get() instanceof Map _slt83
		        ? ((Slot) _slt83.get(50)).m_7993_() : ItemStack.f_41583_)
		    : ItemStack.f_41583_).m_41720_() == SelvolorModItems.AK_47.get()) {
			// A non-living entity would read and flag the empty stack's tag here, but such an
			// entity never reaches this point because slot 50 then reads as empty.
			if (!(entity instanceof LivingEntity _livEnt
			    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("ak_jest")) {
				(entity instanceof LivingEntity _livEnt
				    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("ak_jest", true);
				(entity instanceof LivingEntity _livEnt
				    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("dzwiek_zakladania", true);
				{
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					    && _current.get() instanceof Map _slots) {
						ItemStack _setstack = (entity instanceof Player _plr
						    ? (_plr.f_36096_ instanceof Supplier _sup92 && _sup92.get() instanceof Map _slt94
						        ? ((Slot) _slt94.get(50)).m_7993_() : ItemStack.f_41583_)
						    : ItemStack.f_41583_);
						// Count set to one, then placed into slot 15.
						_setstack.m_41764_(1);
						((Slot) _slots.get(15)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
				{
					// After this reset, the Colt, Barrett, minigun, axe and stun gun tests below
					// all see air.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					    && _current.get() instanceof Map _slots) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						((Slot) _slots.get(50)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
		}
		// Colt 1911 branch: destination slot 14, marker co_jest.
		if (((entity instanceof Player _plr
		    ? (_plr.f_36096_ instanceof Supplier _sup101 && _sup101.get() instanceof Map _slt104
		        ? ((Slot) _slt104.get(50)).m_7993_() : ItemStack.f_41583_)
		    : ItemStack.f_41583_).m_41720_() == SelvolorModItems.COLT_1911.get())) {
			// Marker and sound flags are both written before any slot changes, so they stay set
			// even if the menu check below fails and no move happens.
			if (!(entity instanceof LivingEntity _livEnt
			    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("co_jest")) {
				(entity instanceof LivingEntity _livEnt
				    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("co_jest", true);
				(entity instanceof LivingEntity _livEnt
				    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("dzwiek_zakladania", true);
				{
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					    && _current.get() instanceof Map _slots) {
						ItemStack _setstack = (entity instanceof Player _plr
						    ? (_plr.f_36096_ instanceof Supplier _sup113 && _sup113.get() instanceof Map _slt115
						        ? ((Slot) _slt115.get(50)).m_7993_() : ItemStack.f_41583_)
						    : ItemStack.f_41583_);
						// Trimmed to one and written to slot 14.
						_setstack.m_41764_(1);
						((Slot) _slots.get(14)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
				{
					// Empties slot 50 after the move to slot 14.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					    && _current.get() instanceof Map _slots) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						((Slot) _slots.get(50)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
		}
		// Barrett branch: destination slot 18, marker barret_jest.
		if (((entity instanceof Player _plr
		    ? (_plr.f_36096_ instanceof Supplier _sup122 && _sup122.get() instanceof Map _slt125
		        ? ((Slot) _slt125.get(50)).m_7993_() : ItemStack.f_41583_)
		    : ItemStack.f_41583_).m_41720_() == SelvolorModItems.BARRET_50.get())) {
			// Only a false or missing barret_jest flag lets the move run.
			if (!(entity instanceof LivingEntity _livEnt
			    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("barret_jest")) {
				(entity instanceof LivingEntity _livEnt
				    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("barret_jest", true);
				(entity instanceof LivingEntity _livEnt
				    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("dzwiek_zakladania", true);
				{
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					    && _current.get() instanceof Map _slots) {
						ItemStack _setstack = (entity instanceof Player _plr
						    ? (_plr.f_36096_ instanceof Supplier _sup134 && _sup134.get() instanceof Map _slt136
						        ? ((Slot) _slt136.get(50)).m_7993_() : ItemStack.f_41583_)
						    : ItemStack.f_41583_);
						// Count one, placed into slot 18.
						_setstack.m_41764_(1);
						((Slot) _slots.get(18)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
				{
					// Resets slot 50 once slot 18 holds the stack.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					    && _current.get() instanceof Map _slots) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						((Slot) _slots.get(50)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
		}
		// Minigun branch: it matches the MINIGUNOFF item, sends it to slot 19 and uses the
		// minigun_jest marker.
		if (((entity instanceof Player _plr
		    ? (_plr.f_36096_ instanceof Supplier _sup143 && _sup143.get() instanceof Map _slt146
		        ? ((Slot) _slt146.get(50)).m_7993_() : ItemStack.f_41583_)
		    : ItemStack.f_41583_).m_41720_() == SelvolorModItems.MINIGUNOFF.get())) {
			// Sound flag is written first, then the marker, which gives the same end state as the
			// other order.
			if (!(entity instanceof LivingEntity _livEnt
			    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("minigun_jest")) {
				(entity instanceof LivingEntity _livEnt
				    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("dzwiek_zakladania", true);
				(entity instanceof LivingEntity _livEnt
				    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("minigun_jest", true);
				{
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					    && _current.get() instanceof Map _slots) {
						ItemStack _setstack = (entity instanceof Player _plr
						    ? (_plr.f_36096_ instanceof Supplier _sup155 && _sup155.get() instanceof Map _slt157
						        ? ((Slot) _slt157.get(50)).m_7993_() : ItemStack.f_41583_)
						    : ItemStack.f_41583_);
						// Trimmed to one, then placed into slot 19.
						_setstack.m_41764_(1);
						((Slot) _slots.get(19)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
				{
					// Slot 50 back to air after the move.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					    && _current.get() instanceof Map _slots) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						((Slot) _slots.get(50)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
		}
		// Modern axe branch: destination slot 51, which sits just after the input slot 50.
		if (((entity instanceof Player _plr
		    ? (_plr.f_36096_ instanceof Supplier _sup164 && _sup164.get() instanceof Map _slt167
		        ? ((Slot) _slt167.get(50)).m_7993_() : ItemStack.f_41583_)
		    : ItemStack.f_41583_).m_41720_() == SelvolorModItems.MODERNAXE.get())) {
			// Marker for this branch is siekiera1_jest, tested on the main-hand item like the
			// others.
			if (!(entity instanceof LivingEntity _livEnt
			    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("siekiera1_jest")) {
				(entity instanceof LivingEntity _livEnt
				    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("dzwiek_zakladania", true);
				(entity instanceof LivingEntity _livEnt
				    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("siekiera1_jest", true);
				{
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					    && _current.get() instanceof Map _slots) {
						ItemStack _setstack = (entity instanceof Player _plr
						    ? (_plr.f_36096_ instanceof Supplier _sup176 && _sup176.get() instanceof Map _slt178
						        ? ((Slot) _slt178.get(50)).m_7993_() : ItemStack.f_41583_)
						    : ItemStack.f_41583_);
						// Count forced to one, then written into slot 51.
						_setstack.m_41764_(1);
						((Slot) _slots.get(51)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
				{
					// Clears slot 50, so the final stun gun test in this call sees air.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					    && _current.get() instanceof Map _slots) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						((Slot) _slots.get(50)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
		}
		// Stun gun branch, last in order: destination slot 52, marker paralizator_jest.
		if (((entity instanceof Player _plr
		    ? (_plr.f_36096_ instanceof Supplier _sup185 && _sup185.get() instanceof Map _slt188
		        ? ((Slot) _slt188.get(50)).m_7993_() : ItemStack.f_41583_)
		    : ItemStack.f_41583_).m_41720_() == SelvolorModItems.STUNGUN.get())) {
			// If this marker is already true, the stun gun stays in slot 50 and the call ends with
			// no change.
			if (!(entity instanceof LivingEntity _livEnt
			    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("paralizator_jest")) {
				(entity instanceof LivingEntity _livEnt
				    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("dzwiek_zakladania", true);
				(entity instanceof LivingEntity _livEnt
				    ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("paralizator_jest", true);
				{
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					    && _current.get() instanceof Map _slots) {
						ItemStack _setstack = (entity instanceof Player _plr
						    ? (_plr.f_36096_ instanceof Supplier _sup197 && _sup197.get() instanceof Map _slt199
						        ? ((Slot) _slt199.get(50)).m_7993_() : ItemStack.f_41583_)
						    : ItemStack.f_41583_);
						// Trimmed to one and placed into slot 52, after which the menu is synced.
						_setstack.m_41764_(1);
						((Slot) _slots.get(52)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
				{
					// Last reset of slot 50 to air, done after the move so the stack is read
					// before the slot is emptied.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					    && _current.get() instanceof Map _slots) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						((Slot) _slots.get(50)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
		}
	}
}
