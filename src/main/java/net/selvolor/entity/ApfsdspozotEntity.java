/*
 * Defines an arrow-based projectile with no item that hooks two procedures into AbstractArrow. On
 * an entity hit, the inherited hit handling runs and then
 * ApfsdspozotProjectileHitsLivingEntityProcedure. On each tick, the inherited flight runs, then
 * ApfsdspozotWhileProjectileFlyingTickProcedure, then a ground check that discards the entity once
 * it is lodged in a block.
 */
package net.selvolor.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.procedures.ApfsdspozotProjectileHitsLivingEntityProcedure;
import net.selvolor.procedures.ApfsdspozotWhileProjectileFlyingTickProcedure;

/**
 * A sabot petal shed by the Leopard's APFSDS and HEAT-FS rounds.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class ApfsdspozotEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * EMPTY needs no registry lookup at class load, and it leaves both getters with nothing to
	 * show or drop.
	 */
	public static final ItemStack PROJECTILE_ITEM = ItemStack.EMPTY;

	public ApfsdspozotEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SelvolorModEntities.APFSDSPOZOT.get(), world);
	}

	public ApfsdspozotEntity(EntityType<? extends ApfsdspozotEntity> type, Level world) {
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
		// super runs first, so the arrow's own hit handling completes before the procedure. The
		// procedure receives only this entity, not the hit result.
		super.onHitEntity(entityHitResult);
		ApfsdspozotProjectileHitsLivingEntityProcedure.execute(this);
	}

	@Override
	public void tick() {
		super.tick();
		// Runs after super.tick on every tick, including the one in which inGround turns true,
		// just before the discard.
		ApfsdspozotWhileProjectileFlyingTickProcedure.execute(this.level(), this);
		if (this.inGround)
			this.discard();
	}
}
