// Stand-in for Minecraft's Level (the game is not served here): the blocks, block entities and entities
// of one world side. A plain flat world: stone up to groundLevel, air above, unless set otherwise.
// Sounds, particles and explosions are recorded in the lists below for tries and tests to read.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("the_end"));
	public static final ResourceKey<Level> f_46428_ = OVERWORLD, f_46429_ = NETHER, f_46430_ = END;

	public record SoundRecord(String sound, double x, double y, double z, SoundSource source, float volume, float pitch) {
	}

	public record ParticleRecord(String particle, double x, double y, double z, int count) {
	}

	public record ExplosionRecord(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
	}

	public final List<SoundRecord> sounds = new ArrayList<>();
	public final List<ParticleRecord> particles = new ArrayList<>();
	public final List<ExplosionRecord> explosions = new ArrayList<>();

	public final boolean isClientSide;
	private final ResourceKey<Level> dimension;
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
	protected final RandomSource random = RandomSource.create();
	private record ScheduledTick(long due, BlockPos pos, Block block) {
	}

	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	public int groundLevel = 63;
	protected long gameTime;
	protected long dayTime = 1000;

	protected Level(boolean clientSide, ResourceKey<Level> dimension) {
		this.isClientSide = clientSide;
		this.dimension = dimension;
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public RandomSource getRandom() {
		return random;
	}

	public RegistryAccess registryAccess() {
		return RegistryAccess.INSTANCE;
	}

	public DamageSources damageSources() {
		return DamageSources.INSTANCE;
	}

	public long dayTime() {
		return dayTime;
	}

	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
		return new DifficultyInstance();
	}

	// blocks
	public BlockState getBlockState(BlockPos pos) {
		BlockState s = blocks.get(pos);
		if (s != null)
			return s;
		return pos.getY() <= groundLevel && pos.getY() >= getMinBuildHeight() ? Blocks.STONE.defaultBlockState() : Blocks.AIR.defaultBlockState();
	}

	/**
	 * The flags are ignored and neither neighbour nor shape updates follow, unlike Minecraft,
	 * where the flags choose the updates and the client sync.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		pos = pos.immutable();
		BlockState old = getBlockState(pos);
		if (old == state)
			return false;
		blocks.put(pos, state);
		if (old.getBlock() != state.getBlock())
			old.getBlock().onRemove(old, this, pos, state, false);
		else if (blockEntities.get(pos) != null)
			blockEntities.get(pos).setBlockState(state);
		if (state.getBlock() instanceof EntityBlock eb && !blockEntities.containsKey(pos)) {
			BlockEntity be = eb.newBlockEntity(pos, state);
			if (be != null)
				setBlockEntity(be);
		}
		if (old.getBlock() != state.getBlock())
			state.getBlock().onPlace(state, this, pos, old, false);
		blockChanged(pos, state);
		return true;
	}

	/** Called after a block changed; the server side sends it to the client side. */
	protected void blockChanged(BlockPos pos, BlockState state) {
	}

	/**
	 * Always leaves air, where Minecraft leaves the position's fluid, so a waterlogged block would
	 * become water there.
	 */
	public boolean removeBlock(BlockPos pos, boolean moving) {
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	/**
	 * Plays no break sound or particles, unlike Minecraft, and leaves air even where a fluid was.
	 */
	public boolean destroyBlock(BlockPos pos, boolean drop, Entity breaker) {
		BlockState state = getBlockState(pos);
		if (state.isAir())
			return false;
		if (drop)
			Block.dropResources(state, this, pos, getBlockEntity(pos));
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	/** Each block that was set, with its state (the ground below groundLevel is not listed). */
	public void forEachSetBlock(java.util.function.BiConsumer<BlockPos, BlockState> action) {
		blocks.forEach(action);
	}

	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void setBlockEntity(BlockEntity be) {
		be.setLevel(this);
		be.clearRemoved();
		blockEntities.put(be.getBlockPos(), be);
	}

	public void removeBlockEntity(BlockPos pos) {
		BlockEntity be = blockEntities.remove(pos);
		if (be != null)
			be.setRemoved();
	}

	/**
	 * Does nothing here; in Minecraft this passes the change on towards clients or a rerender.
	 */
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		sendBlockUpdated(pos, oldState, newState, flags);
	}

	public boolean hasChunkAt(BlockPos pos) {
		return isLoaded(pos);
	}

	/** A chunk is loaded when it lies within ten chunks of a player, as the view distance keeps it. */
	public boolean isLoaded(BlockPos pos) {
		int cx = pos.getX() >> 4, cz = pos.getZ() >> 4;
		for (Player p : players()) {
			int px = Mth.floor(p.getX()) >> 4, pz = Mth.floor(p.getZ()) >> 4;
			if (Math.abs(cx - px) <= 10 && Math.abs(cz - pz) <= 10)
				return true;
		}
		return false;
	}

	public void scheduleTick(BlockPos pos, Block block, int delay) {
		scheduledTicks.add(new ScheduledTick(gameTime + delay, pos.immutable(), block));
	}

	/** The first full block on the segment, or a miss at its end. */
	public BlockHitResult clip(ClipContext ctx) {
		Vec3 from = ctx.getFrom(), to = ctx.getTo();
		Vec3 d = to.subtract(from);
		double len = d.length();
		int steps = Math.max(1, (int) Math.ceil(len * 8));
		BlockPos last = null;
		for (int i = 0; i <= steps; i++) {
			Vec3 p = from.add(d.scale((double) i / steps));
			BlockPos bp = BlockPos.containing(p);
			if (bp.equals(last))
				continue;
			last = bp;
			BlockState s = getBlockState(bp);
			boolean hit = ctx.block() == ClipContext.Block.COLLIDER ? s.blocksMotion() : !s.isAir() && !s.is(Blocks.WATER);
			if (hit || (ctx.fluid() != ClipContext.Fluid.NONE && s.is(Blocks.WATER))) {
				java.util.Optional<Vec3> at = new AABB(bp).clip(from, to);
				// The face is always UP here and any matching block counts as a full cube, unlike
				// Minecraft, which reports the face struck and traces each block's real shape.
				return new BlockHitResult(at.orElse(p), Direction.UP, bp, false);
			}
		}
		return BlockHitResult.miss(to, Direction.UP, BlockPos.containing(to));
	}

	// entities
	public boolean addFreshEntity(Entity entity) {
		// Adds nothing and returns false, unlike Minecraft, which adds the entity to the world;
		// entities join here only through addEntityToList, so dropped items passed to this are
		// lost.
		return false;
	}

	/** Puts the entity into this level's entity list under its id. */
	public void addEntityToList(Entity entity) {
		entity.setLevel(this);
		entities.put(entity.getId(), entity);
		entity.onAddedToWorld();
	}

	public Entity getEntity(int id) {
		return entities.get(id);
	}

	public Iterable<Entity> getAllEntities() {
		return new ArrayList<>(entities.values());
	}

	public abstract List<? extends Player> players();

	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> cls, AABB box, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : entities.values())
			if (!e.isRemoved() && cls.isInstance(e) && e.getBoundingBox().intersects(box) && filter.test((T) e))
				out.add((T) e);
		return out;
	}

	public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) {
		List<Entity> out = new ArrayList<>();
		for (Entity e : entities.values())
			if (e != except && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(e))
				out.add(e);
		return out;
	}

	public void broadcastEntityEvent(Entity entity, byte event) {
	}

	// sounds and particles
	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
	}

	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(except, pos, sound, source, volume, pitch);
	}

	public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new SoundRecord(String.valueOf(sound), x, y, z, source, volume, pitch));
	}

	public void playSound(Player except, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(except, entity.getX(), entity.getY(), entity.getZ(), sound, source, volume, pitch);
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		playLocalSound(x, y, z, sound, source, volume, pitch, distanceDelay);
	}

	public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		// Recorded on both sides here, while in Minecraft a particle added on the server side
		// shows nothing.
		particles.add(new ParticleRecord(String.valueOf(particle), x, y, z, 1));
	}

	// explosions
	public Explosion explode(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		return explode(source, x, y, z, power, false, interaction);
	}

	public Explosion m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		return explode(source, x, y, z, power, interaction);
	}

	/**
	 * The fire flag is ignored and any interaction but NONE breaks blocks, with no check of the
	 * mob griefing game rule as Minecraft makes for MOB.
	 */
	public Explosion explode(Entity source, double x, double y, double z, float power, boolean fire, ExplosionInteraction interaction) {
		Explosion e = new Explosion(this, source, x, y, z, power, interaction != ExplosionInteraction.NONE);
		if (!isClientSide) {
			explosions.add(new ExplosionRecord(source, x, y, z, power, interaction));
			e.explode();
		}
		return e;
	}

	// ticking
	/** One game tick of this side: scheduled block ticks, block entity tickers, then the entities. */
	public void tick() {
		gameTime++;
		dayTime++;
		if (!isClientSide) {
			for (ScheduledTick t : new ArrayList<>(scheduledTicks)) {
				if (t.due > gameTime)
					continue;
				scheduledTicks.remove(t);
				BlockState state = getBlockState(t.pos);
				if (state.is(t.block))
					t.block.tick(state, (ServerLevel) this, t.pos, random);
			}
		}
		tickBlockEntities();
		for (Entity e : new ArrayList<>(entities.values())) {
			if (!e.isRemoved() && !e.isPassenger())
				tickNonPassenger(e);
		}
		entities.values().removeIf(e -> {
			if (e.isRemoved()) {
				e.onRemovedFromWorld();
				return true;
			}
			return false;
		});
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void tickBlockEntities() {
		for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
			if (be.isRemoved())
				continue;
			BlockState state = getBlockState(be.getBlockPos());
			if (state.getBlock() instanceof EntityBlock eb) {
				BlockEntityTicker ticker = eb.getTicker(this, state, be.getType());
				if (ticker != null)
					ticker.tick(this, be.getBlockPos(), state, be);
			}
		}
	}

	protected void tickNonPassenger(Entity e) {
		e.setOldPosAndRot();
		e.tickCount++;
		e.tick();
		for (Entity p : e.getPassengers())
			tickPassenger(e, p);
	}

	private void tickPassenger(Entity vehicle, Entity passenger) {
		if (passenger.isRemoved() || passenger.getVehicle() != vehicle) {
			passenger.stopRiding();
			return;
		}
		passenger.setOldPosAndRot();
		passenger.tickCount++;
		passenger.rideTick();
		for (Entity p : passenger.getPassengers())
			tickPassenger(passenger, p);
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}
}
