/*
 * Returns the main-hand item's "co_jest" tag as a condition; a null entity, a missing tag or an
 * empty hand all give false.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Colt1911wyswietlanieProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		ItemStack b = ItemStack.f_41583_;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("co_jest")) {
			return true;
		}
		return false;
	}
}
