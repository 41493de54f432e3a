// Stand-in for Minecraft's ClientLevel (the game is not served here): the client's copy of the world,
// filled only by what the server side sends.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	private final List<LocalPlayer> players = new ArrayList<>();

	public ClientLevel(ResourceKey<Level> dimension) {
		super(true, dimension);
	}

	public List<? extends Player> players() {
		return players;
	}

	public void addPlayer(LocalPlayer player) {
		players.add(player);
		addEntityToList(player);
	}

	/** Removes the client copy of an entity the server removed. */
	public void removeEntity(int id) {
		var e = entities.remove(id);
		if (e != null)
			e.onRemovedFromWorld();
	}

	public MinecraftServer getServer() {
		return null;
	}

	@Override
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(new SoundRecord(String.valueOf(sound), x, y, z, source, volume, pitch));
	}
}
