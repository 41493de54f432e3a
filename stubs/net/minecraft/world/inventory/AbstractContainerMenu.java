// Stand-in for Minecraft's AbstractContainerMenu (the game is not served here): the slots of an open
// screen; the host copies a server menu's slots to the client's after each change.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	private final MenuType<?> menuType;
	public final int containerId;
	public final NonNullList<Slot> slots = NonNullList.create();
	private ItemStack carried = ItemStack.EMPTY;
	private Runnable synchronizer;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		return slot;
	}

	public Slot getSlot(int index) {
		return slots.get(index);
	}

	public void setSynchronizer(Runnable synchronizer) {
		this.synchronizer = synchronizer;
	}

	/** Sends the slots to the client copy of this menu. */
	public void broadcastChanges() {
		if (synchronizer != null)
			synchronizer.run();
	}

	public void m_38946_() {
		broadcastChanges();
	}

	public List<ItemStack> getItems() {
		List<ItemStack> list = new ArrayList<>();
		for (Slot s : slots)
			list.add(s.getItem());
		return list;
	}

	public abstract boolean stillValid(Player player);

	public abstract ItemStack quickMoveStack(Player player, int index);

	public void removed(Player player) {
		if (!carried.isEmpty()) {
			player.getInventory().placeItemBackInInventory(carried);
			carried = ItemStack.EMPTY;
		}
	}

	/** Vanilla's merge of a stack into the slots [start, end), forwards or backwards. */
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		if (stack.isStackable()) {
			for (int i = reverse ? end - 1 : start; !stack.isEmpty() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
				Slot slot = slots.get(i);
				ItemStack there = slot.getItem();
				if (!there.isEmpty() && ItemStack.isSameItemSameTags(stack, there)) {
					int max = Math.min(slot.getMaxStackSize(), stack.getMaxStackSize());
					int n = Math.min(stack.getCount(), max - there.getCount());
					if (n > 0) {
						there.grow(n);
						stack.shrink(n);
						slot.setChanged();
						moved = true;
					}
				}
			}
		}
		for (int i = reverse ? end - 1 : start; !stack.isEmpty() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
			Slot slot = slots.get(i);
			if (slot.getItem().isEmpty() && slot.mayPlace(stack)) {
				int n = Math.min(stack.getCount(), slot.getMaxStackSize(stack));
				slot.setByPlayer(stack.split(n));
				moved = true;
				break;
			}
		}
		return moved;
	}

	/** A click on a slot: pick up, put down or swap the carried stack, or throw the slot's stack, as the game does. */
	public void clicked(int slotId, int button, ClickType clickType, Player player) {
		// The game drops the carried stack on a click outside the window (slot -999); here such
		// clicks do nothing.
		if (slotId < 0 || slotId >= slots.size())
			return;
		Slot slot = slots.get(slotId);
		if (clickType == ClickType.QUICK_MOVE) {
			// The game repeats the quick move while it keeps moving the same item; here it runs
			// once.
			quickMoveStack(player, slotId);
			return;
		}
		if (clickType == ClickType.THROW) {
			if (carried.isEmpty() && slot.hasItem() && slot.mayPickup(player))
				player.drop(slot.remove(button == 0 ? 1 : slot.getItem().getCount()), true);
			return;
		}
		// Every other click type is handled as a plain left click, and the button is ignored, so
		// there is no halving, placing one, swapping or dragging.
		ItemStack there = slot.getItem();
		if (carried.isEmpty()) {
			if (!there.isEmpty() && slot.mayPickup(player)) {
				carried = slot.remove(there.getCount());
				slot.onTake(player, carried);
			}
		} else if (slot.mayPlace(carried)) {
			if (there.isEmpty()) {
				slot.setByPlayer(carried.split(Math.min(carried.getCount(), slot.getMaxStackSize(carried))));
			} else if (ItemStack.isSameItemSameTags(there, carried)) {
				int n = Math.min(carried.getCount(), slot.getMaxStackSize(there) - there.getCount());
				there.grow(n);
				carried.shrink(n);
				slot.setChanged();
			} else {
				ItemStack old = slot.remove(there.getCount());
				slot.setByPlayer(carried);
				carried = old;
			}
		}
	}
}
