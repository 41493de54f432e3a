/*
 * Reports whether the stack from m_21205_ has "paralizator_jest" set to true, the flag
 * OddajparalizatorProcedure clears.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ParalizatorwyswietlanieProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		ItemStack item = ItemStack.f_41583_;
		// Entities that are not LivingEntity are checked against ItemStack.f_41583_ instead.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("paralizator_jest")) {
			return true;
		}
		return false;
	}
}
