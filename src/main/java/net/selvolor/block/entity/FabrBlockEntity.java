/*
 * Nine-slot block entity of the FABR type whose menu is a DuzyfabrykatorguiMenu, opened with the
 * block's position written as extra data.
 */
package net.selvolor.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.selvolor.init.SelvolorModBlockEntities;
import net.selvolor.world.inventory.DuzyfabrykatorguiMenu;

public class FabrBlockEntity extends ContainerMachineBlockEntity {
	public FabrBlockEntity(BlockPos position, BlockState state) {
		super(SelvolorModBlockEntities.FABR.get(), position, state, "fabr", 9);
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return new DuzyfabrykatorguiMenu(id, inventory, extraData());
	}
}
