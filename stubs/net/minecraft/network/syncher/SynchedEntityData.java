// Stand-in for Minecraft's SynchedEntityData (the game is not served here): an entity's synced values;
// the host copies them to the entity's client copy after each server tick.
package net.minecraft.network.syncher;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	private final Entity entity;
	private final Map<EntityDataAccessor<?>, Object> values = new LinkedHashMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	public static <T> EntityDataAccessor<T> defineId(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		return new EntityDataAccessor<>(NEXT_ID.getAndIncrement(), serializer);
	}

	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		return defineId(owner, serializer);
	}

	public <T> void define(EntityDataAccessor<T> key, T value) {
		if (values.containsKey(key))
			throw new IllegalArgumentException("Duplicate id value for " + key.getId() + "!");
		values.put(key, value);
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		define(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> key) {
		if (!values.containsKey(key))
			throw new IllegalArgumentException("Unknown data " + key + " for " + entity);
		return (T) values.get(key);
	}

	public <T> T m_135370_(EntityDataAccessor<T> key) {
		return get(key);
	}

	public <T> void set(EntityDataAccessor<T> key, T value) {
		get(key);
		values.put(key, value);
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		set(key, value);
	}

	public boolean hasItem(EntityDataAccessor<?> key) {
		return values.containsKey(key);
	}

	/** Copies every value into the other entity's data, as the game's sync does. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void copyTo(SynchedEntityData other) {
		values.forEach((k, v) -> {
			if (other.values.containsKey(k))
				other.values.put(k, ((EntityDataAccessor) k).getSerializer().copy(v));
		});
	}
}
