// Stand-in for Minecraft's LocalPlayer (the game is not served here): the client's copy of its player.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	private final Minecraft minecraft;

	public LocalPlayer(Minecraft minecraft, ClientLevel level, String name) {
		super(level, name);
		this.minecraft = minecraft;
	}

	@Override
	public void displayClientMessage(Component message, boolean actionBar) {
		minecraft.gui.receive(message, actionBar);
	}

	/** Tells the server the menu closed, then closes it here. */
	@Override
	public void closeContainer() {
		if (minecraft.getConnection() != null)
			minecraft.getConnection().getServerPlayer().doCloseContainer();
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		containerMenu.removed(this);
		setContainerMenu(inventoryMenu);
		if (minecraft.screen != null)
			minecraft.setScreen(null);
	}
}
