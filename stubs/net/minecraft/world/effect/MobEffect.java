// Stand-in for Minecraft's MobEffect (the game is not served here).
package net.minecraft.world.effect;

public class MobEffect {
	private final String name;

	public MobEffect(String name) {
		this.name = name;
	}

	public String getDescriptionId() {
		return "effect.minecraft." + name;
	}

	@Override
	public String toString() {
		return name;
	}
}
