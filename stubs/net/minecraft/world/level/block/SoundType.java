// Stand-in for Minecraft's SoundType (the game is not served here): names a block's sound set.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType STONE = new SoundType("stone");
	public static final SoundType WOOD = new SoundType("wood");
	public static final SoundType METAL = new SoundType("metal");
	public static final SoundType GRAVEL = new SoundType("gravel");
	public static final SoundType GRASS = new SoundType("grass");
	public static final SoundType SAND = new SoundType("sand");
	public static final SoundType GLASS = new SoundType("glass");
	public static final SoundType EMPTY = new SoundType("empty");
	private final String name;

	private SoundType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
