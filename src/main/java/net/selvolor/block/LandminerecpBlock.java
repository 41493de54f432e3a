/*
 * A plain block that sounds like wood, with hardness 1 and blast resistance 10.
 */
package net.selvolor.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public class LandminerecpBlock extends Block {
	public LandminerecpBlock() {
		super(Block.Properties.of().sound(SoundType.WOOD).strength(1f, 10f));
	}
}
