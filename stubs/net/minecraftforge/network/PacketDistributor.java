// Stand-in for Forge's PacketDistributor (Forge is not served here): which players a message goes to.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.resources.ResourceKey;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((server, p) -> List.of(p.get()));
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>((server, v) -> new ArrayList<>(server.getPlayerList().getPlayers()));
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>(
			(server, k) -> new ArrayList<>(((ServerLevel) server.getLevel(k.get())).players()));
	public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>((server, e) -> tracking(e.get(), false));
	public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>((server, e) -> tracking(e.get(), true));

	private final BiFunction<MinecraftServer, Supplier<T>, List<ServerPlayer>> targets;

	private PacketDistributor(BiFunction<MinecraftServer, Supplier<T>, List<ServerPlayer>> targets) {
		this.targets = targets;
	}

	/**
	 * Forge sends to the players whose chunk map tracks the entity; here every player in the
	 * entity's level counts, the entity itself only when self is set.
	 */
	private static List<ServerPlayer> tracking(Entity e, boolean self) {
		List<ServerPlayer> out = new ArrayList<>();
		for (ServerPlayer p : ((ServerLevel) e.level()).players())
			if (p != e || self)
				out.add(p);
		return out;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(server -> targets.apply(server, input));
	}

	public PacketTarget noArg() {
		return new PacketTarget(server -> targets.apply(server, null));
	}

	public static class PacketTarget {
		private final java.util.function.Function<MinecraftServer, List<ServerPlayer>> players;

		PacketTarget(java.util.function.Function<MinecraftServer, List<ServerPlayer>> players) {
			this.players = players;
		}

		public List<ServerPlayer> players(MinecraftServer server) {
			return players.apply(server);
		}
	}
}
