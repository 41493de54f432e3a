// Stand-in for Minecraft's Blocks (the game is not served here): the vanilla blocks the mod names.
// SRG names whose vanilla block could not be told from the code are registered under their SRG id.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of().air().noCollission().replaceable()));
	public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.of().strength(1.5F, 6.0F).requiresCorrectToolForDrops()));
	/**
	 * Unlike vanilla, granite, diorite, andesite, obsidian, end stone, deepslate, coal block, iron
	 * block, netherite block, dispenser and gray concrete skip requiresCorrectToolForDrops here.
	 * No block sets a sound, so every block keeps the STONE default, while vanilla gives logs,
	 * sand and gravel their own sounds.
	 */
	public static final Block GRANITE = register("granite", new Block(BlockBehaviour.Properties.of().strength(1.5F, 6.0F)));
	public static final Block DIORITE = register("diorite", new Block(BlockBehaviour.Properties.of().strength(1.5F, 6.0F)));
	public static final Block ANDESITE = register("andesite", new Block(BlockBehaviour.Properties.of().strength(1.5F, 6.0F)));
	public static final Block DIRT = register("dirt", new Block(BlockBehaviour.Properties.of().strength(0.5F)));
	public static final Block SAND = register("sand", new Block(BlockBehaviour.Properties.of().strength(0.5F)));
	public static final Block GRAVEL = register("gravel", new Block(BlockBehaviour.Properties.of().strength(0.6F)));
	public static final Block WATER = register("water", new LiquidBlock(BlockBehaviour.Properties.of().noCollission().replaceable().strength(100.0F)));
	public static final Block OBSIDIAN = register("obsidian", new Block(BlockBehaviour.Properties.of().strength(50.0F, 1200.0F)));
	public static final Block END_STONE = register("end_stone", new Block(BlockBehaviour.Properties.of().strength(3.0F, 9.0F)));
	public static final Block DEEPSLATE = register("deepslate", new Block(BlockBehaviour.Properties.of().strength(3.0F, 6.0F)));
	public static final Block COAL_BLOCK = register("coal_block", new Block(BlockBehaviour.Properties.of().strength(5.0F, 6.0F)));
	public static final Block OAK_LOG = register("oak_log", new Block(BlockBehaviour.Properties.of().strength(2.0F)));
	public static final Block SPRUCE_LOG = register("spruce_log", new Block(BlockBehaviour.Properties.of().strength(2.0F)));
	public static final Block BIRCH_LOG = register("birch_log", new Block(BlockBehaviour.Properties.of().strength(2.0F)));
	public static final Block JUNGLE_LOG = register("jungle_log", new Block(BlockBehaviour.Properties.of().strength(2.0F)));
	public static final Block ACACIA_LOG = register("acacia_log", new Block(BlockBehaviour.Properties.of().strength(2.0F)));
	public static final Block DARK_OAK_LOG = register("dark_oak_log", new Block(BlockBehaviour.Properties.of().strength(2.0F)));
	public static final Block WARPED_STEM = register("warped_stem", new Block(BlockBehaviour.Properties.of().strength(2.0F)));
	public static final Block CRIMSON_STEM = register("crimson_stem", new Block(BlockBehaviour.Properties.of().strength(2.0F)));
	public static final Block f_50016_ = AIR, f_50069_ = STONE, f_50122_ = GRANITE, f_50228_ = DIORITE, f_50334_ = ANDESITE, f_50493_ = DIRT, f_49992_ = SAND, f_49994_ = GRAVEL,
			f_49990_ = WATER, f_50080_ = OBSIDIAN, f_50259_ = END_STONE, f_152550_ = DEEPSLATE, f_49999_ = OAK_LOG, f_50000_ = SPRUCE_LOG, f_50001_ = BIRCH_LOG,
			f_50002_ = JUNGLE_LOG, f_50003_ = ACACIA_LOG, f_50004_ = DARK_OAK_LOG, f_50686_ = WARPED_STEM, f_50695_ = CRIMSON_STEM;
	public static final Block f_152512_ = unknown("f_152512_"), f_50460_ = unknown("f_50460_"), f_50090_ = unknown("f_50090_"), f_50039_ = unknown("f_50039_"),
			f_50328_ = unknown("f_50328_"), f_50201_ = unknown("f_50201_"), f_50266_ = unknown("f_50266_");

	private static Block unknown(String srg) {
		return register(srg.replace("_", ""), new Block(BlockBehaviour.Properties.of().strength(1.0F)));
	}

	private static Block register(String id, Block block) {
		return Registry.register(BuiltInRegistries.BLOCK, id, block);
	}
	public static final Block IRON_BLOCK = register("iron_block", new Block(BlockBehaviour.Properties.of().strength(5.0F, 6.0F)));
	public static final Block NETHERITE_BLOCK = register("netherite_block", new Block(BlockBehaviour.Properties.of().strength(50.0F, 1200.0F)));
	public static final Block DISPENSER = register("dispenser", new Block(BlockBehaviour.Properties.of().strength(3.5F)));
	public static final Block GRAY_CONCRETE = register("gray_concrete", new Block(BlockBehaviour.Properties.of().strength(1.8F)));
	public static final Block BLACK_WOOL = register("black_wool", new Block(BlockBehaviour.Properties.of().strength(0.8F)));
	/**
	 * These five are plain Block objects here, not the tripwire-hook, comparator, repeater, torch
	 * and TNT subclasses vanilla uses, so they have none of those blocks' behaviour or state
	 * properties.
	 */
	public static final Block TRIPWIRE_HOOK = register("tripwire_hook", new Block(BlockBehaviour.Properties.of().strength(0.0F)));
	public static final Block COMPARATOR = register("comparator", new Block(BlockBehaviour.Properties.of().strength(0.0F)));
	public static final Block REPEATER = register("repeater", new Block(BlockBehaviour.Properties.of().strength(0.0F)));
	public static final Block REDSTONE_TORCH = register("redstone_torch", new Block(BlockBehaviour.Properties.of().strength(0.0F)));
	public static final Block TNT = register("tnt", new Block(BlockBehaviour.Properties.of().strength(0.0F)));
}
