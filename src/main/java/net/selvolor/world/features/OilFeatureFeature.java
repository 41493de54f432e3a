package net.selvolor.world.features;

import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.selvolor.procedures.RopProcedure;

/**
 * Oil deposits: an ore vein (configured in data/selvolor/worldgen) placed only where
 * RopProcedure allows it, on a seabed of sand, gravel, dirt or stone with water above.
 */
public class OilFeatureFeature extends OreFeature {
	public OilFeatureFeature() {
		super(OreConfiguration.CODEC);
	}

	@Override
	public boolean place(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.level();
		int x = context.origin().getX();
		int y = context.origin().getY();
		int z = context.origin().getZ();
		if (!RopProcedure.execute(world, x, y, z))
			return false;
		return super.place(context);
	}
}
