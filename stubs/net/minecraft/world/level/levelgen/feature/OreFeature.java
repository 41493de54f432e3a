// Stand-in for Minecraft's OreFeature (the game is not served here): places a vein of up to `size` ore
// blocks around the origin, each only where the block matches a target (the game's vein shape is not
// rebuilt).
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class OreFeature extends Feature<OreConfiguration> {
	public OreFeature(Codec<OreConfiguration> codec) {
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel level = context.level();
		RandomSource random = context.random();
		boolean placed = false;
		for (int i = 0; i < context.config().size; i++) {
			BlockPos pos = context.origin().offset(random.nextInt(3) - 1, random.nextInt(3) - 1, random.nextInt(3) - 1);
			BlockState state = level.getBlockState(pos);
			for (OreConfiguration.TargetBlockState target : context.config().targetStates) {
				if (target.target.test(state, random)) {
					level.setBlock(pos, target.state, 2);
					placed = true;
					break;
				}
			}
		}
		return placed;
	}
}
