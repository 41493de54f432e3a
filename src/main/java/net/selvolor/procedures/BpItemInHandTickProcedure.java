/*
 * Gives the held main-hand item a number when its "numerek" tag is 0. It increments the world-wide
 * nr_bagazu counter, syncs it, and stores the new counter value in the tag. Later ticks see a
 * non-zero tag and leave it alone.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.network.SelvolorModVariables;

public class BpItemInHandTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("numerek") == 0) {
			{
				// Example: a counter of 4 becomes 5 and the item gets "numerek" 5. A non-living
				// entity reads and writes the empty stack instead.
				double _setval = SelvolorModVariables.MapVariables.get(world).nr_bagazu + 1;
				SelvolorModVariables.MapVariables.get(world).nr_bagazu = _setval;
				SelvolorModVariables.MapVariables.get(world).syncData(world);
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("numerek", SelvolorModVariables.MapVariables.get(world).nr_bagazu);
		}
	}
}
