/*
 * Produces a status line for the block at the position, using two values from its block entity's
 * persistent data: the "wlaczony" flag and the "benzyna" amount.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class KomunikatProcedure {
	/**
	 * Warns when the generator is switched on but has no gasoline left.
	 */
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// The flag is checked first, and && stops when the flag is false. A missing block entity
		// therefore gives "" without reaching the -1 fallback.
		if (new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.getBlockEntity(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().getBoolean(tag);
				return false;
			}
		}.getValue(world, BlockPos.containing(x, y, z), "wlaczony") && new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.getBlockEntity(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().getDouble(tag);
				return -1;
			}
		}.getValue(world, BlockPos.containing(x, y, z), "benzyna") <= 0) {
			return "No fuel";
		}
		return "";
	}
}
