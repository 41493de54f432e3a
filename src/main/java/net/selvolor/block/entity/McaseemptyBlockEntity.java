/*
 * Block entity of the MCASEEMPTY type with 27 slots, the same count as M_CASE, opening a
 * CaseemptyMenu.
 */
package net.selvolor.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.selvolor.init.SelvolorModBlockEntities;
import net.selvolor.world.inventory.CaseemptyMenu;

public class McaseemptyBlockEntity extends ContainerMachineBlockEntity {
	public McaseemptyBlockEntity(BlockPos position, BlockState state) {
		super(SelvolorModBlockEntities.MCASEEMPTY.get(), position, state, "mcaseempty", 27);
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return new CaseemptyMenu(id, inventory, extraData());
	}
}
