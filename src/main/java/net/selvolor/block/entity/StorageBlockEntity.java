/*
 * Block entity of the STORAGE type holding 27 slots; its screen is a
 * MagazynduzegofabrykatoraguiMenu opened with the block position.
 */
package net.selvolor.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.selvolor.init.SelvolorModBlockEntities;
import net.selvolor.world.inventory.MagazynduzegofabrykatoraguiMenu;

public class StorageBlockEntity extends ContainerMachineBlockEntity {
	public StorageBlockEntity(BlockPos position, BlockState state) {
		super(SelvolorModBlockEntities.STORAGE.get(), position, state, "storage", 27);
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return new MagazynduzegofabrykatoraguiMenu(id, inventory, extraData());
	}
}
