/*
 * Moves one of three mod items out of container slot 50 of the player's open menu into a slot kept
 * for it, and marks the stack returned by m_21205_ so that each move happens only once. The menu
 * is reached by treating f_36096_ as a Supplier of a Map keyed by slot number. Each of the three
 * blocks checks the item in slot 50 and tests a boolean flag in the m_21205_ stack's tag. It then
 * sets that flag and "dzwiek_zakladania", copies slot 50 into slot 53, 54 or 55, and refills slot
 * 50 with a new Blocks.f_50016_ stack.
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

public class Przedluzanie6Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double iterator = 0;
		ItemStack przedmiot = ItemStack.f_41583_;
		// Any break in the chain falls back to ItemStack.f_41583_, whose item is then compared
		// against PLASMALIGHTEROFF. The chain breaks when the entity is not a Player, the menu is
		// not a Supplier of a Map, or key 50 is not a Slot.
		if (((((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _ms ? _ms.get(50) : null
				: null) instanceof Slot _sltx ? _sltx.m_7993_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.PLASMALIGHTEROFF
						.get()))) {
			// The flag gates the whole move: once "zapalniczka_jest" is true on the m_21205_
			// stack, later calls leave slot 50 alone. An entity that is not a LivingEntity reads
			// the tag of f_41583_ instead.
			if (!((entity instanceof LivingEntity _entGetArmor0 ? _entGetArmor0.m_21205_() : ItemStack.f_41583_).m_41784_()
					.m_128471_("zapalniczka_jest"))) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128379_("zapalniczka_jest", true);
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128379_("dzwiek_zakladania", true);
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier s && s.get() instanceof Map ms) {
					// The stack is read from slot 50 again here instead of reusing the one from
					// the check, and m_41764_(1) is applied to it before it goes into slot 53.
					ItemStack _setstack = (entity instanceof Player _plr0
							? _plr0.f_36096_ instanceof Supplier _s0 && _s0.get() instanceof Map _ms0 ? _ms0.get(50) : null
							: null) instanceof Slot _sltx0 ? _sltx0.m_7993_() : ItemStack.f_41583_;
					_setstack.m_41764_(1);
					if (ms.get(53) instanceof Slot _slot)
						_slot.m_5852_(_setstack);
					// m_38946_ is called on the menu after each slot write: once here and once
					// after slot 50 is refilled.
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier s && s.get() instanceof Map ms) {
					// Slot 50 is refilled only after the copy into slot 53 has been made.
					// Refilling it first would leave only this new Blocks.f_50016_ stack to be
					// read and copied.
					ItemStack _setstack = new ItemStack(Blocks.f_50016_);
					_setstack.m_41764_(1);
					if (ms.get(50) instanceof Slot _slot)
						_slot.m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
		// Slot 50 is read again here, so if the lighter block has just run, this check sees the
		// Blocks.f_50016_ stack it left behind, not the original item.
		if (((((entity instanceof Player _plr0 ? _plr0.f_36096_ instanceof Supplier _s0 && _s0.get() instanceof Map _ms0 ? _ms0.get(50) : null
				: null) instanceof Slot _sltx0 ? _sltx0.m_7993_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.AA_12.get()))) {
			// Same pattern as above, using the "AA12_jest" flag and target slot 54; the
			// "dzwiek_zakladania" flag is shared by all three blocks.
			if (!((entity instanceof LivingEntity _entGetArmor0 ? _entGetArmor0.m_21205_() : ItemStack.f_41583_).m_41784_()
					.m_128471_("AA12_jest"))) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128379_("AA12_jest", true);
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128379_("dzwiek_zakladania", true);
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier s && s.get() instanceof Map ms) {
					ItemStack _setstack = (entity instanceof Player _plr0
							? _plr0.f_36096_ instanceof Supplier _s0 && _s0.get() instanceof Map _ms0 ? _ms0.get(50) : null
							: null) instanceof Slot _sltx0 ? _sltx0.m_7993_() : ItemStack.f_41583_;
					_setstack.m_41764_(1);
					if (ms.get(54) instanceof Slot _slot)
						_slot.m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier s && s.get() instanceof Map ms) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_);
					_setstack.m_41764_(1);
					if (ms.get(50) instanceof Slot _slot)
						_slot.m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
		// Third case: DEAGLE moves to slot 55, gated by the "deagle_jest" flag.
		if (((((entity instanceof Player _plr1 ? _plr1.f_36096_ instanceof Supplier _s1 && _s1.get() instanceof Map _ms1 ? _ms1.get(50) : null
				: null) instanceof Slot _sltx1 ? _sltx1.m_7993_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.DEAGLE.get()))) {
			if (!((entity instanceof LivingEntity _entGetArmor0 ? _entGetArmor0.m_21205_() : ItemStack.f_41583_).m_41784_()
					.m_128471_("deagle_jest"))) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128379_("deagle_jest", true);
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128379_("dzwiek_zakladania", true);
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier s && s.get() instanceof Map ms) {
					ItemStack _setstack = (entity instanceof Player _plr0
							? _plr0.f_36096_ instanceof Supplier _s0 && _s0.get() instanceof Map _ms0 ? _ms0.get(50) : null
							: null) instanceof Slot _sltx0 ? _sltx0.m_7993_() : ItemStack.f_41583_;
					_setstack.m_41764_(1);
					if (ms.get(55) instanceof Slot _slot)
						_slot.m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier s && s.get() instanceof Map ms) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_);
					_setstack.m_41764_(1);
					if (ms.get(50) instanceof Slot _slot)
						_slot.m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
	}
}
