// Stand-in for Minecraft's IntTag (the game is not served here).
package net.minecraft.nbt;

public class IntTag extends NumericTag {
	private IntTag(int v) {
		super(Tag.TAG_INT, v);
	}

	public static IntTag valueOf(int v) {
		return new IntTag(v);
	}
}
