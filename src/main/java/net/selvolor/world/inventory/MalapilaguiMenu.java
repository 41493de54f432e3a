/*
 * Opens a screen holding only the player's own inventory: 27 main-inventory slots at menu indices
 * 0–26 and 9 hotbar slots at 27–35. There are no container slots, and customSlots stays empty. The
 * constructor reads a block position from the open packet only to record it in x, y, z. stillValid
 * never ends the screen, and quickMoveStack shift-clicks items between the main inventory and the
 * hotbar.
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
import net.selvolor.init.SelvolorModMenus;

/**
 * The chainsaw's gear menu: no slots of its own, only the player's inventory and hotbar.
 */
public class MalapilaguiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so one map is shared by every instance of this menu class.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public MalapilaguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(SelvolorModMenus.MALAPILAGUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// The position is only stored; no block or entity lookup follows.
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// Main inventory indices 9–35 become menu slots 0–26, first row at x = 8, y = 84.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot != null && slot.hasItem()) {
			ItemStack itemstack1 = slot.getItem();
			itemstack = itemstack1.copy();
			// With no container, boundary 27 splits main inventory from hotbar: a main slot moves
			// to 27..end filled from the last hotbar slot, and a hotbar slot moves to main slots
			// 0–26 from the front.
			if (index < 27) {
				if (!this.moveItemStackTo(itemstack1, 27, this.slots.size(), true))
					return ItemStack.EMPTY;
			} else if (!this.moveItemStackTo(itemstack1, 0, 27, false)) {
				return ItemStack.EMPTY;
			}
			// A zero count means everything moved, so the slot is cleared; otherwise it is marked
			// changed.
			if (itemstack1.getCount() == 0)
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
