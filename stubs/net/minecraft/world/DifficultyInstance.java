// Stand-in for Minecraft's DifficultyInstance (the game is not served here).
package net.minecraft.world;

public class DifficultyInstance {
}
