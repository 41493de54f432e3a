// Stand-in for Minecraft's InSquarePlacement (the game is not served here): spread within the chunk.
package net.minecraft.world.level.levelgen.placement;

public class InSquarePlacement extends PlacementModifier {
	public static InSquarePlacement spread() {
		return new InSquarePlacement();
	}

	public static InSquarePlacement m_191715_() {
		return spread();
	}
}
