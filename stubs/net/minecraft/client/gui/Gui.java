// Stand-in for Minecraft's Gui (the game is not served here): the chat lines and the action-bar message
// the client received.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class Gui {
	public final List<Component> chat = new ArrayList<>();
	private Component overlayMessage;

	public void receive(Component message, boolean actionBar) {
		if (actionBar)
			overlayMessage = message;
		else
			chat.add(message);
	}

	public Component getOverlayMessage() {
		return overlayMessage;
	}
}
