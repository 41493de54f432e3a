/*
 * Reports true when the stack from a living entity's m_21205_ has its boolean "deagle_jest" set. A
 * non-living entity has ItemStack.f_41583_ checked instead, and null gives false.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DeaglewyswietlanieProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_()
				.m_128471_("deagle_jest")) {
			return true;
		}
		return false;
	}
}
