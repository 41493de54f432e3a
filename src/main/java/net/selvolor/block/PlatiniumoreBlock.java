/*
 * Stone-sounding block with hardness 3 and blast resistance 3 that drops its loot only when mined
 * with the correct tool.
 */
package net.selvolor.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public class PlatiniumoreBlock extends Block {
	public PlatiniumoreBlock() {
		super(Block.Properties.of().sound(SoundType.STONE).strength(3f, 3f).requiresCorrectToolForDrops());
	}
}
