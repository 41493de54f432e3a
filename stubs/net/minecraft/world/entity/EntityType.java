// Stand-in for Minecraft's EntityType (the game is not served here): makes entities of one kind; Forge's
// custom client factory makes the client copies.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class EntityType<T extends Entity> {
	public static final EntityType<ItemEntity> ITEM = register("item", Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F));
	public static final EntityType<Zombie> ZOMBIE = register("zombie", Builder.<Zombie>of(Zombie::new, MobCategory.MONSTER).sized(0.6F, 1.95F));
	public static final EntityType<Player> PLAYER = register("player", Builder.<Player>createNothing(MobCategory.MISC).sized(0.6F, 1.8F));

	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final EntityDimensions dimensions;
	private final boolean fireImmune;
	private final BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory;

	public EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, boolean fireImmune, BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory) {
		this.factory = factory;
		this.category = category;
		this.dimensions = dimensions;
		this.fireImmune = fireImmune;
		this.customClientFactory = customClientFactory;
	}

	private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) {
		return Registry.register(BuiltInRegistries.ENTITY_TYPE, id, builder.build(id));
	}

	public T create(Level level) {
		return factory == null ? null : factory.create(this, level);
	}

	/** The client copy of an entity the server spawned, made as Forge makes it from the spawn message. */
	public T createClientCopy(Entity serverEntity, Level clientLevel) {
		if (customClientFactory != null)
			return customClientFactory.apply(new PlayMessages.SpawnEntity(serverEntity), clientLevel);
		return create(clientLevel);
	}

	public T spawn(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T e = create(level);
		if (e == null)
			return null;
		// Sets only the position and a random yaw, unlike the game, which also turns a new mob's
		// head and body to that yaw and plays its ambient sound.
		e.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, level.getRandom().nextFloat() * 360.0F, 0.0F);
		if (e instanceof Mob mob)
			mob.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), reason, null, null);
		level.addFreshEntity(e);
		return e;
	}

	/** Makes the saved entity and its saved passengers, adds them to the level, and returns the entity. */
	public static Entity loadEntityRecursive(net.minecraft.nbt.CompoundTag tag, ServerLevel level) {
		// The game's loader takes a function that decides how each loaded entity is added, while
		// this stub adds each one, passengers included, with addFreshEntity.
		EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(new ResourceLocation(tag.getString("id")));
		Entity e = type == null ? null : type.create(level);
		if (e == null)
			return null;
		e.load(tag);
		level.addFreshEntity(e);
		net.minecraft.nbt.ListTag passengers = tag.getList("Passengers", net.minecraft.nbt.Tag.TAG_COMPOUND);
		for (int i = 0; i < passengers.size(); i++) {
			Entity p = loadEntityRecursive(passengers.getCompound(i), level);
			if (p != null)
				p.startRiding(e, true);
		}
		return e;
	}

	public MobCategory getCategory() {
		return category;
	}

	public float getWidth() {
		return dimensions.width();
	}

	public float getHeight() {
		return dimensions.height();
	}

	public boolean fireImmune() {
		return fireImmune;
	}

	public ResourceLocation getKey() {
		return BuiltInRegistries.ENTITY_TYPE.getKey(this);
	}

	public String getDescriptionId() {
		ResourceLocation id = getKey();
		return "entity." + id.getNamespace() + "." + id.getPath();
	}

	public Component getDescription() {
		return Component.translatable(getDescriptionId());
	}

	@Override
	public String toString() {
		ResourceLocation id = getKey();
		return id == null ? "unregistered entity type" : id.toString();
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private EntityDimensions dimensions = EntityDimensions.scalable(0.6F, 1.8F);
		private boolean fireImmune;
		private BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return of(factory, category);
		}

		public static <T extends Entity> Builder<T> createNothing(MobCategory category) {
			return new Builder<>(null, category);
		}

		public Builder<T> sized(float width, float height) {
			dimensions = EntityDimensions.scalable(width, height);
			return this;
		}

		public Builder<T> m_20699_(float width, float height) {
			return sized(width, height);
		}

		public Builder<T> fireImmune() {
			fireImmune = true;
			return this;
		}

		public Builder<T> m_20719_() {
			return fireImmune();
		}

		/**
		 * Forge stores this setting on the type for entity tracking, while this stub drops it.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		/**
		 * Forge keeps this range on the type, while this stub drops it.
		 */
		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		/**
		 * Forge keeps this interval on the type, while this stub drops it.
		 */
		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
			this.customClientFactory = factory;
			return this;
		}

		public EntityType<T> build(String id) {
			return new EntityType<>(factory, category, dimensions, fireImmune, customClientFactory);
		}

		public EntityType<T> m_20712_(String id) {
			return build(id);
		}
	}
}
