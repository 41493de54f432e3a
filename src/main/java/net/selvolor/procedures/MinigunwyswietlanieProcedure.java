/*
 * Reports whether the entity's main-hand stack has its "minigun_jest" boolean tag set. A null
 * entity gives false, and a non-living entity is checked against an empty stack.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class MinigunwyswietlanieProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		ItemStack przed = ItemStack.f_41583_;
		przed = entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_;
		if ((przed).m_41784_().m_128471_("minigun_jest")) {
			return true;
		}
		return false;
	}
}
