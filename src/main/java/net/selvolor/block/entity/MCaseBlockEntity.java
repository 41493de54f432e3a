/*
 * Block entity of the M_CASE type holding 27 slots; its menu is a SkrzynkahuiMenu given the
 * block's position.
 */
package net.selvolor.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.selvolor.init.SelvolorModBlockEntities;
import net.selvolor.world.inventory.SkrzynkahuiMenu;

public class MCaseBlockEntity extends ContainerMachineBlockEntity {
	public MCaseBlockEntity(BlockPos position, BlockState state) {
		super(SelvolorModBlockEntities.M_CASE.get(), position, state, "m_case", 27);
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return new SkrzynkahuiMenu(id, inventory, extraData());
	}
}
