/*
 * Reports whether the main-hand item's tag has the boolean dwururka_jest set; a null entity gives
 * false.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DwururkawyswietlanieProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		ItemStack _setstack = ItemStack.f_41583_;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("dwururka_jest")) {
			return true;
		}
		return false;
	}
}
