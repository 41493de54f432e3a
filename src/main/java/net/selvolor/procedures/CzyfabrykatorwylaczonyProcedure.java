/*
 * Returns true unless the block entity at the given coordinates holds a persistent wlaczony flag
 * set to true; a position with no block entity also gives true.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class CzyfabrykatorwylaczonyProcedure {

	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (!(new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128471_(tag);
				// A missing block entity reads as false here, which the outer negation turns into
				// true.
				return false;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "wlaczony"))) {
			return true;
		}
		return false;
	}
}
