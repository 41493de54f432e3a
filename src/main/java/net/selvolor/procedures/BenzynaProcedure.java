/*
 * Builds a label from the "benzyna" value of the block entity at the floored x, y, z, read through
 * an anonymous helper object.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BenzynaProcedure {
	/**
	 * The generator's gasoline (block entity "benzyna"), as a whole number.
	 */
	public static String execute(LevelAccessor world, double x, double y, double z) {
		return "Gasoline: " + new DecimalFormat("##").format(new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.getBlockEntity(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().getDouble(tag);
				// With no block entity this gives -1, shown as "Gasoline: -1". The "##" pattern
				// prints no decimals and rounds half-even, so 12.5 shows 12 and 13.5 shows 14.
				return -1;
			}
		}.getValue(world, BlockPos.containing(x, y, z), "benzyna"));
	}
}
