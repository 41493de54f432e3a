/*
 * Block entity of the MACHINERY type with nine slots named "machinery"; with no createMenu
 * override it opens no screen.
 */
package net.selvolor.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.selvolor.init.SelvolorModBlockEntities;

public class MachineryBlockEntity extends ContainerMachineBlockEntity {
	public MachineryBlockEntity(BlockPos position, BlockState state) {
		super(SelvolorModBlockEntities.MACHINERY.get(), position, state, "machinery", 9);
	}
}
