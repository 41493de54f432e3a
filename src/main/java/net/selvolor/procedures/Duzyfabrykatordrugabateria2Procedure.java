/*
 * Compares the controller's copy of "energia2", refreshed by Duzyfabrykator1Procedure, with a
 * single threshold.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Duzyfabrykatordrugabateria2Procedure {
	/**
	 * Level 2 of the second battery cell: its charge (of 2500) is above 625, i.e. above 25%.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.getBlockEntity(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().getDouble(tag);
				// Without a block entity, -1 gives false. The comparison is strict, so exactly 625
				// gives false and 626 gives true.
				return -1;
			}
		}.getValue(world, BlockPos.containing(x, y, z), "energia2") > 625;
	}
}
