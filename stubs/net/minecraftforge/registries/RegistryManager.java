// Stand-in for Forge's RegistryManager (Forge is not served here): every registry, by its key.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Hands out one shared registry per key location and creates it empty on the first request; all()
 * returns the live map itself.
 */
public class RegistryManager {
	private static final Map<ResourceLocation, MappedRegistry<?>> REGISTRIES = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public static synchronized <T> MappedRegistry<T> get(ResourceKey<? extends Registry<T>> key) {
		return (MappedRegistry<T>) REGISTRIES.computeIfAbsent(key.location(), k -> new MappedRegistry<>(key));
	}

	public static Map<ResourceLocation, MappedRegistry<?>> all() {
		return REGISTRIES;
	}
}
