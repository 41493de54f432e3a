/*
 * Loaded half of a two-item launcher cycle. Using it on the server fires one rocket and swaps the
 * held stack for ROCKETLAUNCHERUNLOADED, whose use swaps it back after taking a ROCKET. The num
 * and mod tag doubles are carried across each swap. While the item is selected, each tick runs
 * RocketlauncherloadedItemInHandTickProcedure with the entity and stack.
 */
package net.selvolor.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.selvolor.entity.RocketshotProjectileEntity;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.procedures.RocketlauncherloadedItemInHandTickProcedure;

/** Fires its rocket and turns back into the unloaded launcher. */
public class RocketlauncherloadedItem extends Item {
	public RocketlauncherloadedItem() {
		super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// Spawning and swapping happen only on the server; the client just returns the superclass
		// result.
		if (!world.isClientSide()) {
			AbstractArrow entityToSpawn = new RocketshotProjectileEntity(SelvolorModEntities.ROCKETSHOT_PROJECTILE.get(), world);
			entityToSpawn.setOwner(entity);
			// The rocket starts 0.1 below eye height and moves along the look vector at speed 2
			// with no random spread.
			entityToSpawn.setPos(entity.getX(), entity.getEyeY() - 0.1, entity.getZ());
			entityToSpawn.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 2, 0);
			world.addFreshEntity(entityToSpawn);
			ItemStack unloaded = new ItemStack(SelvolorModItems.ROCKETLAUNCHERUNLOADED.get());
			// Missing tags read as 0.0, so a launcher without num or mod passes on zeros, and no
			// other stack data carries over.
			unloaded.getOrCreateTag().putDouble("num", ar.getObject().getOrCreateTag().getDouble("num"));
			unloaded.getOrCreateTag().putDouble("mod", ar.getObject().getOrCreateTag().getDouble("mod"));
			entity.setItemInHand(hand, unloaded);
		}
		return ar;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		if (selected)
			RocketlauncherloadedItemInHandTickProcedure.execute(entity, itemstack);
	}
}
