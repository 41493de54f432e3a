// Stand-in for Minecraft's BiomeFilter (the game is not served here): only in biomes that list the feature.
package net.minecraft.world.level.levelgen.placement;

public class BiomeFilter extends PlacementModifier {
	public static BiomeFilter biome() {
		return new BiomeFilter();
	}

	public static BiomeFilter m_191561_() {
		return biome();
	}
}
