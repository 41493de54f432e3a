// Stand-in for Minecraft's AbstractArrow (the game is not served here): vanilla's arrow flight (drag
// and gravity), its hit tests along each tick's path, skipping the entities a piercing arrow has
// already passed, and its damage: speed (as a float) times base damage, rounded up.
package net.minecraft.world.entity.projectile;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	public boolean inGround;
	public boolean f_36703_;
	protected int inGroundTime;
	public Pickup pickup = Pickup.DISALLOWED;
	public Pickup f_36705_ = Pickup.DISALLOWED;
	private double baseDamage = 2.0;
	private int knockback;
	private byte pierceLevel;
	private Set<Integer> piercingIgnoreEntityIds;
	private boolean critArrow;
	private SoundEvent soundEvent = SoundEvents.ARROW_HIT;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		setPos(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ(), level);
		// The game also sets pickup to ALLOWED when the shooter is a player; here it stays
		// DISALLOWED.
		setOwner(shooter);
	}

	public void setBaseDamage(double d) {
		baseDamage = d;
	}

	public void m_36781_(double d) {
		setBaseDamage(d);
	}

	public double getBaseDamage() {
		return baseDamage;
	}

	public void setKnockback(int k) {
		knockback = k;
	}

	public void m_36735_(int k) {
		setKnockback(k);
	}

	public void setPierceLevel(byte p) {
		pierceLevel = p;
	}

	public void m_36767_(byte p) {
		setPierceLevel(p);
	}

	public void setCritArrow(boolean crit) {
		critArrow = crit;
	}

	protected SoundEvent getHitGroundSoundEvent() {
		return soundEvent;
	}

	protected abstract ItemStack getPickupItem();

	@Override
	public void m_8119_() {
		super.m_8119_();
		checkLeftOwner();
		// Unlike the game, an arrow in the ground never falls again when its block is gone.
		if (inGround) {
			inGroundTime++;
			if (inGroundTime >= 1200)
				discard();
			return;
		}
		Vec3 from = position();
		Vec3 motion = getDeltaMovement();
		Vec3 to = from.add(motion);
		HitResult hit = level().clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		if (hit.getType() != HitResult.Type.MISS)
			to = hit.getLocation();
		while (!isRemoved()) {
			EntityHitResult entityHit = findHitEntity(from, to);
			if (entityHit != null)
				hit = entityHit;
			if (hit != null && hit.getType() != HitResult.Type.MISS && !noPhysics) {
				onHit(hit);
				hasImpulse = true;
			}
			if (entityHit == null || pierceLevel <= 0)
				break;
			hit = null;
		}
		if (isRemoved() || inGround)
			return;
		motion = getDeltaMovement();
		setPos(getX() + motion.x, getY() + motion.y, getZ() + motion.z);
		// The game also turns the arrow to face its motion each tick; here its rotation stays as
		// it was shot.
		float drag = isInWater() ? 0.6F : 0.99F;
		setDeltaMovement(motion.scale(drag));
		if (!isNoGravity())
			setDeltaMovement(getDeltaMovement().add(0, -0.05, 0));
	}

	/** The nearest entity the segment passes within 0.3 blocks of, that this arrow may hit. */
	protected EntityHitResult findHitEntity(Vec3 from, Vec3 to) {
		Entity best = null;
		Vec3 bestAt = null;
		double bestDist = Double.MAX_VALUE;
		AABB area = getBoundingBox().expandTowards(to.subtract(from)).inflate(1.0);
		for (Entity e : level().getEntities(this, area, this::canHitEntity)) {
			AABB box = e.getBoundingBox().inflate(0.3);
			var at = box.contains(from) ? java.util.Optional.of(from) : box.clip(from, to);
			if (at.isPresent()) {
				double d = from.distanceToSqr(at.get());
				if (d < bestDist) {
					bestDist = d;
					best = e;
					bestAt = at.get();
				}
			}
		}
		return best == null ? null : new EntityHitResult(best, bestAt);
	}

	@Override
	protected boolean canHitEntity(Entity target) {
		return super.canHitEntity(target) && (piercingIgnoreEntityIds == null || !piercingIgnoreEntityIds.contains(target.getId()));
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		Entity target = result.getEntity();
		float speed = (float) getDeltaMovement().length();
		int damage = Mth.ceil(Mth.clamp((double) speed * baseDamage, 0.0, Integer.MAX_VALUE));
		if (pierceLevel > 0) {
			if (piercingIgnoreEntityIds == null)
				piercingIgnoreEntityIds = new HashSet<>();
			if (piercingIgnoreEntityIds.size() >= pierceLevel + 1) {
				discard();
				return;
			}
			piercingIgnoreEntityIds.add(target.getId());
		}
		if (critArrow)
			damage = (int) Math.min(random.nextInt(damage / 2 + 2) + (long) damage, Integer.MAX_VALUE);
		Entity owner = getOwner();
		DamageSource source = damageSources().arrow(this, owner == null ? this : owner);
		if (target.hurt(source, damage)) {
			// Unlike the game, knockback ignores the target's knockback resistance, and a burning
			// arrow does not set the target on fire.
			if (target instanceof LivingEntity living && knockback > 0) {
				Vec3 push = getDeltaMovement().multiply(1.0, 0.0, 1.0).normalize().scale(knockback * 0.6);
				living.push(push.x, 0.1, push.z);
			}
			playSound(soundEvent, 1.0F, 1.2F / (random.nextFloat() * 0.2F + 0.9F));
			if (pierceLevel <= 0)
				discard();
		} else {
			setDeltaMovement(getDeltaMovement().scale(-0.1));
			setYRot(getYRot() + 180.0F);
			// The game drops the pickup item here when pickup is ALLOWED; this stub only removes
			// the arrow.
			if (getDeltaMovement().lengthSqr() < 1.0E-7)
				discard();
		}
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		Vec3 d = result.getLocation().subtract(position());
		setDeltaMovement(d);
		Vec3 back = d.normalize().scale(0.05);
		setPos(result.getLocation().x - back.x, result.getLocation().y - back.y, result.getLocation().z - back.z);
		playSound(getHitGroundSoundEvent(), 1.0F, 1.2F / (random.nextFloat() * 0.2F + 0.9F));
		inGround = f_36703_ = true;
		setCritArrow(false);
		piercingIgnoreEntityIds = null;
		pierceLevel = 0;
	}

	@Override
	public boolean isPickable() {
		return false;
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// The game also saves the arrow's time in the ground and its pickup rule.
		tag.putBoolean("inGround", inGround);
		tag.putDouble("damage", baseDamage);
		tag.putBoolean("crit", critArrow);
		tag.putByte("PierceLevel", pierceLevel);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		inGround = f_36703_ = tag.getBoolean("inGround");
		baseDamage = tag.getDouble("damage");
		critArrow = tag.getBoolean("crit");
		pierceLevel = tag.getByte("PierceLevel");
	}

	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
