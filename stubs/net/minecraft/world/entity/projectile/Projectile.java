// Stand-in for Minecraft's Projectile (the game is not served here): an owned entity that is shot and
// hits entities or blocks.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private UUID ownerUUID;
	private Entity cachedOwner;
	private boolean leftOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void setOwner(Entity owner) {
		if (owner != null) {
			ownerUUID = owner.getUUID();
			cachedOwner = owner;
		}
	}

	public void m_5602_(Entity owner) {
		setOwner(owner);
	}

	public Entity getOwner() {
		if (cachedOwner != null && !cachedOwner.isRemoved())
			return cachedOwner;
		if (ownerUUID != null && level() instanceof ServerLevel sl)
			for (Entity e : sl.getAllEntities())
				if (e.getUUID().equals(ownerUUID))
					return cachedOwner = e;
		return null;
	}

	/** Aims along the vector at the speed, spread by the inaccuracy, and faces that way. */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 v = new Vec3(x, y, z).normalize().add(random.triangle(0.0, 0.0172275 * inaccuracy), random.triangle(0.0, 0.0172275 * inaccuracy),
				random.triangle(0.0, 0.0172275 * inaccuracy)).scale(velocity);
		setDeltaMovement(v);
		double h = v.horizontalDistance();
		setYRot((float) (Math.atan2(v.x, v.z) * 180.0 / Math.PI));
		setXRot((float) (Math.atan2(v.y, h) * 180.0 / Math.PI));
		yRotO = getYRot();
		xRotO = getXRot();
	}

	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		shoot(x, y, z, velocity, inaccuracy);
	}

	protected boolean canHitEntity(Entity target) {
		if (!target.isAlive() || !target.isPickable())
			return false;
		Entity owner = getOwner();
		return owner == null || leftOwner || !owner.isPassengerOfSameVehicle(target) && target != owner;
	}

	/** Whether this projectile has left its owner's box since it was shot. */
	protected void checkLeftOwner() {
		Entity owner = getOwner();
		if (owner == null || !owner.getBoundingBox().inflate(1.0).intersects(getBoundingBox()))
			leftOwner = true;
	}

	protected void onHit(HitResult result) {
		if (result instanceof EntityHitResult e)
			onHitEntity(e);
		else if (result instanceof BlockHitResult b && b.getType() == HitResult.Type.BLOCK)
			onHitBlock(b);
	}

	protected void onHitEntity(EntityHitResult result) {
	}

	/**
	 * Empty in this stub; the game lets the hit block react through its onProjectileHit.
	 */
	protected void onHitBlock(BlockHitResult result) {
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		if (ownerUUID != null)
			tag.putUUID("Owner", ownerUUID);
		tag.putBoolean("LeftOwner", leftOwner);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		if (tag.hasUUID("Owner"))
			ownerUUID = tag.getUUID("Owner");
		leftOwner = tag.getBoolean("LeftOwner");
	}
}
