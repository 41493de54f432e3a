/*
 * Opens a screen for the block at the position read from the open packet. It binds the block
 * entity's item-handler capability when present and otherwise uses a detached nine-slot handler.
 * Only handler index 1 is shown, as menu slot 0, followed by the player's 27 main-inventory slots
 * at menu indices 1–27 and 9 hotbar slots at 28–36. quickMoveStack shift-clicks between that
 * single slot and the player's slots, and stillValid ends a bound screen when the block entity is
 * removed or the player leaves an 8-block radius.
 */
package net.selvolor.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.selvolor.init.SelvolorModMenus;

public class DuzyfabrykatorguiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so one map is shared by every instance of this menu class.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * Set only by a successful capability lookup, and read only by stillValid.
	 */
	private boolean bound = false;
	private BlockEntity boundBlockEntity = null;

	public DuzyfabrykatorguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(SelvolorModMenus.DUZYFABRYKATORGUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		this.internal = new ItemStackHandler(9);
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
			// Null here keeps the fallback handler and leaves the menu unbound.
			boundBlockEntity = this.world.getBlockEntity(pos);
			if (boundBlockEntity != null)
				boundBlockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					this.internal = capability;
					this.bound = true;
				});
		}
		// Handler index 1 becomes menu slot 0 and is stored under key 1, so customSlots keys
		// follow handler indices, not menu indices.
		this.customSlots.put(1, this.addSlot(new SlotItemHandler(internal, 1, 30, 86)));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 30 + 8 + sj * 18, 17 + 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 30 + 8 + si * 18, 17 + 142));
	}

	@Override
	public boolean stillValid(Player player) {
		// An unbound menu is always valid; a bound one needs its block entity present and the
		// player within a squared distance of 64 of the block centre.
		return !this.bound || !this.boundBlockEntity.isRemoved() && player.distanceToSqr(x + 0.5, y + 0.5, z + 0.5) <= 64;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot != null && slot.hasItem()) {
			ItemStack itemstack1 = slot.getItem();
			itemstack = itemstack1.copy();
			// Boundary 1 matches the single container slot: menu slot 0 goes to the player range
			// 1..end from the end, and any player slot goes to range 0..1, the container slot
			// alone.
			if (index < 1) {
				if (!this.moveItemStackTo(itemstack1, 1, this.slots.size(), true))
					return ItemStack.EMPTY;
			} else if (!this.moveItemStackTo(itemstack1, 0, 1, false)) {
				return ItemStack.EMPTY;
			}
			// A fully moved stack empties the slot; a partial move only marks it changed.
			if (itemstack1.isEmpty())
				slot.set(ItemStack.EMPTY);
			else
				slot.setChanged();
		}
		return itemstack;
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
