/*
 * Block entity of the CASING_2 type with nine slots named "casing_2"; it opens no menu, since
 * createMenu keeps the inherited null.
 */
package net.selvolor.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.selvolor.init.SelvolorModBlockEntities;

public class Casing2BlockEntity extends ContainerMachineBlockEntity {
	public Casing2BlockEntity(BlockPos position, BlockState state) {
		super(SelvolorModBlockEntities.CASING_2.get(), position, state, "casing_2", 9);
	}
}
