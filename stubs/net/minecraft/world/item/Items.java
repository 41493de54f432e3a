// Stand-in for Minecraft's Items (the game is not served here): the vanilla items the mod names, and
// the items of the vanilla blocks in Blocks. SRG names whose item could not be told from the code are
// registered under their SRG id.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
	/**
	 * The game's air item is an AirItem; here it is a plain BlockItem of the air block.
	 */
	public static final Item AIR = register("air", new BlockItem(Blocks.AIR, new Item.Properties()));
	public static final Item IRON_INGOT = register("iron_ingot", new Item(new Item.Properties()));
	public static final Item GOLD_INGOT = register("gold_ingot", new Item(new Item.Properties()));
	public static final Item COPPER_INGOT = register("copper_ingot", new Item(new Item.Properties()));
	public static final Item NETHERITE_INGOT = register("netherite_ingot", new Item(new Item.Properties().fireResistant()));
	public static final Item DIAMOND = register("diamond", new Item(new Item.Properties()));
	public static final Item EMERALD = register("emerald", new Item(new Item.Properties()));
	public static final Item GUNPOWDER = register("gunpowder", new Item(new Item.Properties()));
	public static final Item COAL = register("coal", new Item(new Item.Properties()));
	public static final Item CHARCOAL = register("charcoal", new Item(new Item.Properties()));
	public static final Item f_41852_ = AIR, f_42416_ = IRON_INGOT, f_42418_ = NETHERITE_INGOT, f_42415_ = DIAMOND, f_42616_ = EMERALD, f_42403_ = GUNPOWDER;
	public static final Item f_42393_ = unknown("f_42393_"), f_42732_ = unknown("f_42732_"), f_42392_ = unknown("f_42392_"), f_42395_ = unknown("f_42395_"),
			f_42481_ = unknown("f_42481_");

	static {
		// Each non-air block lacking an item gets a BlockItem here, even blocks the game gives no
		// item.
		for (Block b : BuiltInRegistries.BLOCK)
			if (b != Blocks.AIR && !Item.BY_BLOCK.containsKey(b))
				register(BuiltInRegistries.BLOCK.getKey(b).getPath(), new BlockItem(b, new Item.Properties()));
	}

	private static Item unknown(String srg) {
		return register(srg.replace("_", ""), new Item(new Item.Properties()));
	}

	private static Item register(String id, Item item) {
		return Registry.register(BuiltInRegistries.ITEM, new ResourceLocation(id), item);
	}
	public static final Item REDSTONE = register("redstone", new Item(new Item.Properties()));
	public static final Item BLAZE_POWDER = register("blaze_powder", new Item(new Item.Properties()));
}
