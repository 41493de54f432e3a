/*
 * Pays stored ammunition out of the held item as ammo item stacks. The held item's tag carries a
 * numeric "amunicja_typ" selector and one counter per ammo kind. The method runs eight identical
 * blocks, each pairing a selector value with a counter key, a payout size and an ammo item. The
 * selector is only read here and the eight values are distinct, so at most one block acts per
 * call. That block either moves a full payout from the counter to the player or, when less
 * remains, hands over whatever is left and zeroes the counter.
 */
package net.selvolor.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;
import net.selvolor.init.SelvolorModItems;

public class WyplacamunicjeProcedure {
	/**
	 * Expects a living entity whose main-hand item holds the selector and counters; a null entity
	 * returns at once with nothing changed.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Placeholder only; each block below replaces it with a fresh stack of its own ammo item
		// before any payout, so no stack is carried from one block to the next.
		ItemStack its = ItemStack.f_41583_;
		// cost is both the smallest counter value that earns a full payout and the number of items
		// that payout gives; the blocks use 7, 30, 32, 2, 7, 15, 30 and 1 in turn.
		double cost = 0.0;
		double amunicja_typ = 0.0;
		String amunicja_typ_value = "";
		// For the held weapon's ammo type: pay out one full stack of ammo items if enough is stored, otherwise pay out the remainder
		cost = 7;
		its = new ItemStack(SelvolorModItems.COLTAMMO.get());
		amunicja_typ = 1;
		amunicja_typ_value = "amunicja_colt";
		// Selector 1 picks the "amunicja_colt" counter. A missing selector key reads as 0, which
		// matches no block, so such an item pays nothing.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_typ") == amunicja_typ)) {
			// Full payout case, e.g. counter 10 with cost 7: the counter drops to 3 and seven
			// items are given.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value) >= cost)) {
				{
					CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_();
					// The counter is reduced before the stack is built, and it is reduced for any
					// living entity, while only a Player receives the items below.
					_nbtTag.m_128347_(amunicja_typ_value, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value) - cost);
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = (its);
					// The double cost is cast to int for the stack size, which is exact because
					// every cost in this method is a whole number.
					_setstack.m_41764_((int) cost);
					// Forge's helper puts the stack into the player's inventory and drops whatever
					// does not fit into the world, so a full inventory still gets the payout.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value) > 0) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (its);
					// The stack size is the counter truncated to int, so 3.8 yields three items.
					// This read must happen before the counter is zeroed below, or the payout
					// would be an empty stack.
					_setstack.m_41764_((int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value));
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_();
					// The counter is cleared whether or not a Player received the items above.
					_nbtTag.m_128347_(amunicja_typ_value, 0);
				}
			}
		}
		// Selector 2: "amunicja_ak" counter, payouts of 30. For example, a counter of 45 gives 30
		// items and leaves 15, and a counter of 12 gives 12 and leaves 0.
		cost = 30;
		its = new ItemStack(SelvolorModItems.AK_47AMMO.get());
		amunicja_typ = 2;
		amunicja_typ_value = "amunicja_ak";
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_typ") == amunicja_typ)) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value) >= cost)) {
				{
					CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_();
					_nbtTag.m_128347_(amunicja_typ_value, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value) - cost);
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = (its);
					_setstack.m_41764_((int) cost);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value) > 0) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (its);
					_setstack.m_41764_((int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value));
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_();
					_nbtTag.m_128347_(amunicja_typ_value, 0);
				}
			}
		}
		// Selector 3: "amunicja_mp" counter, payouts of 32; a counter of exactly 32 takes the full
		// branch because the test is >=, and it ends at 0.
		cost = 32;
		its = new ItemStack(SelvolorModItems.MP_40AMMO.get());
		amunicja_typ = 3;
		amunicja_typ_value = "amunicja_mp";
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_typ") == amunicja_typ)) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value) >= cost)) {
				{
					CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_();
					_nbtTag.m_128347_(amunicja_typ_value, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value) - cost);
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = (its);
					_setstack.m_41764_((int) cost);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value) > 0) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (its);
					_setstack.m_41764_((int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value));
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_();
					_nbtTag.m_128347_(amunicja_typ_value, 0);
				}
			}
		}
		// Selector 4: "amunicja_db" counter, payouts of 2; a counter of 1 falls to the partial
		// branch and gives one item.
		cost = 2;
		its = new ItemStack(SelvolorModItems.DOUBLEBARRELAMMO.get());
		amunicja_typ = 4;
		amunicja_typ_value = "amunicja_db";
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_typ") == amunicja_typ)) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value) >= cost)) {
				{
					CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_();
					_nbtTag.m_128347_(amunicja_typ_value, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value) - cost);
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = (its);
					_setstack.m_41764_((int) cost);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value) > 0) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (its);
					_setstack.m_41764_((int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value));
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_();
					_nbtTag.m_128347_(amunicja_typ_value, 0);
				}
			}
		}
		// Selector 5: "amunicja_spas" counter paid out as BUCKSHOT in payouts of 7. This is the
		// same size as selector 1 but uses a different counter and item.
		cost = 7;
		its = new ItemStack(SelvolorModItems.BUCKSHOT.get());
		amunicja_typ = 5;
		amunicja_typ_value = "amunicja_spas";
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_typ") == amunicja_typ)) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value) >= cost)) {
				{
					CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_();
					_nbtTag.m_128347_(amunicja_typ_value, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value) - cost);
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = (its);
					_setstack.m_41764_((int) cost);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value) > 0) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (its);
					_setstack.m_41764_((int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value));
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_();
					_nbtTag.m_128347_(amunicja_typ_value, 0);
				}
			}
		}
		// Selector 6: "amunicja_barret" counter, payouts of 15. A counter of 40 empties over three
		// calls: 15, then 15, then the remaining 10 through the partial branch.
		cost = 15;
		its = new ItemStack(SelvolorModItems.BARRET_50AMMO.get());
		amunicja_typ = 6;
		amunicja_typ_value = "amunicja_barret";
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_typ") == amunicja_typ)) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value) >= cost)) {
				{
					CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_();
					_nbtTag.m_128347_(amunicja_typ_value, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value) - cost);
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = (its);
					_setstack.m_41764_((int) cost);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value) > 0) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (its);
					_setstack.m_41764_((int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value));
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_();
					_nbtTag.m_128347_(amunicja_typ_value, 0);
				}
			}
		}
		// Selector 7: "amunicja_m4" counter, payouts of 30, with the same steps as the other
		// blocks.
		cost = 30;
		its = new ItemStack(SelvolorModItems.M_4A_1AMMO.get());
		amunicja_typ = 7;
		amunicja_typ_value = "amunicja_m4";
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_typ") == amunicja_typ)) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value) >= cost)) {
				{
					CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_();
					_nbtTag.m_128347_(amunicja_typ_value, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value) - cost);
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = (its);
					_setstack.m_41764_((int) cost);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value) > 0) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (its);
					_setstack.m_41764_((int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value));
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_();
					_nbtTag.m_128347_(amunicja_typ_value, 0);
				}
			}
		}
		// Selector 8: "amunicja_crossbow" counter, payouts of 1. The partial branch runs only for
		// a counter between 0 and 1, e.g. 0.5, which truncates to a count of 0 and then clears the
		// counter.
		cost = 1;
		its = new ItemStack(SelvolorModItems.CROSSBOWBOLT.get());
		amunicja_typ = 8;
		amunicja_typ_value = "amunicja_crossbow";
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_typ") == amunicja_typ)) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value) >= cost)) {
				{
					CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_();
					_nbtTag.m_128347_(amunicja_typ_value, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value) - cost);
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = (its);
					_setstack.m_41764_((int) cost);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value) > 0) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (its);
					_setstack.m_41764_((int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(amunicja_typ_value));
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_();
					_nbtTag.m_128347_(amunicja_typ_value, 0);
				}
			}
		}
	}
}
