// Stand-in for Minecraft's DifficultyInstance (the game is not served here).
package net.minecraft.world;

public class DifficultyInstance {
	public float getEffectiveDifficulty() {
		return 2.0F;
	}
}
