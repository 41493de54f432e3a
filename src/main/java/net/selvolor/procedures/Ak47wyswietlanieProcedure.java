/*
 * Reports whether the entity's main-hand stack has the "ak_jest" tag set to true; a null entity or
 * a missing tag gives false.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Ak47wyswietlanieProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getBoolean("ak_jest") == true)
			return true;
		return false;
	}
}
