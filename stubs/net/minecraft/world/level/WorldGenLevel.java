// Stand-in for Minecraft's WorldGenLevel (the game is not served here).
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
	long getSeed();
}
