/*
 * Returns true only when the main-hand item's tag has "AA12_jest" set. A null entity, a non-living
 * entity or a missing key all give false.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Aa12wyswietlanieProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		ItemStack _hstk = ItemStack.f_41583_;
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("AA12_jest") == true) {
			return true;
		}
		return false;
	}
}
