/*
 * Block entity of the LIGHTBLOCK type with zero slots, so getSlotsForFace returns an empty array
 * and no menu is offered.
 */
package net.selvolor.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.selvolor.init.SelvolorModBlockEntities;

public class LightblockBlockEntity extends ContainerMachineBlockEntity {
	public LightblockBlockEntity(BlockPos position, BlockState state) {
		super(SelvolorModBlockEntities.LIGHTBLOCK.get(), position, state, "lightblock", 0);
	}
}
