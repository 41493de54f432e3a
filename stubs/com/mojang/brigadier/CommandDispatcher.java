// Stand-in for Brigadier's CommandDispatcher (Brigadier is not served here): walks the command tree word
// by word, checks each node's requirement, parses arguments and runs the last node's command.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null);

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public CommandNode<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input.startsWith("/") ? input.substring(1) : input);
		Map<String, Object> args = new LinkedHashMap<>();
		CommandNode<S> node = root;
		while (reader.canRead()) {
			if (node != root) {
				if (reader.peek() != ' ')
					throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data");
				reader.skip();
			}
			CommandNode<S> next = null;
			int start = reader.getCursor();
			// Children are tried in registration order, so an argument added before a literal can
			// take a word the literal matches; Brigadier prefers a literal whose name matches.
			for (CommandNode<S> child : node.getChildren().values()) {
				reader.setCursor(start);
				if (!child.canUse(source))
					continue;
				if (child.getType() == null) {
					if (reader.readUnquotedString().equals(child.getName())) {
						next = child;
						break;
					}
				} else {
					try {
						args.put(child.getName(), child.getType().parse(reader));
						next = child;
						break;
					} catch (CommandSyntaxException e) {
						if (node.getChildren().size() == 1)
							throw e;
					}
				}
			}
			if (next == null)
				throw new CommandSyntaxException(node == root ? "Unknown or incomplete command" : "Incorrect argument for command");
			node = next;
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command");
		return node.getCommand().run(new CommandContext<>(source, input, args));
	}
}
