/*
 * Builds a percentage label for the third compartment from the block entity's persistent
 * "energia3" value.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Ogniwo3procentProcedure {
	/**
	 * The charge of the third battery compartment as a percentage of 2500.
	 */
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// The value is divided by 2500, times 100, and rounded to a whole number; 2000 gives
		// "Energy: 80%", and values above 2500 exceed 100%. A missing block entity yields -1, so
		// the result falls below zero before rounding.
		return "Energy: " + new DecimalFormat("##").format(new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.getBlockEntity(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().getDouble(tag);
				return -1;
			}
		}.getValue(world, BlockPos.containing(x, y, z), "energia3") / 2500 * 100) + "%";
	}
}
