// Stand-in for Minecraft's CommandSourceStack (the game is not served here): who runs a command, where,
// with which permission level; feedback goes to that player's chat.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final Entity entity;
	private final Vec3 position;
	private final ServerLevel level;
	private final int permissionLevel;
	private final String textName;
	private final Component displayName;
	private final MinecraftServer server;
	private final ServerPlayer feedbackTo;

	public CommandSourceStack(Entity entity, Vec3 position, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server,
			ServerPlayer feedbackTo) {
		this.entity = entity;
		this.position = position;
		this.level = level;
		this.permissionLevel = permissionLevel;
		this.textName = textName;
		this.displayName = displayName;
		this.server = server;
		this.feedbackTo = feedbackTo;
	}

	public Entity getEntity() {
		return entity;
	}

	public Entity m_81373_() {
		return entity;
	}

	public Vec3 getPosition() {
		return position;
	}

	public Vec3 m_81371_() {
		return position;
	}

	public ServerLevel getLevel() {
		return level;
	}

	public Level getUnsidedLevel() {
		return level;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public Component getDisplayName() {
		return displayName;
	}

	public boolean hasPermission(int level) {
		return permissionLevel >= level;
	}

	public boolean m_6761_(int level) {
		return hasPermission(level);
	}

	public ServerPlayer getPlayer() {
		return entity instanceof ServerPlayer p ? p : null;
	}

	/**
	 * The broadcast flag is ignored here, unlike Minecraft, which with it also tells other
	 * operators and the log.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcast) {
		if (feedbackTo != null)
			feedbackTo.sendSystemMessage(message.get());
	}

	public void sendFailure(Component message) {
		if (feedbackTo != null)
			feedbackTo.sendSystemMessage(Component.literal("§c" + message.getString()));
	}
}
