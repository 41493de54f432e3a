// Stand-in for Minecraft's ModelManager (the game is not served here): baked block and item models,
// which the stand-in does not draw.
package net.minecraft.client.resources.model;

public class ModelManager {
}
