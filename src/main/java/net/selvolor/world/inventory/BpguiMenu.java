/*
 * Builds a 70-slot bag grid above the player's inventory and hotbar, and can bind the grid to the
 * item handler of the stack in one hand. While bound, the menu stays valid only as long as that
 * same stack object stays in that hand. Shift-clicks move stacks between the bag and the player
 * slots, and a player-tick hook runs the while-open procedure.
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
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.selvolor.init.SelvolorModMenus;
import net.selvolor.procedures.BpguiThisGUIIsOpenedProcedure;
import net.selvolor.procedures.BpguiWhileThisGUIIsOpenTickProcedure;

/**
 * The backpack's menu: slots 0-69 are the held bag's inventory, then the player's inventory and hotbar.
 */
@Mod.EventBusSubscriber
public class BpguiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Starts as a detached 70-slot handler and is swapped for the held item's handler when one is
	 * bound.
	 */
	private IItemHandler internal;
	/**
	 * Maps bag indices 0-69 to their slots, as returned by get().
	 */
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private boolean bound = false;
	private Supplier<Boolean> boundItemMatcher = null;

	public BpguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(SelvolorModMenus.BPGUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		this.internal = new ItemStackHandler(70);
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
			// Exactly one byte left after the position is the hand byte: 0 for the main hand,
			// anything else for the off hand.
			if (extraData.readableBytes() == 1) { // bound to item
				byte hand = extraData.readByte();
				ItemStack itemstack = hand == 0 ? this.entity.getMainHandItem() : this.entity.getOffhandItem();
				// Compares object identity, so swapping or replacing the held stack makes
				// stillValid false and closes the menu.
				this.boundItemMatcher = () -> itemstack == (hand == 0 ? this.entity.getMainHandItem() : this.entity.getOffhandItem());
				itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					this.internal = capability;
					// Bound only when the item has a handler; otherwise the menu shows the empty
					// detached grid and stays valid.
					this.bound = true;
				});
			}
		}
		// Five rows of 14 columns, 18 pixels apart: bag slot 15 is column 1, row 1, at (26, 26).
		for (int i = 0; i < 70; i++)
			this.customSlots.put(i, this.addSlot(new SlotItemHandler(internal, i, 8 + (i % 14) * 18, 8 + (i / 14) * 18)));
		// Player inventory indices 9-35 become menu slots 70-96, and the hotbar indices 0-8 below
		// become 97-105.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 118 + sj * 18, 105 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 118 + si * 18, 163));
		// Runs once per construction, after all slots exist.
		BpguiThisGUIIsOpenedProcedure.execute(entity);
	}

	@Override
	public boolean stillValid(Player player) {
		if (this.bound && this.boundItemMatcher != null)
			return this.boundItemMatcher.get();
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot != null && slot.hasItem()) {
			ItemStack itemstack1 = slot.getItem();
			itemstack = itemstack1.copy();
			// A bag stack goes to the player slots, filled from the end so the hotbar is tried
			// first.
			if (index < 70) {
				if (!this.moveItemStackTo(itemstack1, 70, this.slots.size(), true))
					return ItemStack.EMPTY;
				slot.onQuickCraft(itemstack1, itemstack);
			} else if (!this.moveItemStackTo(itemstack1, 0, 70, false)) {
				if (index < 70 + 27) {
					if (!this.moveItemStackTo(itemstack1, 70 + 27, this.slots.size(), true))
						return ItemStack.EMPTY;
				} else {
					if (!this.moveItemStackTo(itemstack1, 70, 70 + 27, false))
						return ItemStack.EMPTY;
				}
				return ItemStack.EMPTY;
			}
			if (itemstack1.getCount() == 0)
				slot.set(ItemStack.EMPTY);
			else
				slot.setChanged();
			// Returns EMPTY when nothing moved.
			if (itemstack1.getCount() == itemstack.getCount())
				return ItemStack.EMPTY;
			slot.onTake(playerIn, itemstack1);
		}
		return itemstack;
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player entity = event.player;
		// Uses the player's own position, not the menu's x, y and z fields.
		if (event.phase == TickEvent.Phase.END && entity.containerMenu instanceof BpguiMenu) {
			Level world = entity.level();
			double x = entity.getX();
			double y = entity.getY();
			double z = entity.getZ();
			BpguiWhileThisGUIIsOpenTickProcedure.execute(world, x, y, z, entity);
		}
	}
}
