// Stand-in for Minecraft's Commands (the game is not served here): the command dispatcher and its
// builders, and the game's /give; a failed command tells its source why.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	/** The game's own commands: here only /give @s <item> [count], for trying the mod's items. */
	public Commands() {
		dispatcher.register(literal("give").requires(s -> s.hasPermission(2)).then(literal("@s").then(argument("item", ItemArgument.item())
				.executes(c -> give(c.getSource(), ItemArgument.getItem(c, "item"), 1))
				.then(argument("count", IntegerArgumentType.integer(1)).executes(c -> give(c.getSource(), ItemArgument.getItem(c, "item"), IntegerArgumentType.getInteger(c, "count")))))));
	}

	private static int give(CommandSourceStack source, Item item, int count) {
		ServerPlayer player = source.getPlayer();
		if (player == null)
			return 0;
		player.getInventory().add(new ItemStack(item, count));
		source.sendSuccess(() -> Component.literal("Gave " + count + " [" + item + "] to " + player.getScoreboardName()), true);
		return 1;
	}

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	/** Runs the command line; returns the command's result, or 0 after telling the source what failed. */
	public int performPrefixedCommand(CommandSourceStack source, String command) {
		try {
			return dispatcher.execute(command, source);
		} catch (CommandSyntaxException e) {
			source.sendFailure(Component.literal(e.getMessage()));
			return 0;
		}
	}
}
