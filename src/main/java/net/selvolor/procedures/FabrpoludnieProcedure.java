/*
 * Checks whether a multiblock of mod blocks surrounds the block at (x, y, z) when that block faces
 * south, and stores the answer as the boolean "south" in that block's block-entity persistent
 * data. The structure is tested as three vertical slices at z, z-1 and z-2. Each slice is three
 * blocks tall (y-1 to y+1) and four wide (x-2 to x+1), and is compared block type by block type.
 * The flag is set true only when all three slices match, and any mismatch writes false. The write
 * happens only on the server and is followed by a block update.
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

public class FabrpoludnieProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockState blok6 = Blocks.AIR.defaultBlockState();
		BlockState blok5 = Blocks.AIR.defaultBlockState();
		BlockState blok4 = Blocks.AIR.defaultBlockState();
		BlockState blok3 = Blocks.AIR.defaultBlockState();
		BlockState blok2 = Blocks.AIR.defaultBlockState();
		BlockState blok1 = Blocks.AIR.defaultBlockState();
		// One flag per slice: jeden for z-2, dwa for z and trzy for z-1; each starts false, so a
		// slice that fails its test keeps the final result negative.
		boolean jeden = false;
		boolean trzy = false;
		boolean dwa = false;
		// Each blokN stands for one block of the pattern: blok1 casing for the bottom layer, blok6
		// the second casing for the top layer, blok2 tank, blok3 storage, blok4 battery
		// compartment and blok5 machinery; only getBlock() of these is compared, so the state
		// properties of placed blocks never matter.
		blok1 = SelvolorModBlocks.CASING.get().defaultBlockState();
		blok2 = SelvolorModBlocks.TANK.get().defaultBlockState();
		blok3 = SelvolorModBlocks.STORAGE.get().defaultBlockState();
		blok4 = SelvolorModBlocks.BATTERY_COMPARTMENT.get().defaultBlockState();
		blok5 = SelvolorModBlocks.MACHINERY.get().defaultBlockState();
		blok6 = SelvolorModBlocks.CASING_2.get().defaultBlockState();
		// Only checks the structure when the block faces south; each flag covers one slice of it
		if ((new Object() {
			// A "facing" property holding a Direction wins; otherwise AXIS or HORIZONTAL_AXIS maps
			// to that axis' positive direction, so a block on the Z axis reads as SOUTH; with none
			// of these it returns NORTH, which never passes the south test.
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
		}.getDirection(BlockPos.containing(x, y, z))) == Direction.SOUTH) {
			// Slice at z-2: the middle row has a battery compartment at x+1, machinery at x and
			// x-1 and storage at x-2, with casing under all four and the second casing above all
			// four; the && chain stops at the first mismatch.
			if ((world.getBlockState(BlockPos.containing(x + 1, y + 0, z - 2))).getBlock() == blok4.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + 0, y + 0, z - 2))).getBlock() == blok5.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -1, y + 0, z - 2))).getBlock() == blok5.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -2, y + 0, z - 2))).getBlock() == blok3.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -2, y + -1, z - 2))).getBlock() == blok1.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -1, y + -1, z - 2))).getBlock() == blok1.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + 0, y + -1, z - 2))).getBlock() == blok1.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + 1, y + -1, z - 2))).getBlock() == blok1.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -2, y + 1, z - 2))).getBlock() == blok6.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -1, y + 1, z - 2))).getBlock() == blok6.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + 0, y + 1, z - 2))).getBlock() == blok6.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + 1, y + 1, z - 2))).getBlock() == blok6.getBlock()) {
				jeden = true;
			}
			// Slice at the controller's own z: the middle row skips x itself and expects a battery
			// compartment at x+1, casing at x-1 and a tank at x-2; for example, a controller at
			// (10, 64, 5) needs tanks at (8, 64, 5) and (8, 63, 5).
			if ((world.getBlockState(BlockPos.containing(x + 1, y + 0, z - 0))).getBlock() == blok4.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -1, y + 0, z - 0))).getBlock() == blok1.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -1, y + -1, z - 0))).getBlock() == blok1.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + 1, y + -1, z - 0))).getBlock() == blok1.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -2, y + -1, z - 0))).getBlock() == blok2.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -2, y + 0, z - 0))).getBlock() == blok2.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + 0, y + -1, z - 0))).getBlock() == blok1.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -2, y + 1, z - 0))).getBlock() == blok6.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -1, y + 1, z - 0))).getBlock() == blok6.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + 0, y + 1, z - 0))).getBlock() == blok6.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + 1, y + 1, z - 0))).getBlock() == blok6.getBlock()) {
				dwa = true;
			}
			// Slice at z-1 uses the same layout as the z-2 slice; only the order of the tests
			// differs.
			if ((world.getBlockState(BlockPos.containing(x + 1, y + 0, z - 1))).getBlock() == blok4.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + 0, y + 0, z - 1))).getBlock() == blok5.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -1, y + 0, z - 1))).getBlock() == blok5.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -2, y + 0, z - 1))).getBlock() == blok3.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -2, y + -1, z - 1))).getBlock() == blok1.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + 0, y + -1, z - 1))).getBlock() == blok1.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + 1, y + -1, z - 1))).getBlock() == blok1.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -1, y + -1, z - 1))).getBlock() == blok1.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -2, y + 1, z - 1))).getBlock() == blok6.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + -1, y + 1, z - 1))).getBlock() == blok6.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + 0, y + 1, z - 1))).getBlock() == blok6.getBlock()
					&& (world.getBlockState(BlockPos.containing(x + 1, y + 1, z - 1))).getBlock() == blok6.getBlock()) {
				trzy = true;
			}
			// A single wrong or missing block in any slice leaves its flag false and sends control
			// to the false branch.
			if (jeden && dwa && trzy) {
				// Persistent data is written only on the server; on a client the whole branch does
				// nothing.
				if (!world.isClientSide()) {
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					// A position without a block entity stores no flag but still gets the block
					// update below.
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putBoolean("south", true);
					// Passing the same state as old and new with flag value 3 signals the position
					// without changing the block; LevelAccessor lacks this method, hence the Level
					// check.
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
				}
			} else {
				// A failed check writes false, so a structure broken after an earlier success is
				// reported as incomplete.
				if (!world.isClientSide()) {
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putBoolean("south", false);
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
				}
			}
		}
	}
}
