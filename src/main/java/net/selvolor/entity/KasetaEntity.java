/*
 * Bomblet projectile on inherited arrow physics, with a procedure on each flight tick and one on
 * block impact. It is discarded as soon as it lodges in the ground. Only the packet and type
 * constructors exist, so it is created from an entity type and a level rather than from a shooter.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.procedures.KasetaProjectileHitsBlockProcedure;
import net.selvolor.procedures.KasetaWhileProjectileFlyingTickProcedure;

/**
 * A bomblet of the cluster bomb.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class KasetaEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Shared stack returned both as the displayed item and as the pickup item.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SelvolorModItems.BOMBAWSKRZYNI.get());

	public KasetaEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SelvolorModEntities.KASETA.get(), world);
	}

	public KasetaEntity(EntityType<? extends KasetaEntity> type, Level world) {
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
	public void onHitBlock(BlockHitResult blockHitResult) {
		super.onHitBlock(blockHitResult);
		// Only a block hit triggers a procedure here; striking an entity goes through the
		// inherited arrow handling alone. The coordinates passed are those of the struck block.
		KasetaProjectileHitsBlockProcedure.execute(this.level(), blockHitResult.getBlockPos().getX(), blockHitResult.getBlockPos().getY(), blockHitResult.getBlockPos().getZ());
	}

	@Override
	public void tick() {
		super.tick();
		// Unlike the block hook, this procedure gets the bomblet's own position and the entity. It
		// runs before the inGround check, so a landing tick still calls it once.
		KasetaWhileProjectileFlyingTickProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
		if (this.inGround)
			this.discard();
	}
}
