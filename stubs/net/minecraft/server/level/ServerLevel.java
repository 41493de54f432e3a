// Stand-in for Minecraft's ServerLevel (the game is not served here): the server's copy of a world.
// Block changes, entity removals and block entity update packets go to the client side's level.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	private final DimensionDataStorage dataStorage;
	private Level clientSide;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, CompoundTag savedData) {
		super(false, dimension);
		this.server = server;
		this.dataStorage = new DimensionDataStorage(savedData);
	}

	/** The client side's copy of this level, which receives what the game sends. */
	public void setClientSide(Level clientSide) {
		this.clientSide = clientSide;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public ServerLevel getLevel() {
		return this;
	}

	public long getSeed() {
		return 0L;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	public List<ServerPlayer> players() {
		return players;
	}

	public boolean addFreshEntity(Entity entity) {
		if (entity == null || entities.containsKey(entity.getId()))
			return false;
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
			return false;
		addEntityToList(entity);
		return true;
	}

	/** Adds a player who joined this level. */
	public void addNewPlayer(ServerPlayer player) {
		players.add(player);
		addEntityToList(player);
	}

	public void removePlayer(ServerPlayer player) {
		players.remove(player);
		entities.remove(player.getId());
	}

	public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new ParticleRecord(String.valueOf(particle), x, y, z, count));
		return count;
	}

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return sendParticles(particle, x, y, z, count, dx, dy, dz, speed);
	}

	@Override
	protected void blockChanged(BlockPos pos, BlockState state) {
		if (clientSide != null)
			clientSide.setBlock(pos, state, 3);
	}

	/** Sends the block entity's update packet to the client copy, as the game does on a block update. */
	@Override
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		BlockEntity be = getBlockEntity(pos);
		if (clientSide == null || be == null)
			return;
		BlockEntity client = clientSide.getBlockEntity(pos);
		if (be.getUpdatePacket() instanceof ClientboundBlockEntityDataPacket pkt && client != null)
			client.onDataPacket(null, pkt);
	}

	/** Sends the block entity's full update tag to the client copy, as chunk data carries it. */
	public void sendBlockEntityTag(BlockPos pos) {
		BlockEntity be = getBlockEntity(pos);
		BlockEntity client = clientSide == null ? null : clientSide.getBlockEntity(pos);
		if (be != null && client != null)
			client.handleUpdateTag(be.getUpdateTag());
	}
}
