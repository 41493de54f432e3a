// Stand-in for Minecraft's NBT Tag (the game is not served here).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	byte TAG_END = 0, TAG_BYTE = 1, TAG_SHORT = 2, TAG_INT = 3, TAG_LONG = 4, TAG_FLOAT = 5, TAG_DOUBLE = 6, TAG_STRING = 8, TAG_LIST = 9, TAG_COMPOUND = 10;

	byte getId();

	Tag copy();

	default Tag m_6426_() {
		return copy();
	}

	void write(DataOutput out) throws IOException;

	default String getAsString() {
		return toString();
	}

	static Tag read(byte id, DataInput in) throws IOException {
		switch (id) {
		case TAG_BYTE: return ByteTag.valueOf(in.readByte());
		case TAG_SHORT: return new NumericTag(TAG_SHORT, in.readShort());
		case TAG_INT: return IntTag.valueOf(in.readInt());
		case TAG_LONG: return new NumericTag(TAG_LONG, in.readLong());
		case TAG_FLOAT: return FloatTag.valueOf(in.readFloat());
		case TAG_DOUBLE: return DoubleTag.valueOf(in.readDouble());
		case TAG_STRING: return StringTag.valueOf(in.readUTF());
		case TAG_LIST: {
			byte type = in.readByte();
			int n = in.readInt();
			ListTag list = new ListTag();
			for (int i = 0; i < n; i++)
				list.add(read(type, in));
			return list;
		}
		case TAG_COMPOUND: {
			CompoundTag tag = new CompoundTag();
			byte t;
			while ((t = in.readByte()) != TAG_END) {
				String key = in.readUTF();
				tag.put(key, read(t, in));
			}
			return tag;
		}
		// Array tags fail here as unknown, though the game reads them; depth and size go
		// unchecked, unlike the game's accounting.
		default: throw new IOException("Unknown tag type " + id);
		}
	}
}
