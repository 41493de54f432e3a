/*
 * Nine-slot block entity of the GENERATOR type that opens a GeneratorguiMenu, handing it the block
 * position through extraData.
 */
package net.selvolor.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.selvolor.init.SelvolorModBlockEntities;
import net.selvolor.world.inventory.GeneratorguiMenu;

public class GeneratorBlockEntity extends ContainerMachineBlockEntity {
	public GeneratorBlockEntity(BlockPos position, BlockState state) {
		super(SelvolorModBlockEntities.GENERATOR.get(), position, state, "generator", 9);
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return new GeneratorguiMenu(id, inventory, extraData());
	}
}
