// Stand-in for Minecraft's SpawnGroupData (the game is not served here).
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
