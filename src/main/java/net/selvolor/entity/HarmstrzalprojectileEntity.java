/*
 * Defines an arrow-based projectile that hands three events to procedures: each flight tick, a hit
 * on an entity and a hit on a block. Both hit handlers let the inherited arrow handling run first,
 * so the procedures are called after the arrow's own response to the hit. The block procedure gets
 * only the integer coordinates of the block that was hit, without the projectile. The tick
 * discards the projectile once it is stuck in the ground, after the flight procedure has run for
 * that tick.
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
import net.selvolor.procedures.HarmstrzalprojectileProjectileHitsBlockProcedure;
import net.selvolor.procedures.HarmstrzalprojectileProjectileHitsLivingEntityProcedure;
import net.selvolor.procedures.HarmstrzalprojectileWhileProjectileFlyingTickProcedure;

/**
 * The Leopard's 120 mm HEAT-FS shell.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class HarmstrzalprojectileEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One stack built at class load, needing HARM_120 registered; shared by all shells.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SelvolorModItems.HARM_120.get());

	public HarmstrzalprojectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is ignored; the HARMSTRZALPROJECTILE type is used.
		super(SelvolorModEntities.HARMSTRZALPROJECTILE.get(), world);
	}

	public HarmstrzalprojectileEntity(EntityType<? extends HarmstrzalprojectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> getAddEntityPacket() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack getItem() {
		// Returns the shared stack directly.
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack getPickupItem() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void onHitEntity(EntityHitResult entityHitResult) {
		// The inherited hit handling runs first, so the procedure receives the projectile's
		// position after that handling.
		super.onHitEntity(entityHitResult);
		// The entity passed is whatever the hit result holds, typed as Entity, so it is not
		// limited to living entities.
		HarmstrzalprojectileProjectileHitsLivingEntityProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), entityHitResult.getEntity(), this);
	}

	@Override
	public void onHitBlock(BlockHitResult blockHitResult) {
		super.onHitBlock(blockHitResult);
		// Only the hit block's x, y and z are passed, so the procedure cannot tell which
		// projectile struck or from where.
		HarmstrzalprojectileProjectileHitsBlockProcedure.execute(this.level(), blockHitResult.getBlockPos().getX(), blockHitResult.getBlockPos().getY(), blockHitResult.getBlockPos().getZ());
	}

	@Override
	public void tick() {
		// Flight procedure after the inherited update, removal last; a shell that lands this tick
		// still triggers one flight call.
		super.tick();
		HarmstrzalprojectileWhileProjectileFlyingTickProcedure.execute(this.level(), this);
		if (this.inGround)
			this.discard();
	}
}
