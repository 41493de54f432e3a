/*
 * Throws a grenade projectile on right-click. On the server it builds the entity, sets the player
 * as owner, places it just below eye height, launches it along the look vector and adds it to the
 * world. It then takes one grenade from the stack unless the player has instant-build abilities.
 * Up to 16 stack together.
 */
package net.selvolor.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.selvolor.entity.GranatusrzutProjectileEntity;
import net.selvolor.init.SelvolorModEntities;

/** Thrown like a snowball; the grenade entity does the rest. */
public class GermangranadeItem extends Item {
	public GermangranadeItem() {
		super(new Item.Properties().stacksTo(16).rarity(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// Only the server spawns the entity and shrinks the stack, and the client just returns the
		// base result.
		if (!world.isClientSide()) {
			AbstractArrow entityToSpawn = new GranatusrzutProjectileEntity(SelvolorModEntities.GRANATUSRZUT_PROJECTILE.get(), world);
			entityToSpawn.setOwner(entity);
			entityToSpawn.setPos(entity.getX(), entity.getEyeY() - 0.1, entity.getZ());
			// Speed is 1.5 and inaccuracy is 0, so the flight starts exactly along the look
			// direction with no random spread.
			entityToSpawn.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 1.5f, 0);
			world.addFreshEntity(entityToSpawn);
			if (!entity.getAbilities().instabuild)
				ar.getObject().shrink(1);
		}
		return ar;
	}
}
