/*
 * Checks a three-row block structure next to a block whose facing reads as NORTH, and stores the
 * result as the boolean "north" in that block entity's persistent data. Only a NORTH reading leads
 * to any check, so other facings leave the flag untouched. Rows at z, z+1 and z+2, each spanning
 * x-1 to x+2 and y-1 to y+1, set one flag apiece. The stored value is true only when all three
 * rows match. Writes happen only off the client side and are followed by a block update for the
 * position.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.selvolor.init.SelvolorModBlocks;

public class FabrpolnocProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// These start as air and are replaced just below with six mod block types; comparisons use
		// only getBlock(), so state properties of the placed blocks are ignored.
		BlockState blok6 = Blocks.AIR.defaultBlockState();
		BlockState blok5 = Blocks.AIR.defaultBlockState();
		BlockState blok4 = Blocks.AIR.defaultBlockState();
		BlockState blok3 = Blocks.AIR.defaultBlockState();
		BlockState blok2 = Blocks.AIR.defaultBlockState();
		BlockState blok1 = Blocks.AIR.defaultBlockState();
		// One flag per row: jeden for z+2, dwa for z+0, trzy for z+1; each starts false, so a row
		// that fails stays false.
		boolean jeden = false;
		boolean trzy = false;
		boolean dwa = false;
		blok1 = ((Block) SelvolorModBlocks.CASING.get()).defaultBlockState();
		blok2 = ((Block) SelvolorModBlocks.TANK.get()).defaultBlockState();
		blok3 = ((Block) SelvolorModBlocks.STORAGE.get()).defaultBlockState();
		blok4 = ((Block) SelvolorModBlocks.BATTERY_COMPARTMENT.get()).defaultBlockState();
		blok5 = ((Block) SelvolorModBlocks.MACHINERY.get()).defaultBlockState();
		blok6 = ((Block) SelvolorModBlocks.CASING_2.get()).defaultBlockState();
		// Prefers a property named facing that holds a Direction, then the positive end of an AXIS
		// or HORIZONTAL_AXIS property; a block with none of these reports NORTH and is checked as
		// if it faced north.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.getBlockState(pos);
				Property<?> _property = _bs.getBlock().getStateDefinition().getProperty("facing");
				if (_property != null && _bs.getValue(_property) instanceof Direction _dir) {
					return _dir;
				} else if (_bs.hasProperty(BlockStateProperties.AXIS)) {
					return Direction.fromAxisAndDirection(_bs.getValue(BlockStateProperties.AXIS), Direction.AxisDirection.POSITIVE);
				} else if (_bs.hasProperty(BlockStateProperties.HORIZONTAL_AXIS)) {
					return Direction.fromAxisAndDirection(_bs.getValue(BlockStateProperties.HORIZONTAL_AXIS), Direction.AxisDirection.POSITIVE);
				}
				return Direction.NORTH;
			}
		}.getDirection(BlockPos.containing(x, y, z)) == Direction.NORTH) {
			// Row z+2: the bottom layer (y-1) is four blok1; the middle layer runs blok4, blok5,
			// blok5, blok3 from x-1 to x+2; the top layer is four blok6. For an origin at (10, 64,
			// 10), this reads x 9 to 12 and y 63 to 65 at z 12, stopping at the first mismatch.
			if (world.getBlockState(BlockPos.containing(x + -1, y + 0, z + 2)).getBlock() == blok4.getBlock() && world.getBlockState(BlockPos.containing(x + 0, y + 0, z + 2)).getBlock() == blok5.getBlock()
					&& world.getBlockState(BlockPos.containing(x + 1, y + 0, z + 2)).getBlock() == blok5.getBlock() && world.getBlockState(BlockPos.containing(x + 2, y + 0, z + 2)).getBlock() == blok3.getBlock()
					&& world.getBlockState(BlockPos.containing(x + 2, y + -1, z + 2)).getBlock() == blok1.getBlock() && world.getBlockState(BlockPos.containing(x + 1, y + -1, z + 2)).getBlock() == blok1.getBlock()
					&& world.getBlockState(BlockPos.containing(x + 0, y + -1, z + 2)).getBlock() == blok1.getBlock() && world.getBlockState(BlockPos.containing(x + -1, y + -1, z + 2)).getBlock() == blok1.getBlock()
					&& world.getBlockState(BlockPos.containing(x + 2, y + 1, z + 2)).getBlock() == blok6.getBlock() && world.getBlockState(BlockPos.containing(x + 1, y + 1, z + 2)).getBlock() == blok6.getBlock()
					&& world.getBlockState(BlockPos.containing(x + 0, y + 1, z + 2)).getBlock() == blok6.getBlock() && world.getBlockState(BlockPos.containing(x + -1, y + 1, z + 2)).getBlock() == blok6.getBlock()) {
				jeden = true;
			}
			// Row z+0 holds the origin itself, so (x, y, z) is not tested. Here x-1 at y is blok4,
			// x+1 at y is blok1, the x+2 column at y-1 and y is blok2, the bottom from x-1 to x+1
			// is blok1, and the top is four blok6.
			if (world.getBlockState(BlockPos.containing(x + -1, y + 0, z + 0)).getBlock() == blok4.getBlock() && world.getBlockState(BlockPos.containing(x + 1, y + 0, z + 0)).getBlock() == blok1.getBlock()
					&& world.getBlockState(BlockPos.containing(x + 1, y + -1, z + 0)).getBlock() == blok1.getBlock() && world.getBlockState(BlockPos.containing(x + -1, y + -1, z + 0)).getBlock() == blok1.getBlock()
					&& world.getBlockState(BlockPos.containing(x + 2, y + -1, z + 0)).getBlock() == blok2.getBlock() && world.getBlockState(BlockPos.containing(x + 2, y + 0, z + 0)).getBlock() == blok2.getBlock()
					&& world.getBlockState(BlockPos.containing(x + 0, y + -1, z + 0)).getBlock() == blok1.getBlock() && world.getBlockState(BlockPos.containing(x + 2, y + 1, z + 0)).getBlock() == blok6.getBlock()
					&& world.getBlockState(BlockPos.containing(x + 1, y + 1, z + 0)).getBlock() == blok6.getBlock() && world.getBlockState(BlockPos.containing(x + 0, y + 1, z + 0)).getBlock() == blok6.getBlock()
					&& world.getBlockState(BlockPos.containing(x + -1, y + 1, z + 0)).getBlock() == blok6.getBlock()) {
				dwa = true;
			}
			// Row z+1 must match the same pattern as row z+2; only the order of the bottom-layer
			// checks differs.
			if (world.getBlockState(BlockPos.containing(x + -1, y + 0, z + 1)).getBlock() == blok4.getBlock() && world.getBlockState(BlockPos.containing(x + 0, y + 0, z + 1)).getBlock() == blok5.getBlock()
					&& world.getBlockState(BlockPos.containing(x + 1, y + 0, z + 1)).getBlock() == blok5.getBlock() && world.getBlockState(BlockPos.containing(x + 2, y + 0, z + 1)).getBlock() == blok3.getBlock()
					&& world.getBlockState(BlockPos.containing(x + 2, y + -1, z + 1)).getBlock() == blok1.getBlock() && world.getBlockState(BlockPos.containing(x + 0, y + -1, z + 1)).getBlock() == blok1.getBlock()
					&& world.getBlockState(BlockPos.containing(x + -1, y + -1, z + 1)).getBlock() == blok1.getBlock() && world.getBlockState(BlockPos.containing(x + 1, y + -1, z + 1)).getBlock() == blok1.getBlock()
					&& world.getBlockState(BlockPos.containing(x + 2, y + 1, z + 1)).getBlock() == blok6.getBlock() && world.getBlockState(BlockPos.containing(x + 1, y + 1, z + 1)).getBlock() == blok6.getBlock()
					&& world.getBlockState(BlockPos.containing(x + 0, y + 1, z + 1)).getBlock() == blok6.getBlock() && world.getBlockState(BlockPos.containing(x + -1, y + 1, z + 1)).getBlock() == blok6.getBlock()) {
				trzy = true;
			}
			// The structure counts only when every row matched; one wrong block anywhere writes
			// false.
			if (jeden && dwa && trzy) {
				// Entity data changes only when the world is not client side; a client call does
				// nothing here.
				if (!world.isClientSide()) {
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					// Without a block entity the flag cannot be stored, yet the update below is
					// still sent.
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putBoolean("north", true);
					// Old and new state are the same object because only entity data changed; a
					// world that is not a Level gets no update.
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
				}
			} else {
				// Writing false on every call clears a flag left true after the structure is
				// broken.
				if (!world.isClientSide()) {
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putBoolean("north", false);
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
				}
			}
		}
	}
}
