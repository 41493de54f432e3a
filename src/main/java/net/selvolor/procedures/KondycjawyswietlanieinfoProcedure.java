/*
 * Returns true when the entity's main-hand item is one of a fixed set of fourteen items, both
 * minigun states included, and false otherwise or for a null entity. Each branch re-reads the
 * main-hand stack and compares its item by identity against a registry entry, so adding another
 * weapon means adding one more branch before the final false.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.selvolor.init.SelvolorModItems;

public class KondycjawyswietlanieinfoProcedure {
	/**
	 * The order of the checks does not change the result, because every match returns true.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-living entity is treated as holding ItemStack.EMPTY.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getItem() == SelvolorModItems.SPAS_12.get()) {
			return true;
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getItem() == SelvolorModItems.DOUBLEBARREL.get()) {
			return true;
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getItem() == SelvolorModItems.MP_40.get()) {
			return true;
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getItem() == SelvolorModItems.BARRET_50.get()) {
			return true;
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getItem() == SelvolorModItems.COLT_1911.get()) {
			return true;
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getItem() == SelvolorModItems.AK_47.get()) {
			return true;
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getItem() == SelvolorModItems.AA_12.get()) {
			return true;
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getItem() == SelvolorModItems.AWP.get()) {
			return true;
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getItem() == SelvolorModItems.M_4A_1.get()) {
			return true;
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getItem() == SelvolorModItems.THOMPSON_1.get()) {
			return true;
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getItem() == SelvolorModItems.DEAGLE.get()) {
			return true;
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getItem() == SelvolorModItems.MINIGUNON.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
						.getItem() == SelvolorModItems.MINIGUNOFF.get()) {
			// MINIGUNON and MINIGUNOFF are separate items, so the minigun counts in either state.
			return true;
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getItem() == SelvolorModItems.GLOCK.get()) {
			return true;
		}
		// Reached when none of the fourteen items is held.
		return false;
	}
}
