// Stand-in for Forge's ItemHandlerHelper (Forge is not served here).
package net.minecraftforge.items;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemHandlerHelper {
	public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
		if (a.isEmpty() || !ItemStack.isSameItemSameTags(a, b))
			return false;
		// Forge's version does not require isStackable here and also compares capabilities; this
		// stub refuses to stack any unstackable item.
		return a.isStackable();
	}

	public static ItemStack copyStackWithSize(ItemStack stack, int size) {
		if (size == 0)
			return ItemStack.EMPTY;
		ItemStack copy = stack.copy();
		copy.setCount(size);
		return copy;
	}

	/** Puts the stack into the player's inventory and drops what does not fit at the player's feet. */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		giveItemToPlayer(player, stack, -1);
	}

	public static void giveItemToPlayer(Player player, ItemStack stack, int preferredSlot) {
		if (stack.isEmpty())
			return;
		Level level = player.level();
		ItemStack remainder = stack;
		if (preferredSlot >= 0 && preferredSlot < player.getInventory().items.size())
			player.getInventory().add(preferredSlot, remainder);
		if (!remainder.isEmpty())
			player.getInventory().add(remainder);
		if (!remainder.isEmpty() && !level.isClientSide) {
			ItemEntity entity = new ItemEntity(level, player.getX(), player.getY() + 0.5, player.getZ(), remainder);
			entity.setPickUpDelay(40);
			level.addFreshEntity(entity);
		}
	}
}
