// Stand-in for Minecraft's PlacementModifier (the game is not served here): one rule of where world
// generation tries a feature (recorded only; no generator is rebuilt).
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
