// Stand-in for Minecraft's Registry (the game is not served here).
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
	ResourceKey<? extends Registry<T>> key();

	T get(ResourceLocation id);

	ResourceLocation getKey(T value);

	boolean containsKey(ResourceLocation id);

	Set<ResourceLocation> keySet();

	default T get(ResourceKey<T> key) {
		return get(key.location());
	}

	default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
		T value = get(key.location());
		if (value == null)
			throw new IllegalStateException("Missing key in " + key() + ": " + key);
		// Builds a new Reference on each call, where the game returns the registry's own single
		// Reference for that key.
		return new Holder.Reference<>(key, value);
	}

	default Holder.Reference<T> m_246971_(ResourceKey<T> key) {
		return getHolderOrThrow(key);
	}

	static <T, V extends T> V register(Registry<T> registry, ResourceLocation id, V value) {
		((MappedRegistry<T>) registry).register(id, value);
		return value;
	}

	static <T, V extends T> V register(Registry<T> registry, String id, V value) {
		return register(registry, new ResourceLocation(id), value);
	}
}
