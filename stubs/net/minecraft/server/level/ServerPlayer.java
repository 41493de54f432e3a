// Stand-in for Minecraft's ServerPlayer (the game is not served here): the server's copy of a player,
// whose messages and menus reach that player's client through its connection.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkHooks;

public class ServerPlayer extends Player {
	private final MinecraftServer server;
	public ServerGamePacketListenerImpl connection;
	private int containerCounter;
	private int permissionLevel;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	/** Players leave the stand-in only when it stops, so none is ever disconnected while it runs. */
	public boolean hasDisconnected() {
		return false;
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}

	public void setPermissionLevel(int level) {
		permissionLevel = level;
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, position(), serverLevel(), permissionLevel, getName().getString(), getDisplayName(), server, this);
	}

	public int nextContainerCounter() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	@Override
	public void displayClientMessage(Component message, boolean actionBar) {
		if (connection != null)
			connection.sendMessage(message, actionBar);
	}

	@Override
	public void openMenu(MenuProvider provider) {
		NetworkHooks.openScreen(this, provider);
	}

	/** Closes the open menu here and the screen on the client. */
	@Override
	public void closeContainer() {
		if (containerMenu != inventoryMenu) {
			containerMenu.removed(this);
			setContainerMenu(inventoryMenu);
		}
		if (connection != null)
			connection.closeClientScreen();
	}

	/** The client asked to close its menu: the server's copy is closed without telling it back. */
	public void doCloseContainer() {
		containerMenu.removed(this);
		setContainerMenu(inventoryMenu);
	}

	public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		moveTo(x, y, z, yRot, xRot);
	}
}
