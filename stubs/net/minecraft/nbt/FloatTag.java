// Stand-in for Minecraft's FloatTag (the game is not served here).
package net.minecraft.nbt;

public class FloatTag extends NumericTag {
	private FloatTag(float v) {
		super(Tag.TAG_FLOAT, v);
	}

	public static FloatTag valueOf(float v) {
		return new FloatTag(v);
	}
}
