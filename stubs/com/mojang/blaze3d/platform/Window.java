// Stand-in for Blaze3D's Window (the game is not served here): the GUI-scaled size of the game window.
package com.mojang.blaze3d.platform;

public class Window {
	public int getGuiScaledWidth() {
		return 427;
	}

	public int getGuiScaledHeight() {
		return 240;
	}

	public int getWidth() {
		return 854;
	}

	public int getHeight() {
		return 480;
	}
}
