/*
 * Block entity of the LAPTOP type with nine slots whose menu is a LaptopguiMenu, fed the block's
 * position.
 */
package net.selvolor.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.selvolor.init.SelvolorModBlockEntities;
import net.selvolor.world.inventory.LaptopguiMenu;

public class LaptopBlockEntity extends ContainerMachineBlockEntity {
	public LaptopBlockEntity(BlockPos position, BlockState state) {
		super(SelvolorModBlockEntities.LAPTOP.get(), position, state, "laptop", 9);
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return new LaptopguiMenu(id, inventory, extraData());
	}
}
