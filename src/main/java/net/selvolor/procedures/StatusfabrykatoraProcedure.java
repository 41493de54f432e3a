/*
 * Builds the big fabricator's status label from five booleans in the block entity's persistent
 * data. The four direction flags decide between "Error" and a normal status, and "wlaczony" then
 * decides between "On" and "Off".
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Each condition uses its own copy of the same anonymous reader, which fetches the block entity
 * again; a missing block entity reads as false everywhere.
 */
public class StatusfabrykatoraProcedure {
	/**
	 * "Error" while the multiblock is assembled incorrectly (no facing flag set), else whether it
	 * is switched on.
	 */
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// "Error" only when all four direction flags are false; any single one being true is
		// enough to pass. For example, only "east" true with "wlaczony" false gives "Off".
		if (!new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.getBlockEntity(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().getBoolean(tag);
				return false;
			}
		}.getValue(world, BlockPos.containing(x, y, z), "north") && !new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.getBlockEntity(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().getBoolean(tag);
				return false;
			}
		}.getValue(world, BlockPos.containing(x, y, z), "south") && !new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.getBlockEntity(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().getBoolean(tag);
				return false;
			}
		}.getValue(world, BlockPos.containing(x, y, z), "east") && !new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.getBlockEntity(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().getBoolean(tag);
				return false;
			}
		}.getValue(world, BlockPos.containing(x, y, z), "west")) {
			// Also returned when no block entity exists, since every flag then reads as false.
			return "Error";
		}
		// Reached only with at least one direction flag set; the on/off flag is not consulted
		// before that.
		if (new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.getBlockEntity(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().getBoolean(tag);
				return false;
			}
		}.getValue(world, BlockPos.containing(x, y, z), "wlaczony")) {
			// The plain "On"/"Off" text differs from the "Status: " prefix that StatusProcedure
			// uses.
			return "On";
		}
		return "Off";
	}
}
