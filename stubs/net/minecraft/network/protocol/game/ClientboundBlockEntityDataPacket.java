// Stand-in for Minecraft's ClientboundBlockEntityDataPacket (the game is not served here): the update
// tag of a block entity on its way to the client copy.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientboundBlockEntityDataPacket implements Packet<ClientGamePacketListener> {
	private final BlockPos pos;
	private final CompoundTag tag;

	private ClientboundBlockEntityDataPacket(BlockPos pos, CompoundTag tag) {
		this.pos = pos;
		this.tag = tag;
	}

	public static ClientboundBlockEntityDataPacket create(BlockEntity be) {
		CompoundTag tag = be.getUpdateTag();
		return new ClientboundBlockEntityDataPacket(be.getBlockPos(), tag.isEmpty() ? null : tag);
	}

	public BlockPos getPos() {
		return pos;
	}

	public CompoundTag getTag() {
		return tag;
	}
}
