/*
 * Fires a CrossbowshotProjectile on any server-side use, then swaps the held stack for a fresh
 * unloaded crossbow that keeps the num and mod tags.
 */
package net.selvolor.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.selvolor.entity.CrossbowshotProjectileEntity;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;

/** Shoots its bolt and turns back into the unloaded crossbow. */
public class CrossbowloadedItem extends Item {
	public CrossbowloadedItem() {
		super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// Only the server spawns the bolt and swaps the item; there is no ammo check, so each use
		// fires.
		if (!world.isClientSide()) {
			AbstractArrow entityToSpawn = new CrossbowshotProjectileEntity(SelvolorModEntities.CROSSBOWSHOT_PROJECTILE.get(), world);
			entityToSpawn.setOwner(entity);
			entityToSpawn.setPos(entity.getX(), entity.getEyeY() - 0.1, entity.getZ());
			// Launched from just below eye level along the look direction at speed 3 with no
			// spread.
			entityToSpawn.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 3, 0);
			world.addFreshEntity(entityToSpawn);
			world.playSound(null, entity.blockPosition(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:crossbow_shootg")), SoundSource.NEUTRAL, 0.7f, 1);
			ItemStack unloaded = new ItemStack(SelvolorModItems.CROSSBOWUNLOADED.get());
			// Missing num or mod tags read as 0 and are written back as 0, so the new stack always
			// carries both keys.
			unloaded.getOrCreateTag().putDouble("num", ar.getObject().getOrCreateTag().getDouble("num"));
			unloaded.getOrCreateTag().putDouble("mod", ar.getObject().getOrCreateTag().getDouble("mod"));
			// Replaces whichever hand was used, main or off hand.
			entity.setItemInHand(hand, unloaded);
		}
		return ar;
	}
}
