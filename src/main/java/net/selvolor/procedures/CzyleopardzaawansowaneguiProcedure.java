/*
 * Reports true only for an entity that is riding a LeopardwiezaEntity and wears the STROJCZOLGISTY
 * helmet and chestplate, with null giving false.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.selvolor.entity.LeopardwiezaEntity;
import net.selvolor.init.SelvolorModItems;

public class CzyleopardzaawansowaneguiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// All four conditions must hold: m_20202_ must be a LeopardwiezaEntity, m_20159_ must be
		// true, and the HEAD and CHEST slots must match. A non-living entity has
		// ItemStack.f_41583_ compared in place of its slots.
		if (entity.m_20202_() instanceof LeopardwiezaEntity && (entity.m_20159_() && ((entity instanceof LivingEntity
				? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD)
				: ItemStack.f_41583_)).m_41720_() == SelvolorModItems.STROJCZOLGISTY_HELMET.get())
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_)).m_41720_() == SelvolorModItems.STROJCZOLGISTY_CHESTPLATE.get())
			return true;
		return false;
	}
}
