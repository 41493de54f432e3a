/*
 * Returns true only when the entity's held stack has the boolean tag "zapalniczka_jest" set; a
 * null entity gives false.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ZapalniczkawyswietlanieProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		ItemStack broń = ItemStack.f_41583_;
		// A non-living entity yields the empty stack, whose tag lacks the flag, so the result is
		// false.
		broń = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
		if ((broń.m_41784_().m_128471_("zapalniczka_jest"))) {
			return true;
		} else {
			return false;
		}
	}
}
