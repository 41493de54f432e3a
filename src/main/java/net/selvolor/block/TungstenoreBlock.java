/*
 * Stone-sounding block with hardness 4.5 and blast resistance 3 that drops its loot only when
 * mined with the correct tool.
 */
package net.selvolor.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public class TungstenoreBlock extends Block {
	public TungstenoreBlock() {
		super(Block.Properties.of().sound(SoundType.STONE).strength(4.5f, 3f).requiresCorrectToolForDrops());
	}
}
