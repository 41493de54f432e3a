// Stand-in for Minecraft's Feature (the game is not served here): something world generation places.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
	public boolean place(FeaturePlaceContext<FC> context) {
		return m_142674_(context);
	}

	public boolean m_142674_(FeaturePlaceContext<FC> context) {
		return false;
	}
}
