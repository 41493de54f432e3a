// Stand-in for Minecraft's RandomizableContainerBlockEntity (the game is not served here): a container
// block entity over the list its subclass holds (loot tables are not rolled by the stand-in).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RandomizableContainerBlockEntity extends BaseContainerBlockEntity {
	protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	protected abstract NonNullList<ItemStack> getItems();

	protected abstract void setItems(NonNullList<ItemStack> items);

	/**
	 * Vanilla reads the LootTable key and returns true when it is present. Both loot methods here
	 * always return false and read or store nothing.
	 */
	protected boolean tryLoadLootTable(net.minecraft.nbt.CompoundTag tag) {
		return false;
	}

	protected boolean trySaveLootTable(net.minecraft.nbt.CompoundTag tag) {
		return false;
	}

	public boolean isEmpty() {
		return getItems().stream().allMatch(ItemStack::isEmpty);
	}

	public ItemStack getItem(int slot) {
		return getItems().get(slot);
	}

	public ItemStack removeItem(int slot, int count) {
		ItemStack out = getItems().get(slot).split(count);
		if (!out.isEmpty())
			setChanged();
		return out;
	}

	public ItemStack removeItemNoUpdate(int slot) {
		ItemStack s = getItems().get(slot);
		getItems().set(slot, ItemStack.EMPTY);
		return s;
	}

	public void setItem(int slot, ItemStack stack) {
		getItems().set(slot, stack);
		if (stack.getCount() > getMaxStackSize())
			stack.setCount(getMaxStackSize());
		setChanged();
	}
}
