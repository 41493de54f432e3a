// Stand-in for Minecraft's TagKey (the game is not served here).
package net.minecraft.tags;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends net.minecraft.core.Registry<T>> registry, ResourceLocation location) {
	public static <T> TagKey<T> create(ResourceKey<? extends net.minecraft.core.Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	@Override
	public boolean equals(Object o) {
		// Equality ignores the registry; the game's record compares both fields.
		return o instanceof TagKey<?> t && t.location.equals(location);
	}

	@Override
	public int hashCode() {
		return location.hashCode();
	}
}
