// Stand-in for Minecraft's Options (the game is not served here): the key mappings in use.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class Options {
	public final List<KeyMapping> keyMappings = new ArrayList<>();
}
