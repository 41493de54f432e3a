// Stand-in for Forge's SimpleChannel (Forge is not served here): each message is encoded, decoded and
// handled on the other side at once, in-process, to the server with its sender or to a player's client.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SimpleChannel {
	private record Registration<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		// The index is stored but lookup is by class; Forge writes the index before each message
		// as its discriminator.
		messages.put(type, new Registration<>(index, encoder, decoder, handler));
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
		Registration<M> reg = (Registration<M>) messages.get(message.getClass());
		if (reg == null)
			throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on channel " + name);
		// Forge writes the message to the connection and handles it later; here encoding, decoding
		// and the handler all run before the send call returns.
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		reg.encoder.accept(message, buf);
		M decoded = reg.decoder.apply(buf);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		reg.handler.accept(decoded, () -> context);
	}

	/** Sends from the client to the server, where it is handled with the client's player as sender. */
	public <M> void sendToServer(M message) {
		Minecraft mc = Minecraft.getInstance();
		if (mc.getConnection() == null)
			return;
		deliver(message, NetworkDirection.PLAY_TO_SERVER, mc.getConnection().getServerPlayer());
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server == null)
			return;
		for (ServerPlayer p : target.players(server))
			sendToClient(p, message);
	}

	private <M> void sendToClient(ServerPlayer player, M message) {
		if (player.connection != null && player.connection.getClient() != null)
			deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}
}
