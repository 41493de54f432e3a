// Stand-in for Forge's InvWrapper (Forge is not served here): a Container seen as an item handler.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

public class InvWrapper implements IItemHandlerModifiable {
	private final Container inv;

	public InvWrapper(Container inv) {
		this.inv = inv;
	}

	public int getSlots() {
		return inv.getContainerSize();
	}

	public ItemStack getStackInSlot(int slot) {
		return inv.getItem(slot);
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		inv.setItem(slot, stack);
	}

	public int getSlotLimit(int slot) {
		return inv.getMaxStackSize();
	}

	public boolean isItemValid(int slot, ItemStack stack) {
		return inv.canPlaceItem(slot, stack);
	}

	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.isEmpty() || !inv.canPlaceItem(slot, stack))
			return stack;
		ItemStack existing = inv.getItem(slot);
		int limit = Math.min(stack.getMaxStackSize(), getSlotLimit(slot));
		if (!existing.isEmpty()) {
			if (!ItemHandlerHelper.canItemStacksStack(stack, existing))
				return stack;
			limit -= existing.getCount();
		}
		if (limit <= 0)
			return stack;
		int moved = Math.min(limit, stack.getCount());
		if (!simulate) {
			if (existing.isEmpty())
				inv.setItem(slot, ItemHandlerHelper.copyStackWithSize(stack, moved));
			else {
				// Forge's InvWrapper writes a new merged stack back with setItem; here the slot's
				// stack grows in place, so setItem is not called.
				existing.grow(moved);
				inv.setChanged();
			}
		}
		return moved == stack.getCount() ? ItemStack.EMPTY : ItemHandlerHelper.copyStackWithSize(stack, stack.getCount() - moved);
	}

	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = inv.getItem(slot);
		if (amount == 0 || existing.isEmpty())
			return ItemStack.EMPTY;
		int n = Math.min(amount, existing.getCount());
		ItemStack out = ItemHandlerHelper.copyStackWithSize(existing, n);
		if (!simulate) {
			// Forge takes items through the container's removeItem; here the stack is shrunk or
			// replaced directly.
			if (n == existing.getCount())
				inv.setItem(slot, ItemStack.EMPTY);
			else {
				existing.shrink(n);
				inv.setChanged();
			}
		}
		return out;
	}
}
