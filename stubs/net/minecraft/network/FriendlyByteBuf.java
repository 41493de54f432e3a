// Stand-in for Minecraft's FriendlyByteBuf (the game is not served here): the game's typed reads and
// writes over a real Netty buffer.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public ByteBuf unwrap() {
		return source;
	}

	public int readableBytes() {
		return source.readableBytes();
	}

	public boolean isReadable() {
		return source.isReadable();
	}

	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		source.writeLong(((long) pos.getX() & 0x3FFFFFFL) << 38 | ((long) pos.getZ() & 0x3FFFFFFL) << 12 | (long) pos.getY() & 0xFFFL);
		return this;
	}

	public BlockPos readBlockPos() {
		long v = source.readLong();
		return new BlockPos((int) (v >> 38), (int) (v << 52 >> 52), (int) (v << 26 >> 38));
	}

	public FriendlyByteBuf writeVarInt(int value) {
		while ((value & -128) != 0) {
			source.writeByte(value & 127 | 128);
			value >>>= 7;
		}
		source.writeByte(value);
		return this;
	}

	public int readVarInt() {
		int value = 0, shift = 0;
		byte b;
		do {
			b = source.readByte();
			value |= (b & 127) << shift;
			shift += 7;
			if (shift > 35)
				throw new RuntimeException("VarInt too big");
		} while ((b & 128) != 0);
		return value;
	}

	public FriendlyByteBuf writeInt(int v) {
		source.writeInt(v);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf writeLong(long v) {
		source.writeLong(v);
		return this;
	}

	public long readLong() {
		return source.readLong();
	}

	public FriendlyByteBuf writeDouble(double v) {
		source.writeDouble(v);
		return this;
	}

	public double readDouble() {
		return source.readDouble();
	}

	public FriendlyByteBuf writeFloat(float v) {
		source.writeFloat(v);
		return this;
	}

	public float readFloat() {
		return source.readFloat();
	}

	public FriendlyByteBuf writeBoolean(boolean v) {
		source.writeBoolean(v);
		return this;
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}

	public FriendlyByteBuf writeByte(int v) {
		source.writeByte(v);
		return this;
	}

	public byte readByte() {
		return source.readByte();
	}

	public FriendlyByteBuf writeUtf(String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		writeVarInt(bytes.length);
		source.writeBytes(bytes);
		return this;
	}

	public String readUtf() {
		byte[] bytes = new byte[readVarInt()];
		source.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/**
	 * The max argument is ignored here; the game throws when the string is longer than max.
	 */
	public String readUtf(int max) {
		return readUtf();
	}

	public FriendlyByteBuf writeResourceLocation(ResourceLocation rl) {
		return writeUtf(rl.toString());
	}

	public ResourceLocation readResourceLocation() {
		return new ResourceLocation(readUtf());
	}

	public FriendlyByteBuf writeByteArray(byte[] data) {
		writeVarInt(data.length);
		source.writeBytes(data);
		return this;
	}

	public byte[] readByteArray() {
		byte[] data = new byte[readVarInt()];
		source.readBytes(data);
		return data;
	}

	/**
	 * Writes a presence flag and a length-prefixed byte array, unlike the game, which writes the
	 * tag bytes directly with an end tag for null.
	 */
	public FriendlyByteBuf writeNbt(CompoundTag tag) {
		writeBoolean(tag != null);
		if (tag != null)
			writeByteArray(NbtIo.toBytes(tag));
		return this;
	}

	public CompoundTag readNbt() {
		return readBoolean() ? NbtIo.fromBytes(readByteArray()) : null;
	}

	/** A stack as the game sends it: item, count and the item's share tag. */
	public FriendlyByteBuf writeItem(ItemStack stack) {
		if (stack.isEmpty()) {
			writeBoolean(false);
			return this;
		}
		writeBoolean(true);
		// The item goes as its id text here, where the game writes its numeric registry id as a
		// VarInt.
		writeResourceLocation(BuiltInRegistries.ITEM.getKey(stack.getItem()));
		writeByte(stack.getCount());
		writeNbt(stack.getShareTag());
		return this;
	}

	public ItemStack readItem() {
		if (!readBoolean())
			return ItemStack.EMPTY;
		Item item = BuiltInRegistries.ITEM.get(readResourceLocation());
		int count = readByte();
		ItemStack stack = new ItemStack(item, count);
		stack.readShareTag(readNbt());
		return stack;
	}
}
