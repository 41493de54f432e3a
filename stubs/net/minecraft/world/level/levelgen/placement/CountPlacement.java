// Stand-in for Minecraft's CountPlacement (the game is not served here): tries per chunk.
package net.minecraft.world.level.levelgen.placement;

public class CountPlacement extends PlacementModifier {
	public final int count;

	private CountPlacement(int count) {
		this.count = count;
	}

	public static CountPlacement of(int count) {
		return new CountPlacement(count);
	}

	public static CountPlacement m_191628_(int count) {
		return of(count);
	}
}
