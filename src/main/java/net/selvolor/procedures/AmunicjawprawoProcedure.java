/*
 * Steps the "amunicja_typ" tag of the main-hand stack up by one with no upper bound; a missing tag
 * reads as 0, so the first call stores 1.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class AmunicjawprawoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		(((entity instanceof LivingEntity _livEnt) ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getOrCreateTag()
				.putDouble("amunicja_typ", (((entity instanceof LivingEntity _livEnt1) ? _livEnt1.getMainHandItem() : ItemStack.EMPTY)).getOrCreateTag().getDouble("amunicja_typ") + 1);
	}
}
