/*
 * Reloads the launcher on the server. When the player carries a ROCKET, one is used up and the
 * held stack becomes ROCKETLAUNCHERLOADED with the same num and mod values. While the item is
 * selected, each tick runs RocketlauncherunloadedItemInHandTickProcedure with the entity and
 * stack.
 */
package net.selvolor.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.procedures.RocketlauncherunloadedItemInHandTickProcedure;

/** Loads one ROCKET from the inventory and becomes the loaded launcher. */
public class RocketlauncherunloadedItem extends Item {
	public RocketlauncherunloadedItem() {
		super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// Without a ROCKET in the inventory, the use does nothing but return the superclass
		// result.
		if (!world.isClientSide() && entity.getInventory().contains(new ItemStack(SelvolorModItems.ROCKET.get()))) {
			// The limit of 1 removes a single rocket, and the player's crafting grid is searched
			// as well as the inventory.
			entity.getInventory().clearOrCountMatchingItems(p -> SelvolorModItems.ROCKET.get() == p.getItem(), 1, entity.inventoryMenu.getCraftSlots());
			ItemStack loaded = new ItemStack(SelvolorModItems.ROCKETLAUNCHERLOADED.get());
			// Both values are read from the old stack before setItemInHand replaces it.
			loaded.getOrCreateTag().putDouble("num", ar.getObject().getOrCreateTag().getDouble("num"));
			loaded.getOrCreateTag().putDouble("mod", ar.getObject().getOrCreateTag().getDouble("mod"));
			entity.setItemInHand(hand, loaded);
		}
		return ar;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		if (selected)
			RocketlauncherunloadedItemInHandTickProcedure.execute(entity, itemstack);
	}
}
