/*
 * Defines an arrow-based projectile that passes three events to procedures: each flight tick, a
 * hit on an entity and a hit on a block. In both hit handlers the inherited arrow handling runs
 * first, and only then is the procedure called. The entity-hit procedure gets the projectile and
 * its position, while the block-hit procedure gets just the block's integer coordinates. The tick
 * discards the shell once it is stuck in the ground, after that tick's flight procedure call.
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
import net.selvolor.procedures.Heat120strzalprojectileProjectileHitsBlockProcedure;
import net.selvolor.procedures.Heat120strzalprojectileProjectileHitsLivingEntityProcedure;
import net.selvolor.procedures.Heat120strzalprojectileWhileProjectileFlyingTickProcedure;

/**
 * The Leopard's 120 mm HEAT shell.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class Heat120strzalprojectileEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Built once at class load, needing HEAT_120 registered; shared by every shell.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SelvolorModItems.HEAT_120.get());

	public Heat120strzalprojectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Uses the HEAT_120STRZALPROJECTILE registry type; the packet is not read.
		super(SelvolorModEntities.HEAT_120STRZALPROJECTILE.get(), world);
	}

	public Heat120strzalprojectileEntity(EntityType<? extends Heat120strzalprojectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> getAddEntityPacket() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack getItem() {
		// Returns the shared stack, not a copy.
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack getPickupItem() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void onHitEntity(EntityHitResult entityHitResult) {
		// The inherited handling goes first, so the procedure runs with the position the
		// projectile has after that handling.
		super.onHitEntity(entityHitResult);
		// The hit entity is passed as a plain Entity, so entities that are not living can reach
		// the procedure too.
		Heat120strzalprojectileProjectileHitsLivingEntityProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), entityHitResult.getEntity(), this);
	}

	@Override
	public void onHitBlock(BlockHitResult blockHitResult) {
		super.onHitBlock(blockHitResult);
		// Only block coordinates are passed; neither the projectile nor the exact hit point
		// reaches the procedure.
		Heat120strzalprojectileProjectileHitsBlockProcedure.execute(this.level(), blockHitResult.getBlockPos().getX(), blockHitResult.getBlockPos().getY(), blockHitResult.getBlockPos().getZ());
	}

	@Override
	public void tick() {
		// Flight procedure after physics, discard last, so a shell landing this tick still
		// triggers the procedure once.
		super.tick();
		Heat120strzalprojectileWhileProjectileFlyingTickProcedure.execute(this.level(), this);
		if (this.inGround)
			this.discard();
	}
}
