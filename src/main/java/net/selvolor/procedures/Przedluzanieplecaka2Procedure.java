/*
 * Publishes the ammunition count for the type currently selected on the stack returned by
 * m_21205_. The number stored under "amunicja_typ" picks one of eight per-type tag keys: 1 colt, 2
 * ak, 3 mp, 4 db, 5 spas, 6 barret, 7 m4 and 8 crossbow. That key's value is copied into the
 * player capability's amunicja_ile and synced. Afterwards the type is wrapped back into range,
 * turning 9 into 1 and 0 into 8.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.selvolor.network.SelvolorModVariables;

public class Przedluzanieplecaka2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack przedmiot = ItemStack.f_41583_;
		// Comparisons are exact on the double read by m_128459_. A value such as 2.5 or 12 matches
		// no branch here, and none of the later wrap steps change it.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_()
				.m_128459_("amunicja_typ")) == 1) {
			{
				// The value is read into a local first so that the capability lambda captures a
				// fixed number. If the capability is absent, ifPresent does nothing and
				// amunicja_ile keeps its old value.
				double _setval = ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("amunicja_colt"));
				// syncPlayerVariables sits inside the lambda, so it runs only when a value was
				// actually written.
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.amunicja_ile = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_()
				.m_128459_("amunicja_typ")) == 2) {
			{
				double _setval = ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("amunicja_ak"));
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.amunicja_ile = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_()
				.m_128459_("amunicja_typ")) == 3) {
			{
				double _setval = ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("amunicja_mp"));
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.amunicja_ile = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_()
				.m_128459_("amunicja_typ")) == 4) {
			{
				double _setval = ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("amunicja_db"));
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.amunicja_ile = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_()
				.m_128459_("amunicja_typ")) == 5) {
			{
				double _setval = ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("amunicja_spas"));
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.amunicja_ile = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_()
				.m_128459_("amunicja_typ")) == 6) {
			{
				double _setval = ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("amunicja_barret"));
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.amunicja_ile = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_()
				.m_128459_("amunicja_typ")) == 7) {
			{
				double _setval = ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("amunicja_m4"));
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.amunicja_ile = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Type 8 is the highest type that copies a count; a type of 0 is wrapped to it below.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_()
				.m_128459_("amunicja_typ")) == 8) {
			{
				double _setval = ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("amunicja_crossbow"));
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.amunicja_ile = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The wrap runs after all eight copy checks, so a type of 9 copies nothing in this call.
		// It becomes 1, and amunicja_colt is published only on the next call.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_()
				.m_128459_("amunicja_typ")) == 9) {
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_()
					.m_128347_("amunicja_typ", 1);
		}
		// This check comes after the 9-to-1 step, which never produces 0, so at most one wrap
		// happens per call. For example, 0 becomes 8, and amunicja_crossbow is read on the next
		// call.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_()
				.m_128459_("amunicja_typ")) == 0) {
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_()
					.m_128347_("amunicja_typ", 8);
		}
	}
}
