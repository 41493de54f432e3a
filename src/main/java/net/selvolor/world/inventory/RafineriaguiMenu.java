/*
 * Builds a ten-slot machine menu plus the player's 27 inventory and 9 hotbar slots, and binds the
 * machine slots to the item-handler capability of an entity named in the extra data. The
 * constructor reads a block position. When more than one byte is left, it skips a byte and reads a
 * var-int entity id. If that entity exists on this side and exposes the capability, its handler
 * replaces the local ten-slot one before any slot is made. When bound, stillValid follows that
 * entity's life, and quickMoveStack shifts stacks between machine slots at menu indices 0-9 and
 * player slots at 10-45.
 */
package net.selvolor.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.selvolor.init.SelvolorModMenus;

/**
 * Refinery menu, bound to the RafinaEntity whose id follows the position and a padding byte in the
 * extra data: slots 0-8 take crude oil, slot 9 fuel.
 */
public class RafineriaguiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Each SlotItemHandler keeps the handler it was built with, so this field must hold its final
	 * value before the slot loops run; the local handler is only a fallback for an unbound menu.
	 */
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private boolean bound = false;
	private Entity boundEntity = null;

	public RafineriaguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(SelvolorModMenus.RAFINERIAGUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		this.internal = new ItemStackHandler(10);
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
			// More than one byte is needed: one for the skipped byte and at least one for the
			// var-int id.
			if (extraData.readableBytes() > 1) {
				extraData.readByte(); // drop padding
				boundEntity = world.getEntity(extraData.readVarInt());
				if (boundEntity != null)
					boundEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						this.internal = capability;
						this.bound = true;
					});
			}
		}
		// The grid is three by three in 18-pixel steps: handler slot 4 sits at x 8+1*18=26, y
		// 8+1*18=26.
		for (int si = 0; si < 9; ++si)
			this.customSlots.put(si, this.addSlot(new SlotItemHandler(internal, si, 8 + (si % 3) * 18, 8 + (si / 3) * 18)));
		this.customSlots.put(9, this.addSlot(new SlotItemHandler(internal, 9, 8, 126)));
		// Inventory indices 9-35 become menu slots 10-36, shifted 36 pixels right; index 9 lands
		// at (44, 140), and the hotbar follows as menu slots 37-45.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 36 + 8 + sj * 18, 56 + 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 36 + 8 + si * 18, 56 + 142));
	}

	/**
	 * With no bound entity the menu never closes on its own; there is no distance check here.
	 */
	@Override
	public boolean stillValid(Player player) {
		if (this.bound && this.boundEntity != null)
			return this.boundEntity.isAlive();
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot != null && slot.hasItem()) {
			ItemStack itemstack1 = slot.getItem();
			itemstack = itemstack1.copy();
			// Machine stacks go to the player slots searched from the last one backwards, so the
			// hotbar fills first; onQuickCraft receives the stack after the move and the copy from
			// before.
			if (index < 10) {
				if (!this.moveItemStackTo(itemstack1, 10, this.slots.size(), true))
					return ItemStack.EMPTY;
				slot.onQuickCraft(itemstack1, itemstack);
			} else if (!this.moveItemStackTo(itemstack1, 0, 10, false)) {
				if (index < 10 + 27) {
					if (!this.moveItemStackTo(itemstack1, 10 + 27, this.slots.size(), true))
						return ItemStack.EMPTY;
				} else {
					if (!this.moveItemStackTo(itemstack1, 10, 10 + 27, false))
						return ItemStack.EMPTY;
				}
				return ItemStack.EMPTY;
			}
			if (itemstack1.getCount() == 0)
				slot.set(ItemStack.EMPTY);
			else
				slot.setChanged();
			// An unchanged count means nothing moved, and EMPTY reports that.
			if (itemstack1.getCount() == itemstack.getCount())
				return ItemStack.EMPTY;
			slot.onTake(playerIn, itemstack1);
		}
		return itemstack;
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
