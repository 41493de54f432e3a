/*
 * Runs when an entity finishes using an item, giving a player a single EMERGENCYPACKAGE.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;
import net.selvolor.init.SelvolorModItems;

/**
 * After an MRE is eaten the player keeps its emptied package.
 */
public class MrePlayerFinishesUsingItemProcedure {
	public static void execute(LivingEntity entity) {
		if (entity == null)
			return;
		// Other living entities receive nothing.
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(SelvolorModItems.EMERGENCYPACKAGE.get()).copy();
			_setstack.setCount(1);
			// If the inventory cannot hold the stack, ItemHandlerHelper drops it at the player.
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
