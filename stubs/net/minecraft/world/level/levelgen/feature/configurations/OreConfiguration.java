// Stand-in for Minecraft's OreConfiguration (the game is not served here): the blocks an ore vein
// replaces, what it puts there, and how many.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

public class OreConfiguration implements FeatureConfiguration {
	/**
	 * This codec is empty; Minecraft's encodes and decodes the targets, size and air-exposure
	 * discard chance.
	 */
	public static final Codec<OreConfiguration> CODEC = new Codec<>() {
	};
	public static final Codec<OreConfiguration> f_67837_ = CODEC;
	public final List<TargetBlockState> targetStates;
	public final int size;

	public OreConfiguration(List<TargetBlockState> targetStates, int size) {
		this.targetStates = targetStates;
		this.size = size;
	}

	public static TargetBlockState target(RuleTest target, BlockState state) {
		return new TargetBlockState(target, state);
	}

	public static TargetBlockState m_161021_(RuleTest target, BlockState state) {
		return target(target, state);
	}

	public static class TargetBlockState {
		public final RuleTest target;
		public final BlockState state;

		TargetBlockState(RuleTest target, BlockState state) {
			this.target = target;
			this.state = state;
		}
	}
}
