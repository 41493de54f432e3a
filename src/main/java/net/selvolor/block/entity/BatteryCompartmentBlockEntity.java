/*
 * Block entity that BatteryCompartmentBlock creates. It hands its registered type, the name
 * "battery_compartment" and the value 9 to the shared ContainerMachineBlockEntity base, and it
 * builds an OgniwoelektryczneguiMenu when its screen opens.
 */
package net.selvolor.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.selvolor.init.SelvolorModBlockEntities;
import net.selvolor.world.inventory.OgniwoelektryczneguiMenu;

public class BatteryCompartmentBlockEntity extends ContainerMachineBlockEntity {
	public BatteryCompartmentBlockEntity(BlockPos position, BlockState state) {
		super(SelvolorModBlockEntities.BATTERY_COMPARTMENT.get(), position, state, "battery_compartment", 9);
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		// Called when a player opens the screen; the menu receives whatever the base class's
		// extraData() supplies.
		return new OgniwoelektryczneguiMenu(id, inventory, extraData());
	}
}
