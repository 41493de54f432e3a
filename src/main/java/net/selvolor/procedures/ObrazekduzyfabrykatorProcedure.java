/*
 * Reads the item in slot 1 of the block's item handler, matches it against four blueprint items,
 * and builds the matching entity. The entity is only created, not added to the world, so the
 * caller decides what to do with it.
 */
package net.selvolor.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;

public class ObrazekduzyfabrykatorProcedure {
	/**
	 * The display copy of the vehicle part whose blueprint lies in the big fabricator's slot 1, or
	 * null for any other item.
	 */
	public static Entity execute(LevelAccessor world, double x, double y, double z) {
		// An anonymous helper reads the slot through the item-handler capability and returns a
		// copy, so inspecting it cannot change the inventory.
		Item plan = new Object() {
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				// Starts as EMPTY, so a missing block entity or capability yields the empty
				// stack's item, which matches no blueprint.
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
				BlockEntity _ent = world.getBlockEntity(pos);
				if (_ent != null)
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).copy()));
				return _retval.get();
			}
		}.getItemStack(world, BlockPos.containing(x, y, z), 1).getItem();
		// Each branch needs a full Level to create the entity; any other LevelAccessor gets null
		// even when the blueprint matches.
		if (plan == SelvolorModItems.LEOPARDWIEZARECP.get()) {
			return world instanceof Level _level ? SelvolorModEntities.LEOPARDWIEZAPOZA.get().create(_level) : null;
		} else if (plan == SelvolorModItems.LEOPARDKADLUBRECP.get()) {
			return world instanceof Level _level ? SelvolorModEntities.LEOPARDKADLUBPOZA.get().create(_level) : null;
		} else if (plan == SelvolorModItems.HELIKOPTERRECP.get()) {
			return world instanceof Level _level ? SelvolorModEntities.HELIKOPTERKOPIA.get().create(_level) : null;
		} else if (plan == SelvolorModItems.WIEZARECP.get()) {
			return world instanceof Level _level ? SelvolorModEntities.TURRETPOZA.get().create(_level) : null;
		}
		// Reached for an empty slot or any item other than the four blueprints.
		return null;
	}
}
