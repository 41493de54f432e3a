/*
 * Nine-slot block entity of the TANK type whose menu is a ZbiorniknapaliwoguiMenu, given the block
 * position as extra data.
 */
package net.selvolor.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.selvolor.init.SelvolorModBlockEntities;
import net.selvolor.world.inventory.ZbiorniknapaliwoguiMenu;

public class TankBlockEntity extends ContainerMachineBlockEntity {
	public TankBlockEntity(BlockPos position, BlockState state) {
		super(SelvolorModBlockEntities.TANK.get(), position, state, "tank", 9);
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return new ZbiorniknapaliwoguiMenu(id, inventory, extraData());
	}
}
