/*
 * Fells a column with the saw. If the block now at x, y, z is one of eight listed block types, the
 * code walks straight up from the block above. It breaks each listed block without its own drops
 * and spawns one item of that type in its place, stopping at the first height whose block is not
 * listed. Each block felled costs fuel and oil on the held stack, with the same random drain as
 * single-block saw use. Only the column directly above is checked, so blocks beside it stay.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class Malapila4BlockDestroyedWithToolProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		// This is the height above y being examined. It starts at 1, so the block at y itself is
		// never broken or dropped here.
		double offset = 0;
		// Any other block returns at once without touching the stack.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50695_ || world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50001_
				|| world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50002_ || world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50003_
				|| world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50004_ || world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_49999_
				|| world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50686_ || world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50000_) {
			offset = 1;
			// fell the whole trunk above the broken block
			while (world.m_8055_(BlockPos.m_274561_(x, (y + offset), z)).m_60734_() == Blocks.f_50695_
					|| world.m_8055_(BlockPos.m_274561_(x, (y + offset), z)).m_60734_() == Blocks.f_50001_
					|| world.m_8055_(BlockPos.m_274561_(x, (y + offset), z)).m_60734_() == Blocks.f_50002_
					|| world.m_8055_(BlockPos.m_274561_(x, (y + offset), z)).m_60734_() == Blocks.f_50003_
					|| world.m_8055_(BlockPos.m_274561_(x, (y + offset), z)).m_60734_() == Blocks.f_50004_
					|| world.m_8055_(BlockPos.m_274561_(x, (y + offset), z)).m_60734_() == Blocks.f_49999_
					|| world.m_8055_(BlockPos.m_274561_(x, (y + offset), z)).m_60734_() == Blocks.f_50686_
					|| world.m_8055_(BlockPos.m_274561_(x, (y + offset), z)).m_60734_() == Blocks.f_50000_) {
				// Each of the eight checks reads the block again. Once one check has broken it,
				// the block left behind, usually air, matches none of the later checks, so at most
				// one fires per height.
				if (world.m_8055_(BlockPos.m_274561_(x, (y + offset), z)).m_60734_() == Blocks.f_49999_) {
					world.m_46961_(BlockPos.m_274561_(x, (y + offset), z), false);
					if (world instanceof ServerLevel _level) {
						// The drop is spawned at the block's corner coordinates without the 0.5
						// centring, on server levels only, with a 10-tick pickup delay.
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + offset), z, new ItemStack(Blocks.f_49999_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world.m_8055_(BlockPos.m_274561_(x, (y + offset), z)).m_60734_() == Blocks.f_50004_) {
					world.m_46961_(BlockPos.m_274561_(x, (y + offset), z), false);
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + offset), z, new ItemStack(Blocks.f_50004_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world.m_8055_(BlockPos.m_274561_(x, (y + offset), z)).m_60734_() == Blocks.f_50000_) {
					world.m_46961_(BlockPos.m_274561_(x, (y + offset), z), false);
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + offset), z, new ItemStack(Blocks.f_50000_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world.m_8055_(BlockPos.m_274561_(x, (y + offset), z)).m_60734_() == Blocks.f_50002_) {
					world.m_46961_(BlockPos.m_274561_(x, (y + offset), z), false);
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + offset), z, new ItemStack(Blocks.f_50002_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world.m_8055_(BlockPos.m_274561_(x, (y + offset), z)).m_60734_() == Blocks.f_50001_) {
					world.m_46961_(BlockPos.m_274561_(x, (y + offset), z), false);
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + offset), z, new ItemStack(Blocks.f_50001_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world.m_8055_(BlockPos.m_274561_(x, (y + offset), z)).m_60734_() == Blocks.f_50003_) {
					world.m_46961_(BlockPos.m_274561_(x, (y + offset), z), false);
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + offset), z, new ItemStack(Blocks.f_50003_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world.m_8055_(BlockPos.m_274561_(x, (y + offset), z)).m_60734_() == Blocks.f_50686_) {
					world.m_46961_(BlockPos.m_274561_(x, (y + offset), z), false);
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + offset), z, new ItemStack(Blocks.f_50686_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world.m_8055_(BlockPos.m_274561_(x, (y + offset), z)).m_60734_() == Blocks.f_50695_) {
					world.m_46961_(BlockPos.m_274561_(x, (y + offset), z), false);
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + offset), z, new ItemStack(Blocks.f_50695_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// A gap in the column ends the loop. For example, with five listed blocks above y,
				// offsets 1 to 5 are broken and the check at offset 6 fails.
				offset = offset + 1;
				// The drain happens once per block felled. A five-block column costs about 3.5
				// benzyna and 0.5 olej on average. The loop never checks the remaining values, so
				// a tall column can push them below zero.
				if (Math.random() < 0.7) {
					{
						double _setval = itemstack.m_41784_().m_128459_("benzyna") - 1;
						itemstack.m_41784_().m_128347_("benzyna", _setval);
					}
				}
				if (Math.random() < 0.1) {
					{
						double _setval = itemstack.m_41784_().m_128459_("olej") - 1;
						itemstack.m_41784_().m_128347_("olej", _setval);
					}
				}
			}
		} else {
			return;
		}
	}
}
