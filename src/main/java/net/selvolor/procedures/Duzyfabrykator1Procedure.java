/*
 * Runs only on the server. It reads three stored coordinate triples from the controller, copies
 * the energy found at each one into the controller's own data, and then reports the controller's
 * block as updated.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Duzyfabrykator1Procedure {
	/**
	 * Copies the energy of the three battery compartments, at the places
	 * DuzyfabrykatorpozycjetikiProcedure stored, onto the controller as "energia1..3", where the
	 * client's screen reads them.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.isClientSide())
			return;
		BlockPos _bp = BlockPos.containing(x, y, z);
		BlockEntity _blockEntity = world.getBlockEntity(_bp);
		BlockState _bs = world.getBlockState(_bp);
		if (_blockEntity == null)
			return;
		for (int i = 1; i <= 3; i++) {
			// The stored doubles are floored into a BlockPos, so 10.0, 64.0, -3.0 gives 10, 64,
			// -3. Coordinates that were never stored read as 0 and point at 0, 0, 0.
			BlockEntity bateria = world.getBlockEntity(BlockPos.containing(_blockEntity.getPersistentData().getDouble("bateria" + i + "x"),
					_blockEntity.getPersistentData().getDouble("bateria" + i + "y"), _blockEntity.getPersistentData().getDouble("bateria" + i + "z")));
			// A missing battery writes 0 instead of keeping the old value.
			_blockEntity.getPersistentData().putDouble("energia" + i, bateria != null ? bateria.getPersistentData().getDouble("energia") : 0);
		}
		// Old and new state are the same, because only the block entity's data changed.
		if (world instanceof Level _level)
			_level.sendBlockUpdated(_bp, _bs, _bs, 3);
	}
}
