/*
 * Plain gravel-sounding block with hardness 1 and blast resistance 10, and no behaviour of its
 * own.
 */
package net.selvolor.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public class OilBlock extends Block {
	public OilBlock() {
		super(Block.Properties.of().sound(SoundType.GRAVEL).strength(1f, 10f));
	}
}
