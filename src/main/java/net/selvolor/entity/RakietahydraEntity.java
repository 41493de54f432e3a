/*
 * An unguided rocket on the vanilla arrow base, shown and dropped as the RAKIETAH stack. Each tick
 * runs vanilla movement and hit detection, then the flying procedure with the rocket's current
 * position, then discards the rocket once it is in the ground. Entity hits and block hits each
 * call their own procedure after the vanilla handling.
 */
package net.selvolor.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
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
import net.selvolor.procedures.RakietahydraProjectileHitsBlockProcedure;
import net.selvolor.procedures.RakietahydraProjectileHitsLivingEntityProcedure;
import net.selvolor.procedures.RakietahydraWhileProjectileFlyingTickProcedure;

/**
 * The helicopter's unguided Hydra rocket.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class RakietahydraEntity extends AbstractArrow implements ItemSupplier {
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SelvolorModItems.RAKIETAH.get());

	/**
	 * Spawn-message constructor; the message is unused and the registered RAKIETAHYDRA type is
	 * taken instead.
	 */
	public RakietahydraEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SelvolorModEntities.RAKIETAHYDRA.get(), world);
	}

	public RakietahydraEntity(EntityType<? extends RakietahydraEntity> type, Level world) {
		super(type, world);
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
		// Passes the rocket's own coordinates, not the target's, together with the hit entity and
		// the rocket itself.
		RakietahydraProjectileHitsLivingEntityProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), entityHitResult.getEntity(), this);
	}

	@Override
	public void onHitBlock(BlockHitResult blockHitResult) {
		super.onHitBlock(blockHitResult);
		// The block procedure gets only the level and the integer position of the struck block.
		// The vanilla handling before it sets inGround, so the rocket is discarded at the end of
		// the same tick.
		RakietahydraProjectileHitsBlockProcedure.execute(this.level(), blockHitResult.getBlockPos().getX(), blockHitResult.getBlockPos().getY(), blockHitResult.getBlockPos().getZ());
	}

	@Override
	public void tick() {
		super.tick();
		// Runs each tick, including the landing tick, with coordinates taken after movement.
		RakietahydraWhileProjectileFlyingTickProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
		if (this.inGround)
			this.discard();
	}
}
