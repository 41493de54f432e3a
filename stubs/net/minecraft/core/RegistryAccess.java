// Stand-in for Minecraft's RegistryAccess (the game is not served here): looks registries up by key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraftforge.registries.RegistryManager;

public class RegistryAccess {
	public static final RegistryAccess INSTANCE = new RegistryAccess();

	public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<T>> key) {
		Registry<T> r = RegistryManager.get(key);
		if (r == null)
			throw new IllegalStateException("Missing registry: " + key);
		return r;
	}

	public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<T>> key) {
		return registryOrThrow(key);
	}
}
