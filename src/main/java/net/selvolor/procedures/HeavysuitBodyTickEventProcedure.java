/*
 * Applies a mob effect to an entity only while all four HEAVYSUIT armour pieces are worn in their
 * matching slots.
 */
package net.selvolor.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.selvolor.init.SelvolorModItems;

public class HeavysuitBodyTickEventProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each slot is compared by item with its HEAVYSUIT piece; one mismatched or empty slot
		// skips the effect, and a non-LivingEntity gets f_41583_ for every slot.
		if ((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == SelvolorModItems.HEAVYSUIT_HELMET.get())
				&& (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SelvolorModItems.HEAVYSUIT_CHESTPLATE.get())
						&& (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == SelvolorModItems.HEAVYSUIT_LEGGINGS.get())
								&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == SelvolorModItems.HEAVYSUIT_BOOTS.get()))))) {
			// Duration 1 and amplifier 1 with both flags false, so the effect lasts only while
			// this keeps being called with the set complete.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 1, false, false));
		}
	}
}
