// Stand-in for Minecraft's PlacedFeature (the game is not served here): a configured feature and where
// world generation tries it.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<Object> placement) {
}
