// Stand-in for Minecraft's numeric NBT tags (the game is not served here): one class holds the number and its type.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NumericTag implements Tag {
	private final byte id;
	private final Number value;

	NumericTag(byte id, Number value) {
		this.id = id;
		this.value = value;
	}

	public byte getId() {
		return id;
	}

	public Tag copy() {
		return this;
	}

	public double getAsDouble() {
		return value.doubleValue();
	}

	public float getAsFloat() {
		return value.floatValue();
	}

	/**
	 * Truncates toward zero, so a float or double of -1.5 gives -1 here, while the game's FloatTag
	 * and DoubleTag floor it to -2.
	 */
	public int getAsInt() {
		return value.intValue();
	}

	public byte getAsByte() {
		return value.byteValue();
	}

	public void write(DataOutput out) throws IOException {
		switch (id) {
		case TAG_BYTE -> out.writeByte(value.byteValue());
		case TAG_SHORT -> out.writeShort(value.shortValue());
		case TAG_INT -> out.writeInt(value.intValue());
		case TAG_LONG -> out.writeLong(value.longValue());
		case TAG_FLOAT -> out.writeFloat(value.floatValue());
		default -> out.writeDouble(value.doubleValue());
		}
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NumericTag n && n.id == id && n.value.equals(value);
	}

	@Override
	public int hashCode() {
		return value.hashCode() * 31 + id;
	}

	@Override
	public String toString() {
		return switch (id) {
		case TAG_BYTE -> value + "b";
		case TAG_SHORT -> value + "s";
		case TAG_LONG -> value + "L";
		case TAG_FLOAT -> value + "f";
		case TAG_DOUBLE -> value + "d";
		default -> String.valueOf(value);
		};
	}
}
