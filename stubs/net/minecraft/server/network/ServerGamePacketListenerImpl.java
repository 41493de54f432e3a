// Stand-in for Minecraft's ServerGamePacketListenerImpl (the game is not served here): the server end of
// the in-process link to a player's client.
package net.minecraft.server.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public final ServerPlayer player;
	private final Minecraft client;

	public ServerGamePacketListenerImpl(ServerPlayer player, Minecraft client) {
		this.player = player;
		this.client = client;
	}

	public Minecraft getClient() {
		return client;
	}

	public void send(Packet<?> packet) {
	}

	public void sendMessage(Component message, boolean actionBar) {
		if (client != null)
			client.gui.receive(message, actionBar);
	}

	public void closeClientScreen() {
		if (client != null && client.player != null) {
			client.player.clientSideCloseContainer();
		}
	}

	/** Moves the player on the server; the client copy follows with the next sync. */
	public void teleport(double x, double y, double z, float yRot, float xRot) {
		player.moveTo(x, y, z, yRot, xRot);
	}
}
