// Stand-in for Minecraft's ListTag (the game is not served here).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list = new ArrayList<>();

	public byte getId() {
		return TAG_LIST;
	}

	public Tag copy() {
		ListTag c = new ListTag();
		for (Tag t : list)
			c.list.add(t.copy());
		return c;
	}

	public byte getElementType() {
		return list.isEmpty() ? TAG_END : list.get(0).getId();
	}

	public void write(DataOutput out) throws IOException {
		out.writeByte(getElementType());
		out.writeInt(list.size());
		for (Tag t : list)
			t.write(out);
	}

	@Override
	public Tag get(int i) {
		return list.get(i);
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public Tag set(int i, Tag t) {
		return list.set(i, t);
	}

	/**
	 * Takes a tag of any type here, while the game's ListTag throws when the tag differs from the
	 * list's element type.
	 */
	@Override
	public void add(int i, Tag t) {
		list.add(i, t);
	}

	@Override
	public Tag remove(int i) {
		return list.remove(i);
	}

	public CompoundTag getCompound(int i) {
		return i < list.size() && list.get(i) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public String getString(int i) {
		return i < list.size() ? list.get(i).getAsString() : "";
	}

	@Override
	public String toString() {
		return list.toString();
	}
}
