// Part of the stand-in host (Minecraft and Forge are not served here): starts the mod in a new world,
// prints one line per registry with its count of selvolor entries, then runs each line of standard
// input as the player's chat command, ticks the game once, and prints what the player was told and
// holds.
package net.minecraftforge.host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.RegistryManager;

public class Launcher {
	public static void main(String[] args) throws IOException {
		Host host = Host.start();
		RegistryManager.all().forEach((name, registry) -> {
			long n = registry.getKeys().stream().filter(k -> k.getNamespace().equals("selvolor")).count();
			System.out.println(name + ": " + n + " selvolor entries");
		});
		System.out.println("Subscribed classes: " + ModLoader.subscribers().size());
		printChat(host, 0);
		System.out.println("> type commands as the player " + Host.PLAYER_NAME + " (e.g. give @s selvolor:ak_47, then uszkodz 37.5)");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null) {
			line = line.trim();
			if (line.isEmpty())
				continue;
			int seen = host.client.gui.chat.size();
			int result = host.command(line);
			host.tick();
			System.out.println("[" + line + "] -> " + result);
			printChat(host, seen);
			if (!host.player.getMainHandItem().isEmpty())
				System.out.println("  hand: " + host.player.getMainHandItem());
		}
	}

	private static void printChat(Host host, int from) {
		var chat = host.client.gui.chat;
		for (int i = from; i < chat.size(); i++)
			System.out.println("  chat: " + chat.get(i).getString());
		Component bar = host.client.gui.getOverlayMessage();
		if (bar != null)
			System.out.println("  action bar: " + bar.getString());
	}
}
