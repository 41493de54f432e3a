/*
 * Decides whether a fixed 3×4×3 structure surrounds the block at x, y, z and stores the answer as
 * the persistent boolean "west" on that block's entity. Only a west-facing block is checked; for
 * any other facing nothing is read or written. Two block-pattern tests set local flags, and the
 * value becomes true only when both pass. Off the client side the value is written and then a
 * block update follows.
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

public class FabrzachodProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Placeholder states, replaced below before any comparison.
		BlockState blok6 = Blocks.f_50016_.m_49966_();
		BlockState blok5 = Blocks.f_50016_.m_49966_();
		BlockState blok4 = Blocks.f_50016_.m_49966_();
		BlockState blok3 = Blocks.f_50016_.m_49966_();
		BlockState blok2 = Blocks.f_50016_.m_49966_();
		BlockState blok1 = Blocks.f_50016_.m_49966_();
		boolean jeden = false;
		boolean trzy = false;
		boolean dwa = false;
		// Only the block type of each state matters, since every comparison goes through m_60734_
		// on both sides, so in-world property values never affect matching.
		blok1 = SelvolorModBlocks.CASING.get().m_49966_();
		blok2 = SelvolorModBlocks.TANK.get().m_49966_();
		blok3 = SelvolorModBlocks.STORAGE.get().m_49966_();
		blok4 = SelvolorModBlocks.BATTERY_COMPARTMENT.get().m_49966_();
		blok5 = SelvolorModBlocks.MACHINERY.get().m_49966_();
		blok6 = SelvolorModBlocks.CASING_2.get().m_49966_();
		// A property named "facing" that holds a Direction wins. Otherwise an axis property maps
		// to its positive direction, which is never WEST, and failing both the helper returns
		// NORTH. So only a real "facing" value of WEST continues.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property != null && _bs.m_61143_(_property) instanceof Direction _dir)
					return _dir;
				else if (_bs.m_61138_(BlockStateProperties.f_61365_))
					return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
				else if (_bs
						.m_61138_(BlockStateProperties.f_61364_))
					return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
				return Direction.NORTH;
			}
		}.getDirection(BlockPos.m_274561_(x, y, z)) == Direction.WEST) {
			// Lower body, 23 positions over x 0..2 and z -2..1. Layer y-1 is all CASING except
			// TANK at x0, z-2. In layer y, x0 holds TANK, CASING, the unchecked controller and
			// BATTERY_COMPARTMENT from z-2 to z1. At x1 and x2 it holds STORAGE, MACHINERY,
			// MACHINERY and BATTERY_COMPARTMENT. The && chain stops at the first mismatch.
			if (

			world.m_8055_(BlockPos.m_274561_(x + 0, y + -1, z + -2)).m_60734_() == blok2.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 0, y + -1, z + -1)).m_60734_() == blok1.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 0, y + -1, z + 0)).m_60734_() == blok1.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 0, y + -1, z + 1)).m_60734_() == blok1.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 0, y + 0, z + 1)).m_60734_() == blok4.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 0, y + 0, z + -1)).m_60734_() == blok1.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 0, y + 0, z + -2)).m_60734_() == blok2.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 1, y + 0, z + -2)).m_60734_() == blok3.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 1, y + 0, z + -1)).m_60734_() == blok5.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 1, y + 0, z + 0)).m_60734_() == blok5.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 1, y + 0, z + 1)).m_60734_() == blok4.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 1, y + -1, z + 1)).m_60734_() == blok1.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 1, y + -1, z + 0)).m_60734_() == blok1.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 1, y + -1, z + -1)).m_60734_() == blok1.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 1, y + -1, z + -2)).m_60734_() == blok1.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 2, y + 0, z + -2)).m_60734_() == blok3.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 2, y + 0, z + -1)).m_60734_() == blok5.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 2, y + 0, z + 0)).m_60734_() == blok5.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 2, y + 0, z + 1)).m_60734_() == blok4.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 2, y + -1, z + 1)).m_60734_() == blok1.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 2, y + -1, z + 0)).m_60734_() == blok1.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 2, y + -1, z + -1)).m_60734_() == blok1.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 2, y + -1, z + -2)).m_60734_() == blok1.m_60734_()) {

				jeden = true;

			}

			// Roof: all 12 positions of layer y+1 must be CASING_2. With the 23 above plus the
			// controller, this covers 36 positions.
			if (

			world.m_8055_(BlockPos.m_274561_(x + 0, y + 1, z + -2)).m_60734_() == blok6.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 0, y + 1, z + -1)).m_60734_() == blok6.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 0, y + 1, z + 0)).m_60734_() == blok6.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 0, y + 1, z + 1)).m_60734_() == blok6.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z + 0)).m_60734_() == blok6.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z + -1)).m_60734_() == blok6.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z + -2)).m_60734_() == blok6.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z + 1)).m_60734_() == blok6.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z + 0)).m_60734_() == blok6.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z + -1)).m_60734_() == blok6.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z + -2)).m_60734_() == blok6.m_60734_() &&

					world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z + 1)).m_60734_() == blok6.m_60734_()) {

				dwa = true;

			}

			// Both tests always run, so a complete body missing one roof block still stores false.
			if (jeden && dwa) {

				if (!world.m_5776_()) {

					BlockPos _bp = BlockPos.m_274561_(x, y, z);

					// Without a block entity the write is skipped, but the update still happens.
					BlockEntity _blockEntity = world.m_7702_(_bp);

					BlockState _bs = world.m_8055_(_bp);

					if (_blockEntity != null)

						_blockEntity.getPersistentData().m_128379_("west", (true));

					if (world instanceof Level _level) {

						// Old and new state are the same, so the block itself is unchanged. Flags
						// 3 only mark the position as updated so the rewritten data can be sent
						// on.
						_level.m_7260_(_bp, _bs, _bs, 3);

					}

				}

			} else {

				// Any failed test writes false, so breaking part of the structure clears an
				// earlier true on the next call.
				if (!world.m_5776_()) {

					BlockPos _bp = BlockPos.m_274561_(x, y, z);

					BlockEntity _blockEntity = world.m_7702_(_bp);

					BlockState _bs = world.m_8055_(_bp);

					if (_blockEntity != null)

						_blockEntity.getPersistentData().m_128379_("west", false);

					if (world instanceof Level _level) {

						_level.m_7260_(_bp, _bs, _bs, 3);

					}

				}

			}

		}

	}

}
