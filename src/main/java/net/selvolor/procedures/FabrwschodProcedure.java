/*
 * Runs the same kind of structure test as the south check, but for a block facing east, and stores
 * the result as "east" in the block entity's persistent data. Here the pattern runs along z from
 * z-1 to z+2 and back along x from x to x-2, in three layers from y-1 to y+1. The test is split
 * into two conditions: jeden covers the bottom and middle layers, and dwa covers the top layer,
 * which is made entirely of the second casing. Both conditions must hold. The flag is written only
 * on the server and is followed by a block update, while other facings leave it untouched.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.selvolor.init.SelvolorModBlocks;

public class FabrwschodProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockState blok6 = Blocks.AIR.defaultBlockState();
		BlockState blok5 = Blocks.AIR.defaultBlockState();
		BlockState blok4 = Blocks.AIR.defaultBlockState();
		BlockState blok3 = Blocks.AIR.defaultBlockState();
		BlockState blok2 = Blocks.AIR.defaultBlockState();
		BlockState blok1 = Blocks.AIR.defaultBlockState();
		// jeden holds the result for the two lower layers and dwa the result for the top layer.
		boolean jeden = false;
		boolean trzy = false;
		boolean dwa = false;
		// These map the pattern letters to mod blocks; comparisons use getBlock() only, so placed
		// blocks match whatever their state properties are.
		blok1 = SelvolorModBlocks.CASING.get().defaultBlockState();
		blok2 = SelvolorModBlocks.TANK.get().defaultBlockState();
		blok3 = SelvolorModBlocks.STORAGE.get().defaultBlockState();
		blok4 = SelvolorModBlocks.BATTERY_COMPARTMENT.get().defaultBlockState();
		blok5 = SelvolorModBlocks.MACHINERY.get().defaultBlockState();
		blok6 = SelvolorModBlocks.CASING_2.get().defaultBlockState();
		// Only checks the structure when the block faces east; lower layers first, then the top layer
		if ((new Object() {
			// Same orientation lookup: a "facing" Direction is used first, then AXIS or
			// HORIZONTAL_AXIS mapped to the positive direction, so a block on the X axis reads as
			// EAST; with none of these it returns NORTH and the east check fails.
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.getBlockState(pos);
				Property<?> property = _bs.getBlock().getStateDefinition().getProperty("facing");
				if (property != null && _bs.getValue(property) instanceof Direction _dir) {
					return _dir;
				}
				if (_bs.hasProperty(BlockStateProperties.AXIS)) {
					return Direction.fromAxisAndDirection(_bs.getValue(BlockStateProperties.AXIS), Direction.AxisDirection.POSITIVE);
				}
				if (_bs.hasProperty(BlockStateProperties.HORIZONTAL_AXIS)) {
					return Direction.fromAxisAndDirection(_bs.getValue(BlockStateProperties.HORIZONTAL_AXIS), Direction.AxisDirection.POSITIVE);
				}
				return Direction.NORTH;
			}
		}.getDirection(BlockPos.containing(x, y, z))) == Direction.EAST) {
			// Lower two layers, 23 positions in total. In column x there is a tank at z+2 in both
			// layers, casing at z+1 in both, casing below the controller, and a battery
			// compartment at z-1 over casing. Columns x-1 and x-2 each carry storage at z+2,
			// machinery at z+1 and z, and a battery compartment at z-1, with casing under all
			// four.
			if ((world.getBlockState(BlockPos.containing(x + 0, y + -1, z + 2))).getBlock() == blok2.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + 0, y + -1, z + 1))).getBlock() == blok1.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + 0, y + -1, z + 0))).getBlock() == blok1.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + 0, y + -1, z + -1))).getBlock() == blok1.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + 0, y + 0, z + -1))).getBlock() == blok4.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + 0, y + 0, z + 1))).getBlock() == blok1.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + 0, y + 0, z + 2))).getBlock() == blok2.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -1, y + 0, z + 2))).getBlock() == blok3.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -1, y + 0, z + 1))).getBlock() == blok5.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -1, y + 0, z + 0))).getBlock() == blok5.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -1, y + 0, z + -1))).getBlock() == blok4.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -1, y + -1, z + -1))).getBlock() == blok1.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -1, y + -1, z + 0))).getBlock() == blok1.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -1, y + -1, z + 1))).getBlock() == blok1.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -1, y + -1, z + 2))).getBlock() == blok1.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -2, y + 0, z + 2))).getBlock() == blok3.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -2, y + 0, z + 1))).getBlock() == blok5.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -2, y + 0, z + 0))).getBlock() == blok5.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -2, y + 0, z + -1))).getBlock() == blok4.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -2, y + -1, z + -1))).getBlock() == blok1.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -2, y + -1, z + 0))).getBlock() == blok1.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -2, y + -1, z + 1))).getBlock() == blok1.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -2, y + -1, z + 2))).getBlock() == blok1.getBlock()) {
				jeden = true;
			}
			// Top layer: all twelve positions over the 3-by-4 footprint (x-2..x, z-1..z+2) must be
			// the second casing, including the one directly above the controller.
			if ((world.getBlockState(BlockPos.containing(x + 0, y + 1, z + 2))).getBlock() == blok6.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + 0, y + 1, z + 1))).getBlock() == blok6.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + 0, y + 1, z + 0))).getBlock() == blok6.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + 0, y + 1, z + -1))).getBlock() == blok6.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -1, y + 1, z + 0))).getBlock() == blok6.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -1, y + 1, z + 1))).getBlock() == blok6.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -1, y + 1, z + 2))).getBlock() == blok6.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -1, y + 1, z + -1))).getBlock() == blok6.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -2, y + 1, z + 0))).getBlock() == blok6.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -2, y + 1, z + 1))).getBlock() == blok6.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -2, y + 1, z + 2))).getBlock() == blok6.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -2, y + 1, z + -1))).getBlock() == blok6.getBlock()) {
				dwa = true;
			}
			// Both conditions are required; for example, any other block at (x, y+1, z) makes dwa
			// false and stores false.
			if (jeden && dwa) {
				// The flag is written only on the server; a missing block entity skips the flag
				// but still sends the update with flag value 3.
				if (!world.isClientSide()) {
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putBoolean("east", true);
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
				}
			} else {
				// A failed check clears "east", so a structure broken after completion is reported
				// as incomplete on the next call.
				if (!world.isClientSide()) {
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putBoolean("east", false);
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
				}
			}
		}
	}
}
