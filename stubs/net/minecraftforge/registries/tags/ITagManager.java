// Stand-in for Forge's ITagManager (Forge is not served here): the tags of one registry.
package net.minecraftforge.registries.tags;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import net.minecraft.tags.TagKey;

public class ITagManager<V> {
	private final Map<TagKey<V>, ITag<V>> tags = new HashMap<>();

	public ITag<V> getTag(TagKey<V> key) {
		return tags.computeIfAbsent(key, k -> new ITag<>(k, new LinkedHashSet<>()));
	}
}
