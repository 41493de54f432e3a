// Stand-in for Minecraft's ItemArgument (the game is not served here): an item named by its id.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemArgument implements ArgumentType<Item> {
	public static ItemArgument item() {
		return new ItemArgument();
	}

	/**
	 * Returns the Item itself here, while the game's getItem returns an ItemInput that also keeps
	 * any NBT.
	 */
	public static Item getItem(CommandContext<?> context, String name) {
		return context.getArgument(name, Item.class);
	}

	public Item parse(StringReader reader) throws CommandSyntaxException {
		String id = reader.readUnquotedString();
		Item item = BuiltInRegistries.ITEM.get(new ResourceLocation(id));
		if (item == null)
			throw new CommandSyntaxException("Unknown item '" + id + "'");
		return item;
	}
}
