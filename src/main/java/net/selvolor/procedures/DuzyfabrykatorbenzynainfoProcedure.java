package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class DuzyfabrykatorbenzynainfoProcedure {
	/**
	 * The gasoline in the big fabricator's two tanks, as Duzyfabrykator2Procedure adds it up on the controller.
	 */
	public static String execute(LevelAccessor world, double x, double y, double z) {
		return "Gasoline: " + new DecimalFormat("##").format(new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.getBlockEntity(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().getDouble(tag);
				return -1;
			}
		}.getValue(world, BlockPos.containing(x, y, z), "benzyna"));
	}
}
