// Stand-in for Minecraft's ItemCooldowns (the game is not served here): per-item cooldowns, counted in ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	private record Cooldown(int start, int end) {
	}

	private final Map<Item, Cooldown> cooldowns = new HashMap<>();
	private int tickCount;

	public boolean isOnCooldown(Item item) {
		return getCooldownPercent(item, 0.0F) > 0.0F;
	}

	public float getCooldownPercent(Item item, float partialTicks) {
		Cooldown c = cooldowns.get(item);
		if (c == null)
			return 0.0F;
		float total = c.end - c.start;
		float left = c.end - (tickCount + partialTicks);
		return Math.max(0.0F, Math.min(1.0F, left / total));
	}

	public float m_41521_(Item item, float partialTicks) {
		return getCooldownPercent(item, partialTicks);
	}

	public void addCooldown(Item item, int ticks) {
		// The game's class also calls start and end hooks here and in tick; this stub has none.
		cooldowns.put(item, new Cooldown(tickCount, tickCount + ticks));
	}

	public void m_41524_(Item item, int ticks) {
		addCooldown(item, ticks);
	}

	public void tick() {
		tickCount++;
		cooldowns.values().removeIf(c -> c.end <= tickCount);
	}
}
