// Stand-in for Minecraft's MappedRegistry (the game is not served here). The same object serves as
// Forge's IForgeRegistry, so ForgeRegistries.ITEMS and BuiltInRegistries.ITEM are one registry.
package net.minecraft.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.tags.ITagManager;

public class MappedRegistry<T> implements Registry<T>, IForgeRegistry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new HashMap<>();
	private final ITagManager<T> tags = new ITagManager<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	public ResourceKey<? extends Registry<T>> getRegistryKey() {
		return key;
	}

	/**
	 * Never frozen here, while the game's registries refuse new entries once they are frozen after
	 * loading.
	 */
	public void register(ResourceLocation id, T value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
		byId.put(id, value);
		byValue.put(value, id);
	}

	/**
	 * A null or unknown id gives null here, where the game's item and block registries give air
	 * instead.
	 */
	public T get(ResourceLocation id) {
		return id == null ? null : byId.get(id);
	}

	public T getValue(ResourceLocation id) {
		return get(id);
	}

	public ResourceLocation getKey(T value) {
		return byValue.get(value);
	}

	public boolean containsKey(ResourceLocation id) {
		return byId.containsKey(id);
	}

	public boolean containsValue(T value) {
		return byValue.containsKey(value);
	}

	public Set<ResourceLocation> keySet() {
		return byId.keySet();
	}

	public Set<ResourceLocation> getKeys() {
		return byId.keySet();
	}

	public Collection<T> getValues() {
		return byId.values();
	}

	public Set<Map.Entry<ResourceLocation, T>> getEntries() {
		return byId.entrySet();
	}

	public ITagManager<T> tags() {
		return tags;
	}

	public Iterator<T> iterator() {
		return byId.values().iterator();
	}
}
