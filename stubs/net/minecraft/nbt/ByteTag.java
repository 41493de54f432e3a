// Stand-in for Minecraft's ByteTag (the game is not served here).
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
	private ByteTag(byte v) {
		super(Tag.TAG_BYTE, v);
	}

	public static ByteTag valueOf(byte v) {
		return new ByteTag(v);
	}
}
