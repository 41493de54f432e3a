/*
 * Block entity of the CASING type holding 36 slots under the raw name "casing"; it adds no menu of
 * its own, so createMenu stays null.
 */
package net.selvolor.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.selvolor.init.SelvolorModBlockEntities;

public class CasingBlockEntity extends ContainerMachineBlockEntity {
	public CasingBlockEntity(BlockPos position, BlockState state) {
		super(SelvolorModBlockEntities.CASING.get(), position, state, "casing", 36);
	}
}
