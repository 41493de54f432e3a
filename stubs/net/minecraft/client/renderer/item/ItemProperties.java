// Stand-in for Minecraft's ItemProperties (the game is not served here): the model properties of items,
// which item models read to pick an override.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new HashMap<>();

	public static ClampedItemPropertyFunction register(Item item, ResourceLocation name, ClampedItemPropertyFunction function) {
		PROPERTIES.computeIfAbsent(item, k -> new HashMap<>()).put(name, function);
		return function;
	}

	public static ClampedItemPropertyFunction getProperty(Item item, ResourceLocation name) {
		Map<ResourceLocation, ClampedItemPropertyFunction> m = PROPERTIES.get(item);
		return m == null ? null : m.get(name);
	}
}
