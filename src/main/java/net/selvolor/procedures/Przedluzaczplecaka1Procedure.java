/*
 * Reads the "amunicja_typ" number from the tag of the stack given by m_21205_ and writes a
 * matching ammo label into the capability's amunicja field. It keeps the number between 1 and 8 by
 * wrapping 9 to 1 and 0 to 8. It then calls five Przedluzan* procedures and
 * StworzwlocznieProcedure in a fixed order, and only Przedluzanie5Procedure receives the world and
 * coordinates.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.network.SelvolorModVariables;

public class Przedluzaczplecaka1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack stack = ItemStack.f_41583_;
		// The eight checks are separate ifs on the same double value, so at most one matches. A
		// fraction such as 2.5, or any value outside 1 to 8, sets no label.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_typ") == 1) {
			{
				String _setval = "Ammo: Colt1911";
				// For entities without PLAYER_VARIABLES_CAPABILITY, ifPresent skips both the write
				// and the sync.
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.amunicja = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_typ") == 2) {
			{
				String _setval = "Ammo: Ak-47";
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.amunicja = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_typ") == 3) {
			{
				String _setval = "Ammo: Mp40";
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.amunicja = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_typ") == 4) {
			{
				String _setval = "Ammo: D-B shotgun";
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.amunicja = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_typ") == 5) {
			{
				String _setval = "Ammo: Spas12";
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.amunicja = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_typ") == 6) {
			{
				String _setval = "Ammo: Barret .50";
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.amunicja = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_typ") == 7) {
			{
				String _setval = "Ammo: M4a1";
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.amunicja = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_typ") == 8) {
			{
				String _setval = "Ammo: Crossbow";
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.amunicja = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// wrap the ammo type around between 1 and 8
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_typ") == 9) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("amunicja_typ", 1);
		}
		// The wrap runs after the label checks, so a wrapped value shows its label only on the
		// next call. For example, 0 is stored as 8 and shows "Ammo: Crossbow" next time. Values
		// below 0 or above 9 are left as they are.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("amunicja_typ") == 0) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("amunicja_typ", 8);
		}
		// These calls run every time, whether or not a label was set or a value wrapped.
		Przedluzanieplecaka2Procedure.execute(entity);
		Przedluzanie3Procedure.execute(entity);
		Przedluzanie4Procedure.execute(entity);
		Przedluzanie5Procedure.execute(world, x, y, z, entity);
		Przedluzanie6Procedure.execute(entity);
		// It is called with no arguments, so nothing about this entity or stack reaches it.
		StworzwlocznieProcedure.execute();
	}
}
