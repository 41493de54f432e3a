/*
 * Common base for the mod's slot-holding block entities: each subclass passes its type, a display
 * name and a slot count, and this class keeps those slots in one list. Saving and loading check
 * the loot-table hooks before the items, the client copy is the full saved tag, and every slot is
 * open to automation from every side.
 */
package net.selvolor.block.entity;

import java.util.stream.IntStream;

import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * What the mod's block entities share: their slots, saved with the block and sent to the client
 * copy together with their ForgeData.
 */
public abstract class ContainerMachineBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
	/**
	 * Shown as raw text by getDefaultName, not looked up as a translation key.
	 */
	private final String name;
	/**
	 * Not final because load and setItems put a new list in place, and getContainerSize always
	 * follows the current one.
	 */
	private NonNullList<ItemStack> stacks;

	protected ContainerMachineBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state, String name, int size) {
		super(type, position, state);
		this.name = name;
		this.stacks = NonNullList.withSize(size, ItemStack.EMPTY);
	}

	@Override
	public void load(CompoundTag compound) {
		super.load(compound);
		// Without a pending loot table the list is rebuilt empty first, so slots absent from the
		// tag end up empty instead of keeping old stacks; the size stays the one given at
		// construction.
		if (!this.tryLoadLootTable(compound))
			this.stacks = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(compound, this.stacks);
	}

	@Override
	public void saveAdditional(CompoundTag compound) {
		super.saveAdditional(compound);
		// When a loot table is still pending, it is written in place of the item list.
		if (!this.trySaveLootTable(compound))
			ContainerHelper.saveAllItems(compound, this.stacks);
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	@Override
	public CompoundTag getUpdateTag() {
		// Full metadata adds the id and position to what saveAdditional writes; getUpdatePacket
		// sends this same tag.
		return this.saveWithFullMetadata();
	}

	@Override
	public int getContainerSize() {
		// Zero for a subclass built with size 0, which leaves no slot reachable anywhere.
		return stacks.size();
	}

	@Override
	public Component getDefaultName() {
		// For example "casing_2" appears literally, underscore included.
		return Component.literal(name);
	}

	@Override
	protected NonNullList<ItemStack> getItems() {
		return this.stacks;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	/** No screen of its own; the machines with a screen return their menu. */
	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return null;
	}

	/** The extra data a menu of this block reads: its position. */
	protected FriendlyByteBuf extraData() {
		// A fresh buffer on each call, so every menu reads the position from the start of its own
		// buffer.
		return new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(this.worldPosition);
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// Every index on every side, e.g. 0 to 8 for nine slots; an empty array when the size is
		// 0.
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack stack, Direction direction) {
		// The side is ignored, so automation follows the same slot rule as direct placement.
		return this.canPlaceItem(index, stack);
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction) {
		// Any slot may be emptied from any side.
		return true;
	}
}
