/*
 * Block entity of the FABRICATOR type with 19 slots, the largest machine count here apart from the
 * storage blocks; it opens a FabricatorguiMenu.
 */
package net.selvolor.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.selvolor.init.SelvolorModBlockEntities;
import net.selvolor.world.inventory.FabricatorguiMenu;

public class FabricatorBlockEntity extends ContainerMachineBlockEntity {
	public FabricatorBlockEntity(BlockPos position, BlockState state) {
		super(SelvolorModBlockEntities.FABRICATOR.get(), position, state, "fabricator", 19);
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return new FabricatorguiMenu(id, inventory, extraData());
	}
}
