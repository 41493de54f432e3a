// Stand-in for Minecraft's player Inventory (the game is not served here): 36 main slots (0-8 the
// hotbar), 4 armour slots (36-39) and the offhand (40).
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
	public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	private final List<NonNullList<ItemStack>> compartments = List.of(items, armor, offhand);
	public int selected;
	public final Player player;

	public Inventory(Player player) {
		this.player = player;
	}

	public ItemStack getSelected() {
		return selected >= 0 && selected < 9 ? items.get(selected) : ItemStack.EMPTY;
	}

	public int getContainerSize() {
		return items.size() + armor.size() + offhand.size();
	}

	private NonNullList<ItemStack> listFor(int slot) {
		for (NonNullList<ItemStack> l : compartments) {
			if (slot < l.size())
				return l;
			slot -= l.size();
		}
		return null;
	}

	private int indexIn(int slot) {
		for (NonNullList<ItemStack> l : compartments) {
			if (slot < l.size())
				return slot;
			slot -= l.size();
		}
		return -1;
	}

	public ItemStack getItem(int slot) {
		NonNullList<ItemStack> l = listFor(slot);
		return l == null ? ItemStack.EMPTY : l.get(indexIn(slot));
	}

	public void setItem(int slot, ItemStack stack) {
		NonNullList<ItemStack> l = listFor(slot);
		if (l != null)
			l.set(indexIn(slot), stack);
	}

	public ItemStack removeItem(int slot, int count) {
		return getItem(slot).split(count);
	}

	public ItemStack removeItemNoUpdate(int slot) {
		ItemStack s = getItem(slot);
		setItem(slot, ItemStack.EMPTY);
		return s;
	}

	public void removeItem(ItemStack stack) {
		for (NonNullList<ItemStack> l : compartments)
			for (int i = 0; i < l.size(); i++)
				if (l.get(i) == stack) {
					l.set(i, ItemStack.EMPTY);
					return;
				}
	}

	public boolean isEmpty() {
		return compartments.stream().allMatch(l -> l.stream().allMatch(ItemStack::isEmpty));
	}

	/**
	 * Empty here; the game's setChanged counts each change to the inventory.
	 */
	public void setChanged() {
	}

	public void m_6596_() {
		setChanged();
	}

	/** Merges the stack into matching stacks, then empty slots; what is moved leaves the given stack. */
	public boolean add(ItemStack stack) {
		return add(-1, stack);
	}

	/**
	 * Unlike the game, the selected slot and the offhand are not tried first, and creative mode
	 * does not swallow a stack that does not fit.
	 */
	public boolean add(int slot, ItemStack stack) {
		if (stack.isEmpty())
			return false;
		if (slot >= 0 && slot < items.size() && items.get(slot).isEmpty()) {
			items.set(slot, stack.copy());
			stack.setCount(0);
			return true;
		}
		for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
			ItemStack s = items.get(i);
			if (!s.isEmpty() && ItemStack.isSameItemSameTags(s, stack) && s.isStackable() && s.getCount() < s.getMaxStackSize()) {
				int n = Math.min(stack.getCount(), s.getMaxStackSize() - s.getCount());
				s.grow(n);
				stack.shrink(n);
			}
		}
		for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
			if (items.get(i).isEmpty()) {
				int n = Math.min(stack.getCount(), stack.getMaxStackSize());
				items.set(i, stack.copyWithCount(n));
				stack.shrink(n);
			}
		}
		return stack.isEmpty();
	}

	public void placeItemBackInInventory(ItemStack stack) {
		add(stack);
		if (!stack.isEmpty())
			player.drop(stack, false);
	}

	public boolean contains(ItemStack stack) {
		for (NonNullList<ItemStack> l : compartments)
			for (ItemStack s : l)
				if (!s.isEmpty() && ItemStack.isSameItem(s, stack))
					return true;
		return false;
	}

	public boolean m_36063_(ItemStack stack) {
		return contains(stack);
	}

	public int countItem(net.minecraft.world.item.Item item) {
		int n = 0;
		for (int i = 0; i < getContainerSize(); i++)
			if (getItem(i).is(item))
				n += getItem(i).getCount();
		return n;
	}

	/**
	 * Removes up to max items the predicate accepts from the inventory and the given crafting slots (all
	 * when max is negative; only counts when max is 0); returns how many were found.
	 */
	public int clearOrCountMatchingItems(Predicate<ItemStack> predicate, int max, Container craftSlots) {
		int found = 0;
		boolean countOnly = max == 0;
		for (int slot = 0; slot < getContainerSize() + craftSlots.getContainerSize(); slot++) {
			boolean inv = slot < getContainerSize();
			ItemStack s = inv ? getItem(slot) : craftSlots.getItem(slot - getContainerSize());
			if (s.isEmpty() || !predicate.test(s))
				continue;
			int n = max < 0 ? s.getCount() : Math.min(max - found, s.getCount());
			found += countOnly ? s.getCount() : n;
			if (!countOnly && n > 0) {
				s.shrink(n);
				if (s.isEmpty()) {
					if (inv)
						setItem(slot, ItemStack.EMPTY);
					else
						craftSlots.setItem(slot - getContainerSize(), ItemStack.EMPTY);
				}
			}
			if (max > 0 && found >= max)
				break;
		}
		return found;
	}

	public int m_36022_(Predicate<ItemStack> predicate, int max, Container craftSlots) {
		return clearOrCountMatchingItems(predicate, max, craftSlots);
	}

	/** Ticks every stack (Forge also ticks worn armour), as Inventory.tick does. */
	public void tick() {
		// The game ticks armour and offhand stacks too; here only the 36 main slots get
		// inventoryTick.
		for (int i = 0; i < items.size(); i++)
			if (!items.get(i).isEmpty())
				items.get(i).inventoryTick(player.level(), player, i, selected == i);
		for (ItemStack a : armor)
			if (!a.isEmpty())
				a.getItem().onArmorTick(a, player.level(), player);
	}

	public ListTag save(ListTag list) {
		for (int i = 0; i < getContainerSize(); i++) {
			ItemStack s = getItem(i);
			if (!s.isEmpty()) {
				CompoundTag t = new CompoundTag();
				// The game saves Slot as a byte, with armour from 100 and the offhand at 150; this
				// stub writes the flat index as an int.
				t.putInt("Slot", i);
				s.save(t);
				list.add(t);
			}
		}
		return list;
	}

	public void load(ListTag list) {
		for (NonNullList<ItemStack> l : compartments)
			l.clear();
		for (int i = 0; i < list.size(); i++) {
			CompoundTag t = list.getCompound(i);
			setItem(t.getInt("Slot"), ItemStack.of(t));
		}
	}

	public boolean stillValid(Player p) {
		// Always true here; the game refuses a removed player or one more than 8 blocks away.
		return true;
	}
}
