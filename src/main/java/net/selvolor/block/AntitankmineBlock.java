/*
 * Plain metal-sounding block with hardness 1 and blast resistance 10, and no behaviour of its own.
 */
package net.selvolor.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public class AntitankmineBlock extends Block {
	public AntitankmineBlock() {
		super(Block.Properties.of().sound(SoundType.METAL).strength(1f, 10f));
	}
}
