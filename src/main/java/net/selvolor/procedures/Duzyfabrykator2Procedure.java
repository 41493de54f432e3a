/*
 * Runs only on the server. It sums the values found at two positions stored on the controller,
 * writes the total back onto the controller, and reports its block as updated.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Duzyfabrykator2Procedure {
	/**
	 * Adds up the gasoline of the two tanks, at the places DuzyfabrykatorpozycjetikiProcedure
	 * stored, onto the controller as "benzyna", where the client's screen reads it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.isClientSide())
			return;
		BlockPos _bp = BlockPos.containing(x, y, z);
		BlockEntity _blockEntity = world.getBlockEntity(_bp);
		BlockState _bs = world.getBlockState(_bp);
		if (_blockEntity == null)
			return;
		// Starts at 0, so an absent tank adds nothing. Tanks holding 300 and 150 give 450, and
		// with the second tank missing the total is 300.
		double benzyna = 0;
		for (int i = 1; i <= 2; i++) {
			BlockEntity zbiornik = world.getBlockEntity(BlockPos.containing(_blockEntity.getPersistentData().getDouble("zbiornik" + i + "x"),
					_blockEntity.getPersistentData().getDouble("zbiornik" + i + "y"), _blockEntity.getPersistentData().getDouble("zbiornik" + i + "z")));
			if (zbiornik != null)
				benzyna = benzyna + zbiornik.getPersistentData().getDouble("benzyna");
		}
		_blockEntity.getPersistentData().putDouble("benzyna", benzyna);
		// The state passed as both old and new is the one read before the write, since only data
		// changed.
		if (world instanceof Level _level)
			_level.sendBlockUpdated(_bp, _bs, _bs, 3);
	}
}
