/*
 * A plain block that sounds like metal, with hardness 1 and blast resistance 10.
 */
package net.selvolor.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public class LandmineBlock extends Block {
	public LandmineBlock() {
		super(Block.Properties.of().sound(SoundType.METAL).strength(1f, 10f));
	}
}
