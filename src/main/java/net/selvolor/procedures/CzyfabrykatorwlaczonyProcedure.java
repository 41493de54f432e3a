/*
 * Reports the boolean "wlaczony" flag of the block entity at the floored x, y, z.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class CzyfabrykatorwlaczonyProcedure {
	/**
	 * True when the "wlaczony" flag is set; the counterpart of CzyfabrykatorwylaczonyProcedure.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.getBlockEntity(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().getBoolean(tag);
				// A missing block entity counts as off, and so does a block entity without the
				// tag, since a missing boolean reads false.
				return false;
			}
		}.getValue(world, BlockPos.containing(x, y, z), "wlaczony")) {
			return true;
		}
		return false;
	}
}
