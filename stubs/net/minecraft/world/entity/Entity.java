// Stand-in for Minecraft's Entity (the game is not served here): position, motion, rotation, riding,
// synced and persistent data, saving, and the plain movement of one tick.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

/**
 * Keeps position, bounding box, motion, rotation, riding links and saved data for one entity.
 * setPos rebuilds the box from the type's width and height. move clips each axis against blocks
 * that block motion, and it treats each of them as a full cube. Ticking here only counts timers
 * down and discards entities that fall far below the world.
 */
public abstract class Entity extends CapabilityProvider<Entity> {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private Level level;
	private int id = ENTITY_COUNTER.incrementAndGet();
	protected UUID uuid = UUID.randomUUID();
	protected final RandomSource random = RandomSource.create();
	protected final SynchedEntityData entityData;
	public final SynchedEntityData f_19804_;
	private CompoundTag persistentData;
	private double x, y, z;
	public double xo, yo, zo;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	public float yRotO, xRotO;
	public float f_19859_, f_19860_;
	private AABB bb;
	private boolean onGround;
	public boolean horizontalCollision, verticalCollision;
	public int tickCount;
	public float fallDistance;
	public int invulnerableTime;
	public int f_19802_;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	private RemovalReason removalReason;
	private boolean noGravity, silent, invulnerable, glowing;
	private boolean shiftKeyDown, sprinting;
	private float maxUpStep = 0.6F;
	private int remainingFireTicks;
	private Component customName;
	public boolean noPhysics;
	public boolean hasImpulse;

	public Entity(EntityType<?> type, Level level) {
		super(Entity.class);
		this.type = type;
		this.level = level;
		this.entityData = new SynchedEntityData(this);
		this.f_19804_ = entityData;
		defineSynchedData();
		setPos(0, 0, 0);
		gatherCapabilities();
	}

	protected void defineSynchedData() {
		m_8097_();
	}

	protected void m_8097_() {
	}

	public void readAdditionalSaveData(CompoundTag tag) {
		m_7378_(tag);
	}

	public void m_7378_(CompoundTag tag) {
	}

	public void addAdditionalSaveData(CompoundTag tag) {
		m_7380_(tag);
	}

	public void m_7380_(CompoundTag tag) {
	}

	// identity
	public EntityType<?> getType() {
		return type;
	}

	public int getId() {
		return id;
	}

	public int m_19879_() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public UUID getUUID() {
		return uuid;
	}

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
	}

	public Level level() {
		return level;
	}

	public Level m_9236_() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public MinecraftServer getServer() {
		return level.getServer();
	}

	public RandomSource getRandom() {
		return random;
	}

	public SynchedEntityData getEntityData() {
		return entityData;
	}

	public SynchedEntityData m_20088_() {
		return entityData;
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public DamageSources damageSources() {
		return DamageSources.INSTANCE;
	}

	// position
	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public BlockPos m_20183_() {
		return blockPosition();
	}

	public float getEyeHeight() {
		return getBbHeight() * 0.85F;
	}

	public double getEyeY() {
		return y + getEyeHeight();
	}

	public double m_20188_() {
		return getEyeY();
	}

	public Vec3 getEyePosition() {
		return new Vec3(x, getEyeY(), z);
	}

	/**
	 * partialTicks is ignored; the game interpolates between the old position and the current one.
	 */
	public Vec3 getEyePosition(float partialTicks) {
		return getEyePosition();
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		float w = getBbWidth() / 2.0F;
		this.bb = new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w);
	}

	public void m_6034_(double x, double y, double z) {
		setPos(x, y, z);
	}

	public void setPos(Vec3 v) {
		setPos(v.x, v.y, v.z);
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		xo = x;
		yo = y;
		zo = z;
		setYRot(yRot);
		setXRot(xRot);
		yRotO = f_19859_ = yRot;
		xRotO = f_19860_ = xRot;
	}

	public void moveTo(double x, double y, double z) {
		moveTo(x, y, z, yRot, xRot);
	}

	public void moveTo(Vec3 v) {
		moveTo(v.x, v.y, v.z);
	}

	public void teleportTo(double x, double y, double z) {
		moveTo(x, y, z, yRot, xRot);
	}

	public double distanceToSqr(double px, double py, double pz) {
		double dx = x - px, dy = y - py, dz = z - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceToSqr(Vec3 v) {
		return distanceToSqr(v.x, v.y, v.z);
	}

	public double m_20238_(Vec3 v) {
		return distanceToSqr(v);
	}

	public double distanceToSqr(Entity e) {
		return distanceToSqr(e.position());
	}

	public float distanceTo(Entity e) {
		return (float) Math.sqrt(distanceToSqr(e));
	}

	// size
	public float getBbWidth() {
		return type.getWidth();
	}

	public float getBbHeight() {
		return type.getHeight();
	}

	public AABB getBoundingBox() {
		return bb;
	}

	// motion
	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 v) {
		deltaMovement = v;
	}

	public void m_20256_(Vec3 v) {
		setDeltaMovement(v);
	}

	public void setDeltaMovement(double dx, double dy, double dz) {
		setDeltaMovement(new Vec3(dx, dy, dz));
	}

	public void push(double dx, double dy, double dz) {
		setDeltaMovement(deltaMovement.add(dx, dy, dz));
		hasImpulse = true;
	}

	public boolean isNoGravity() {
		return noGravity;
	}

	public void setNoGravity(boolean v) {
		noGravity = v;
	}

	public void m_20242_(boolean v) {
		setNoGravity(v);
	}

	public boolean onGround() {
		return onGround;
	}

	public boolean m_20096_() {
		return onGround;
	}

	public void setOnGround(boolean v) {
		onGround = v;
	}

	public float maxUpStep() {
		return maxUpStep;
	}

	public void setMaxUpStep(float f) {
		maxUpStep = f;
	}

	public void m_274367_(float f) {
		setMaxUpStep(f);
	}

	/** Moves by the offset, stopped by the full blocks in the way, one axis after another. */
	public void move(MoverType type, Vec3 offset) {
		if (noPhysics) {
			setPos(x + offset.x, y + offset.y, z + offset.z);
			return;
		}
		// maxUpStep is never read here; in the game, an entity on the ground steps up onto blocks
		// that high, and it also collides with block shapes and with other entities.
		AABB box = getBoundingBox();
		double dy = collide(box, 1, offset.y);
		box = box.move(0, dy, 0);
		double dx = collide(box, 0, offset.x);
		box = box.move(dx, 0, 0);
		double dz = collide(box, 2, offset.z);
		verticalCollision = dy != offset.y;
		horizontalCollision = dx != offset.x || dz != offset.z;
		onGround = verticalCollision && offset.y < 0;
		setPos(x + dx, y + dy, z + dz);
		// Landing only resets fallDistance; the game also deals fall damage through the block
		// landed on.
		if (onGround)
			fallDistance = 0;
		else if (dy < 0)
			fallDistance -= (float) dy;
		if (dx != offset.x || dz != offset.z || dy != offset.y)
			setDeltaMovement(dx != offset.x ? 0 : deltaMovement.x, dy != offset.y ? 0 : deltaMovement.y, dz != offset.z ? 0 : deltaMovement.z);
	}

	private double collide(AABB box, int axis, double d) {
		if (d == 0)
			return 0;
		AABB moved = axis == 0 ? box.move(d, 0, 0) : axis == 1 ? box.move(0, d, 0) : box.move(0, 0, d);
		int x0 = Mth.floor(moved.minX), x1 = Mth.floor(moved.maxX - 1e-7), y0 = Mth.floor(moved.minY), y1 = Mth.floor(moved.maxY - 1e-7), z0 = Mth.floor(moved.minZ),
				z1 = Mth.floor(moved.maxZ - 1e-7);
		double result = d;
		for (int bx = x0; bx <= x1; bx++)
			for (int by = y0; by <= y1; by++)
				for (int bz = z0; bz <= z1; bz++) {
					if (!level.getBlockState(new BlockPos(bx, by, bz)).blocksMotion())
						continue;
					AABB block = new AABB(bx, by, bz, bx + 1, by + 1, bz + 1);
					if (axis == 0 && overlaps(box.minY, box.maxY, block.minY, block.maxY) && overlaps(box.minZ, box.maxZ, block.minZ, block.maxZ))
						result = d > 0 ? Math.min(result, block.minX - box.maxX) : Math.max(result, block.maxX - box.minX);
					else if (axis == 1 && overlaps(box.minX, box.maxX, block.minX, block.maxX) && overlaps(box.minZ, box.maxZ, block.minZ, block.maxZ))
						result = d > 0 ? Math.min(result, block.minY - box.maxY) : Math.max(result, block.maxY - box.minY);
					else if (axis == 2 && overlaps(box.minX, box.maxX, block.minX, block.maxX) && overlaps(box.minY, box.maxY, block.minY, block.maxY))
						result = d > 0 ? Math.min(result, block.minZ - box.maxZ) : Math.max(result, block.maxZ - box.minZ);
				}
		return d > 0 ? Math.max(0, result) : Math.min(0, result);
	}

	private static boolean overlaps(double a0, double a1, double b0, double b1) {
		return a0 < b1 - 1e-7 && a1 > b0 + 1e-7;
	}

	// rotation
	public float getYRot() {
		return yRot;
	}

	public float m_146908_() {
		return yRot;
	}

	public void setYRot(float f) {
		yRot = f;
	}

	public void m_146922_(float f) {
		setYRot(f);
	}

	public float getXRot() {
		return xRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void setXRot(float f) {
		xRot = f;
	}

	public void m_146926_(float f) {
		setXRot(f);
	}

	public void setYBodyRot(float f) {
	}

	public void m_5618_(float f) {
		setYBodyRot(f);
	}

	public void setYHeadRot(float f) {
	}

	public void m_5616_(float f) {
		setYHeadRot(f);
	}

	public float getYHeadRot() {
		return 0.0F;
	}

	public Vec3 calculateViewVector(float xRot, float yRot) {
		float f = xRot * ((float) Math.PI / 180F);
		float g = -yRot * ((float) Math.PI / 180F);
		float h = Mth.cos(g), i = Mth.sin(g), j = Mth.cos(f), k = Mth.sin(f);
		return new Vec3(i * j, -k, h * j);
	}

	public Vec3 getLookAngle() {
		return calculateViewVector(xRot, yRot);
	}

	public Vec3 m_20154_() {
		return getLookAngle();
	}

	public Vec3 getViewVector(float partialTicks) {
		return getLookAngle();
	}

	public Direction getDirection() {
		return Direction.fromYRot(yRot);
	}

	public Direction m_6350_() {
		return getDirection();
	}

	/** The first block the look ray of the given length hits, or a miss at its end. */
	public HitResult pick(double distance, float partialTicks, boolean fluids) {
		// Eye and look come from the current tick only, not interpolated by partialTicks as in the
		// game.
		Vec3 from = getEyePosition();
		Vec3 to = from.add(getLookAngle().scale(distance));
		return level.clip(new net.minecraft.world.level.ClipContext(from, to, net.minecraft.world.level.ClipContext.Block.OUTLINE,
				fluids ? net.minecraft.world.level.ClipContext.Fluid.ANY : net.minecraft.world.level.ClipContext.Fluid.NONE, this));
	}

	// ticking
	public void tick() {
		m_8119_();
	}

	public void m_8119_() {
		baseTick();
	}

	/**
	 * The game's baseTick also deals fire damage, tracks water and lava contact and handles
	 * portals; none of that happens here.
	 */
	public void baseTick() {
		if (remainingFireTicks > 0)
			remainingFireTicks--;
		if (invulnerableTime > 0)
			invulnerableTime--;
		if (f_19802_ > 0)
			f_19802_--;
		if (y < level.getMinBuildHeight() - 64)
			discard();
	}

	public void setOldPosAndRot() {
		xo = x;
		yo = y;
		zo = z;
		yRotO = f_19859_ = yRot;
		xRotO = f_19860_ = xRot;
	}

	public void rideTick() {
		setDeltaMovement(Vec3.ZERO);
		tick();
		if (isPassenger())
			getVehicle().positionRider(this);
	}

	// riding
	public boolean startRiding(Entity vehicle) {
		return startRiding(vehicle, false);
	}

	public boolean m_20329_(Entity vehicle) {
		return startRiding(vehicle);
	}

	public boolean startRiding(Entity vehicle, boolean force) {
		if (vehicle == this || vehicle == this.vehicle)
			return false;
		for (Entity v = vehicle.vehicle; v != null; v = v.vehicle)
			if (v == this)
				return false;
		if (!force && !vehicle.canAddPassenger(this))
			return false;
		if (isPassenger())
			stopRiding();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		vehicle.positionRider(this);
		return true;
	}

	protected boolean canAddPassenger(Entity passenger) {
		return passengers.isEmpty();
	}

	public void stopRiding() {
		if (vehicle != null) {
			Entity v = vehicle;
			vehicle = null;
			v.passengers.remove(this);
			if (this instanceof LivingEntity l)
				l.dismountTo(v);
		}
	}

	public void ejectPassengers() {
		for (Entity p : new ArrayList<>(passengers))
			p.stopRiding();
	}

	public boolean isPassenger() {
		return vehicle != null;
	}

	public boolean m_20159_() {
		return isPassenger();
	}

	public boolean isVehicle() {
		return !passengers.isEmpty();
	}

	public boolean m_20160_() {
		return isVehicle();
	}

	public Entity getVehicle() {
		return vehicle;
	}

	public Entity m_20202_() {
		return vehicle;
	}

	public Entity getRootVehicle() {
		Entity e = this;
		while (e.vehicle != null)
			e = e.vehicle;
		return e;
	}

	public Entity m_20201_() {
		return getRootVehicle();
	}

	public List<Entity> getPassengers() {
		return List.copyOf(passengers);
	}

	public Entity getFirstPassenger() {
		return passengers.isEmpty() ? null : passengers.get(0);
	}

	public Entity m_146895_() {
		return getFirstPassenger();
	}

	public boolean isPassengerOfSameVehicle(Entity e) {
		return getRootVehicle() == e.getRootVehicle();
	}

	public boolean hasPassenger(Entity e) {
		return passengers.contains(e);
	}

	public LivingEntity getControllingPassenger() {
		return null;
	}

	public double getPassengersRidingOffset() {
		return m_6048_();
	}

	public double m_6048_() {
		return getBbHeight() * 0.75;
	}

	public double getMyRidingOffset() {
		return 0.0;
	}

	public void positionRider(Entity passenger) {
		if (hasPassenger(passenger))
			passenger.setPos(x, y + getPassengersRidingOffset() + passenger.getMyRidingOffset(), z);
	}

	public Vec3 getDismountLocationForPassenger(LivingEntity passenger) {
		return new Vec3(x, bb.maxY, z);
	}

	// interaction
	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public boolean isPickable() {
		return false;
	}

	public boolean isPushable() {
		return false;
	}

	// damage and life
	public boolean hurt(DamageSource source, float amount) {
		return m_6469_(source, amount);
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean isInvulnerable() {
		return invulnerable;
	}

	public void setInvulnerable(boolean v) {
		invulnerable = v;
	}

	public boolean isAlive() {
		return !isRemoved();
	}

	public boolean m_6084_() {
		return isAlive();
	}

	public void kill() {
		remove(RemovalReason.KILLED);
	}

	public boolean isRemoved() {
		return removalReason != null;
	}

	public void remove(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
		ejectPassengers();
		// Runs for every reason; the game stops this entity's own riding only for reasons that
		// destroy it, KILLED and DISCARDED.
		stopRiding();
	}

	public void discard() {
		remove(RemovalReason.DISCARDED);
	}

	public void m_146870_() {
		discard();
	}

	public void setRemoved(RemovalReason reason) {
		// Only records the reason, so passengers and the vehicle stay linked; in the game, remove
		// goes through setRemoved, which unlinks them.
		removalReason = reason;
	}

	// state
	public boolean isInWater() {
		// Only the block at the feet counts, and only plain water blocks; the game measures water
		// over the whole bounding box, including waterlogged blocks.
		return level.getBlockState(blockPosition()).is(Blocks.WATER);
	}

	public boolean m_20069_() {
		return isInWater();
	}

	public boolean isUnderWater() {
		return level.getBlockState(BlockPos.containing(x, getEyeY(), z)).is(Blocks.WATER);
	}

	public boolean m_5842_() {
		return isUnderWater();
	}

	public BlockState getBlockStateOn() {
		return level.getBlockState(blockPosition().below());
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public boolean m_6144_() {
		return isShiftKeyDown();
	}

	public void setShiftKeyDown(boolean v) {
		shiftKeyDown = v;
	}

	public void setSilent(boolean v) {
		silent = v;
	}

	public void m_20225_(boolean v) {
		setSilent(v);
	}

	public boolean fireImmune() {
		return type.fireImmune();
	}

	// names
	public Component getCustomName() {
		return customName;
	}

	public void setCustomName(Component name) {
		customName = name;
	}

	public Component getName() {
		return customName != null ? customName : getTypeName();
	}

	protected Component getTypeName() {
		return type.getDescription();
	}

	public Component getDisplayName() {
		return getName();
	}

	// sounds and drops
	public void playSound(SoundEvent sound, float volume, float pitch) {
		if (!silent)
			level.playSound(null, x, y, z, sound, getSoundSource(), volume, pitch);
	}

	public SoundSource getSoundSource() {
		return SoundSource.NEUTRAL;
	}

	public ItemEntity spawnAtLocation(ItemLike item) {
		return spawnAtLocation(new ItemStack(item), 0);
	}

	public ItemEntity spawnAtLocation(ItemStack stack) {
		return spawnAtLocation(stack, 0);
	}

	public ItemEntity spawnAtLocation(ItemStack stack, float yOffset) {
		if (stack.isEmpty() || level.isClientSide())
			return null;
		ItemEntity e = new ItemEntity(level, x, y + yOffset, z, stack);
		e.setDefaultPickUpDelay();
		level.addFreshEntity(e);
		return e;
	}

	// network
	public Packet<ClientGamePacketListener> getAddEntityPacket() {
		return m_5654_();
	}

	/**
	 * Returns null; in the game getAddEntityPacket is abstract, so each entity type must build its
	 * own spawn packet.
	 */
	public Packet<ClientGamePacketListener> m_5654_() {
		return null;
	}

	// saving
	public CompoundTag saveWithoutId(CompoundTag tag) {
		ListTag pos = new ListTag();
		pos.add(DoubleTag.valueOf(x));
		pos.add(DoubleTag.valueOf(y));
		pos.add(DoubleTag.valueOf(z));
		tag.put("Pos", pos);
		ListTag motion = new ListTag();
		motion.add(DoubleTag.valueOf(deltaMovement.x));
		motion.add(DoubleTag.valueOf(deltaMovement.y));
		motion.add(DoubleTag.valueOf(deltaMovement.z));
		tag.put("Motion", motion);
		ListTag rot = new ListTag();
		rot.add(FloatTag.valueOf(yRot));
		rot.add(FloatTag.valueOf(xRot));
		tag.put("Rotation", rot);
		tag.putBoolean("OnGround", onGround);
		tag.putBoolean("NoGravity", noGravity);
		tag.putUUID("UUID", uuid);
		if (customName != null)
			tag.putString("CustomName", customName.getString());
		if (persistentData != null)
			tag.put("ForgeData", persistentData.copy());
		CompoundTag caps = serializeCaps();
		if (!caps.isEmpty())
			tag.put("ForgeCaps", caps);
		addAdditionalSaveData(tag);
		return tag;
	}

	public boolean save(CompoundTag tag) {
		// Any removed entity is refused; the game still saves entities that were removed by
		// unloading into a chunk.
		if (isRemoved() || isPassenger())
			return false;
		tag.putString("id", String.valueOf(type.getKey()));
		saveWithoutId(tag);
		// Passengers' own passengers are not written, since saveWithoutId writes none; the game
		// saves the whole stack of riders.
		if (isVehicle()) {
			ListTag list = new ListTag();
			for (Entity p : passengers)
				if (!(p instanceof Player)) {
					CompoundTag pt = new CompoundTag();
					pt.putString("id", String.valueOf(p.type.getKey()));
					p.saveWithoutId(pt);
					list.add(pt);
				}
			tag.put("Passengers", list);
		}
		return true;
	}

	public void load(CompoundTag tag) {
		ListTag pos = tag.getList("Pos", Tag.TAG_DOUBLE);
		ListTag motion = tag.getList("Motion", Tag.TAG_DOUBLE);
		ListTag rot = tag.getList("Rotation", Tag.TAG_FLOAT);
		if (pos.size() == 3)
			setPos(((DoubleTag) pos.get(0)).getAsDouble(), ((DoubleTag) pos.get(1)).getAsDouble(), ((DoubleTag) pos.get(2)).getAsDouble());
		if (motion.size() == 3)
			setDeltaMovement(((DoubleTag) motion.get(0)).getAsDouble(), ((DoubleTag) motion.get(1)).getAsDouble(), ((DoubleTag) motion.get(2)).getAsDouble());
		if (rot.size() == 2) {
			setYRot(((FloatTag) rot.get(0)).getAsFloat());
			setXRot(((FloatTag) rot.get(1)).getAsFloat());
		}
		setOldPosAndRot();
		onGround = tag.getBoolean("OnGround");
		noGravity = tag.getBoolean("NoGravity");
		if (tag.hasUUID("UUID"))
			uuid = tag.getUUID("UUID");
		if (tag.contains("CustomName"))
			customName = Component.literal(tag.getString("CustomName"));
		if (tag.contains("ForgeData"))
			persistentData = tag.getCompound("ForgeData").copy();
		if (tag.contains("ForgeCaps"))
			deserializeCaps(tag.getCompound("ForgeCaps"));
		readAdditionalSaveData(tag);
	}

	public void onAddedToWorld() {
	}

	public void onRemovedFromWorld() {
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + getName().getString() + "'/" + id + ", x=" + x + ", y=" + y + ", z=" + z + "]";
	}

	public enum RemovalReason {
		KILLED(true), DISCARDED(true), UNLOADED_TO_CHUNK(false), UNLOADED_WITH_PLAYER(false), CHANGED_DIMENSION(false);

		private final boolean destroy;

		RemovalReason(boolean destroy) {
			this.destroy = destroy;
		}
	}
}
