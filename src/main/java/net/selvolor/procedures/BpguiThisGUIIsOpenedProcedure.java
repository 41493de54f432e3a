/*
 * Copies the main-hand item's "numerek" tag into the player's bagaz_gracza capability field and
 * syncs it to the client.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.selvolor.network.SelvolorModVariables;

public class BpguiThisGUIIsOpenedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double numerek = 0;
		// An item without the tag, or a non-living entity reading the empty stack, gives 0.
		numerek = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("numerek");
		{
			double _setval = numerek;
			entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.bagaz_gracza = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
