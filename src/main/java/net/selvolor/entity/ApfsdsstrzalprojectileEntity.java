/*
 * Defines an arrow-based projectile that runs
 * ApfsdsstrzalprojectileWhileProjectileFlyingTickProcedure after AbstractArrow's own tick. It then
 * discards itself if that tick left it in a block. Its displayed and pickup item is one stack
 * resolved when the class loads.
 */
package net.selvolor.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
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
import net.selvolor.procedures.ApfsdsstrzalprojectileWhileProjectileFlyingTickProcedure;

/**
 * The Leopard's APFSDS dart.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class ApfsdsstrzalprojectileEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Uses the APCR_120 item, the same one Apcr120projectileEntity shows and drops. It is resolved
	 * once at class load, so that item must already be registered.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SelvolorModItems.APCR_120.get());

	public ApfsdsstrzalprojectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SelvolorModEntities.APFSDSSTRZALPROJECTILE.get(), world);
	}

	public ApfsdsstrzalprojectileEntity(EntityType<? extends ApfsdsstrzalprojectileEntity> type, Level world) {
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
	public void tick() {
		super.tick();
		// Called with the level and this entity after super.tick, so it sees this tick's position,
		// motion and inGround state.
		ApfsdsstrzalprojectileWhileProjectileFlyingTickProcedure.execute(this.level(), this);
		if (this.inGround)
			this.discard();
	}
}
