/*
 * Returns true only when the entity's main-hand item has a true "bagnet_jest" tag. A null entity
 * returns false, a non-living entity is checked against the empty stack, and a missing key reads
 * as false.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class BganetwyswietlanieProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		ItemStack stack = ItemStack.f_41583_;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("bagnet_jest")) {
			return true;
		}
		return false;
	}
}
