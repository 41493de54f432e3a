// Stand-in for Minecraft's DoubleTag (the game is not served here).
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
	private DoubleTag(double v) {
		super(Tag.TAG_DOUBLE, v);
	}

	public static DoubleTag valueOf(double v) {
		return new DoubleTag(v);
	}
}
