/*
 * Decides whether a position passes a test on its vertical neighbours. The block one below must be
 * one of eight listed Blocks constants, and the block one above must be Blocks.f_49990_. Each test
 * reads the neighbour's block state again instead of keeping it, so the answer reflects the world
 * at the moment of the call.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.selvolor.init.SelvolorModBlocks;

public class RopProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Any other block below, air included, skips every inner test and ends at the final return
		// false.
		if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == Blocks.f_49994_
				|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == Blocks.f_49992_
				|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == Blocks.f_50493_
				|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == Blocks.f_50334_
				|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == Blocks.f_50122_
				|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == Blocks.f_50069_
				|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == Blocks.f_50228_
				|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == Blocks.f_152550_) {
			if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == Blocks.f_49990_
					|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == SelvolorModBlocks.OIL.get()) {
				return false;
			}
			if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60734_() == Blocks.f_49990_
					|| (world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60734_() == Blocks.f_49990_) {
				return true;
			}
			return false;
		}
		return false;
	}
}
