/*
 * Plain wood-sounding block with hardness 1 and blast resistance 10, and no behaviour of its own.
 */
package net.selvolor.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public class AntitankminerecpBlock extends Block {
	public AntitankminerecpBlock() {
		super(Block.Properties.of().sound(SoundType.WOOD).strength(1f, 10f));
	}
}
