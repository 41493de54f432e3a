// Stand-in for Forge's IForgeRegistry (Forge is not served here).
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.tags.ITagManager;

/**
 * Only lookups, listings and tags are declared here; Forge's interface also has register methods.
 */
public interface IForgeRegistry<V> extends Iterable<V> {
	ResourceKey<? extends Registry<V>> getRegistryKey();

	V getValue(ResourceLocation id);

	ResourceLocation getKey(V value);

	boolean containsKey(ResourceLocation id);

	boolean containsValue(V value);

	Set<ResourceLocation> getKeys();

	Collection<V> getValues();

	Set<Map.Entry<ResourceLocation, V>> getEntries();

	ITagManager<V> tags();
}
