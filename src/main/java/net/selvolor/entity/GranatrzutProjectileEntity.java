/*
 * Defines an arrow-based projectile that is drawn and picked up as one shared GRANADE stack and
 * has no hit or flight hooks of its own. Its tick only adds a discard once the projectile is stuck
 * in the ground, after the inherited arrow update. The static shoot method is the one place here
 * that turns a shooter into a launched projectile: it creates the projectile, aims it along the
 * shooter's view, configures it and adds it to the world.
 */
package net.selvolor.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;

/**
 * A thrown hand grenade; a plain arrow.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class GranatrzutProjectileEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Created when the class loads, which needs GRANADE registered first; one instance is shared
	 * by all grenades.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SelvolorModItems.GRANADE.get());

	public GranatrzutProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Ignores the packet and uses the GRANATRZUT_PROJECTILE registry type.
		super(SelvolorModEntities.GRANATRZUT_PROJECTILE.get(), world);
	}

	public GranatrzutProjectileEntity(EntityType<? extends GranatrzutProjectileEntity> type, Level world) {
		super(type, world);
	}

	public GranatrzutProjectileEntity(EntityType<? extends GranatrzutProjectileEntity> type, LivingEntity entity, Level world) {
		// This form records the shooter as owner and places the projectile near its eyes.
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> getAddEntityPacket() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack getItem() {
		// The shared stack is returned directly rather than copied.
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack getPickupItem() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void tick() {
		// Inherited movement and hit handling run first; then a grenade lying in the ground is
		// removed, so it never stays to be picked up.
		super.tick();
		if (this.inGround)
			this.discard();
	}

	/**
	 * Fires from the shooter's eyes along its look at speed 2 x power, as MCreator's ranged items do.
	 */
	public static GranatrzutProjectileEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		// random goes unused.
		GranatrzutProjectileEntity entityarrow = new GranatrzutProjectileEntity(SelvolorModEntities.GRANATRZUT_PROJECTILE.get(), entity, world);
		// The direction comes from the shooter's view at partial tick 1, the speed is power * 2
		// and the inaccuracy is 0; for example, power 1 gives speed 2 straight along the view.
		entityarrow.shoot(entity.getViewVector(1).x, entity.getViewVector(1).y, entity.getViewVector(1).z, power * 2, 0);
		entityarrow.setSilent(true);
		entityarrow.setCritArrow(false);
		// The caller's damage and knockback are stored as given.
		entityarrow.setBaseDamage(damage);
		entityarrow.setKnockback(knockback);
		// Spawned last, after every setting, then returned to the caller.
		world.addFreshEntity(entityarrow);
		return entityarrow;
	}
}
