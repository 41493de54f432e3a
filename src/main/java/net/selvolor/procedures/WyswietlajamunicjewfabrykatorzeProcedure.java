/*
 * Looks up the blueprint in slot 1 of the block at the given position and returns a newly created
 * display entity for it. The entity is built but not added to the world, and the result is null
 * when the slot holds no listed blueprint or the world is not a Level.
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

public class WyswietlajamunicjewfabrykatorzeProcedure {
	/**
	 * The display entity of the shell or missile whose blueprint lies in the big fabricator's slot 1,
	 * or null for any other item. The 120 mm shells match the Leopard's ammunition display
	 * (LeopardzaawansowanyamunicjaProcedure): apcr shows APFSDS, ap APCR, harm HEATFS, fapc the shot.
	 */
	public static Entity execute(LevelAccessor world, double x, double y, double z) {
		// Reads slot 1 through the item-handler capability as a copy; a missing block entity or
		// capability leaves ItemStack.EMPTY, whose item matches none of the branches below.
		Item plan = new Object() {
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
				BlockEntity _ent = world.getBlockEntity(pos);
				if (_ent != null)
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).copy()));
				return _retval.get();
			}
		}.getItemStack(world, BlockPos.containing(x, y, z), 1).getItem();
		if (plan == SelvolorModItems.APCR_120RECP.get()) {
			// Each branch yields null instead of an entity when the accessor is not a full Level,
			// because create needs a Level.
			return world instanceof Level _level ? SelvolorModEntities.APFSDSFABRYKATOR.get().create(_level) : null;
		} else if (plan == SelvolorModItems.HEAT_120RECP.get()) {
			return world instanceof Level _level ? SelvolorModEntities.HEAT_120FABRYKATOR.get().create(_level) : null;
		} else if (plan == SelvolorModItems.AP_120RECP.get()) {
			return world instanceof Level _level ? SelvolorModEntities.APCR_120FABRYKATOR.get().create(_level) : null;
		} else if (plan == SelvolorModItems.HARM_120RECP.get()) {
			return world instanceof Level _level ? SelvolorModEntities.HEATFSFABRYKATOR.get().create(_level) : null;
		} else if (plan == SelvolorModItems.FACP_120RECP.get()) {
			return world instanceof Level _level ? SelvolorModEntities.SRUTPREZENTACJA.get().create(_level) : null;
		} else if (plan == SelvolorModItems.HEATRECP.get()) {
			// The 88 mm blueprints map to their own HEAT and APCR displays, not the 120 mm ones
			// above.
			return world instanceof Level _level ? SelvolorModEntities.HEAT_88FABRYKATOR.get().create(_level) : null;
		} else if (plan == SelvolorModItems.APCERRECP.get()) {
			return world instanceof Level _level ? SelvolorModEntities.APCR_88FABRYKATOR.get().create(_level) : null;
		} else if (plan == SelvolorModItems.OSZCZEPRECP.get() || plan == SelvolorModItems.RAKIETAOSZCZEPREP.get()) {
			return world instanceof Level _level ? SelvolorModEntities.JAVELINFABRYKATOR.get().create(_level) : null;
		} else if (plan == SelvolorModItems.RAKIETAHRECP.get()) {
			return world instanceof Level _level ? SelvolorModEntities.RAKIETAHYDRAENT.get().create(_level) : null;
		} else if (plan == SelvolorModItems.RAKIETAHKRECP.get()) {
			return world instanceof Level _level ? SelvolorModEntities.RAKIETAHELIKOPTERAFABRYKATOR.get().create(_level) : null;
		} else if (plan == SelvolorModItems.BOMBAWSKRZYNIRECP.get()) {
			return world instanceof Level _level ? SelvolorModEntities.BOMBAKASETOWAFABRYKATOR.get().create(_level) : null;
		}
		// Reached for an empty slot and for any item not listed above.
		return null;
	}
}
