/*
 * Flying missile that keeps the arrow physics it inherits and adds procedure hooks: one on each
 * tick, one when it strikes an entity and one when it strikes a block. The static shoot helper
 * builds the missile from a shooter, aims and configures it, then adds it to the world. Once it
 * lodges in the ground it is discarded, so it never stays stuck.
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.procedures.JavelinProjectileHitsBlockProcedure;
import net.selvolor.procedures.JavelinProjectileHitsLivingEntityProcedure;
import net.selvolor.procedures.JavelinWhileProjectileFlyingTickProcedure;

/**
 * Missile of the Javelin launcher.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class JavelinEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One shared stack, built when the class initialises, is returned by both getItem and
	 * getPickupItem. The OSZCZEPRAKIETA item must already be registered by then for get() to
	 * succeed.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SelvolorModItems.OSZCZEPRAKIETA.get());

	public JavelinEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SelvolorModEntities.JAVELIN.get(), world);
	}

	public JavelinEntity(EntityType<? extends JavelinEntity> type, Level world) {
		super(type, world);
	}

	public JavelinEntity(EntityType<? extends JavelinEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> getAddEntityPacket() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack getItem() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack getPickupItem() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void onHitEntity(EntityHitResult entityHitResult) {
		super.onHitEntity(entityHitResult);
		// The hook runs after super.onHitEntity, so it sees the target after the inherited hit
		// handling. It receives the struck entity and the missile.
		JavelinProjectileHitsLivingEntityProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), entityHitResult.getEntity(), this);
	}

	@Override
	public void onHitBlock(BlockHitResult blockHitResult) {
		super.onHitBlock(blockHitResult);
		// Passes the integer coordinates of the struck block, not the missile's own position, and
		// no entity.
		JavelinProjectileHitsBlockProcedure.execute(this.level(), blockHitResult.getBlockPos().getX(), blockHitResult.getBlockPos().getY(), blockHitResult.getBlockPos().getZ());
	}

	@Override
	public void tick() {
		super.tick();
		JavelinWhileProjectileFlyingTickProcedure.execute(this.level(), this);
		// inGround is set by the inherited block-hit handling during super.tick. On the landing
		// tick the flying procedure therefore still runs once before the missile is discarded.
		if (this.inGround)
			this.discard();
	}

	/**
	 * Fires from the shooter's eyes along its look at speed 2 x power, as MCreator's ranged items do.
	 */
	public static JavelinEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		JavelinEntity entityarrow = new JavelinEntity(SelvolorModEntities.JAVELIN.get(), entity, world);
		// Inaccuracy 0 adds no random spread; with power 1.5 the missile leaves at speed 3 along
		// the shooter's view vector.
		entityarrow.shoot(entity.getViewVector(1).x, entity.getViewVector(1).y, entity.getViewVector(1).z, power * 2, 0);
		entityarrow.setSilent(true);
		entityarrow.setCritArrow(false);
		entityarrow.setBaseDamage(damage);
		entityarrow.setKnockback(knockback);
		// Silence, crit, damage and knockback are all set before the entity is added, so it enters
		// the world already configured. The same instance is returned for further changes.
		world.addFreshEntity(entityarrow);
		return entityarrow;
	}
}
