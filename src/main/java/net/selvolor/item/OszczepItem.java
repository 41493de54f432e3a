/*
 * Use first spends a rocket, unless the player is in creative, and then spawns and launches a
 * JavelinEntity. Use only reads the stack's found and naprowadzanie tags and never writes them.
 * The held-tick procedure, which gets the same stack, is the other call that touches this stack
 * while aiming.
 */
package net.selvolor.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.selvolor.entity.JavelinEntity;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.procedures.OszczepnamierzanieProcedure;

/**
 * Launches a Javelin missile for one OSZCZEPRAKIETA from the inventory (none needed in creative); held,
 * it locks on to what it is aimed at, and a missile fired with a lock homes on that target.
 */
public class OszczepItem extends Item {
	public OszczepItem() {
		super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// Creative players skip the rocket check; others need a rocket somewhere in the inventory.
		// The client does nothing here.
		if (!world.isClientSide() && (entity.getAbilities().instabuild || entity.getInventory().contains(new ItemStack(SelvolorModItems.OSZCZEPRAKIETA.get())))) {
			if (!entity.getAbilities().instabuild)
				entity.getInventory().clearOrCountMatchingItems(p -> SelvolorModItems.OSZCZEPRAKIETA.get() == p.getItem(), 1, entity.inventoryMenu.getCraftSlots());
			// The missile is created only after the rocket is taken, so a failed check above
			// leaves the inventory untouched.
			AbstractArrow entityToSpawn = new JavelinEntity(SelvolorModEntities.JAVELIN.get(), world);
			entityToSpawn.setOwner(entity);
			// Without found, the missile's persistent data gets no naprowadzanie key; with it, the
			// stored value is copied across as is.
			if (ar.getObject().getOrCreateTag().getBoolean("found"))
				entityToSpawn.getPersistentData().putDouble("naprowadzanie", ar.getObject().getOrCreateTag().getDouble("naprowadzanie"));
			entityToSpawn.setPos(entity.getX(), entity.getEyeY() - 0.1, entity.getZ());
			// Speed 2 along the look vector with inaccuracy 0 means no spread.
			entityToSpawn.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 2, 0);
			world.addFreshEntity(entityToSpawn);
			// A null player makes the launch sound audible to everyone nearby, the shooter
			// included.
			world.playSound(null, entity.blockPosition(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:oszcze_wystrzal")), SoundSource.NEUTRAL, 1, 1);
		}
		// Super's result is returned whether or not a missile was fired.
		return ar;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		if (selected)
			OszczepnamierzanieProcedure.execute(world, entity, itemstack);
	}
}
