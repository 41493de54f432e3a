/*
 * Runs a two-slot screen whose items exist only while it is open. A fresh two-slot handler backs
 * menu slots 0 and 1, followed by the player's main inventory (2–28) and hotbar (29–37). The block
 * position from the open packet is recorded but not bound to anything, so stillValid never ends
 * the screen. On close, removed hands any items in the two slots back to the player on the server.
 * A static handler, registered by the class's event-bus annotation, runs a per-tick procedure for
 * every player whose open menu is this one.
 */
package net.selvolor.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.selvolor.init.SelvolorModMenus;
import net.selvolor.procedures.MinigunguiWhileThisGUIIsOpenTickProcedure;

/** Minigun menu: slot 0 takes an accumulator, slot 1 minigun ammo; the items go back to the player on close. */
@Mod.EventBusSubscriber
public class MinigunguiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so one map is shared by every instance of this menu class.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Created fresh for each menu and not saved by this class, which is why removed must empty it.
	 */
	private final IItemHandler internal = new ItemStackHandler(2);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public MinigunguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(SelvolorModMenus.MINIGUNGUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// Handler index and menu index agree: 0 at y = 38 and 1 at y = 59, both at x = 128.
		this.customSlots.put(0, this.addSlot(new SlotItemHandler(internal, 0, 128, 38)));
		this.customSlots.put(1, this.addSlot(new SlotItemHandler(internal, 1, 128, 59)));
		// Main inventory indices 9–35 become menu slots 2–28.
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
		Slot slot = this.slots.get(index);
		// An empty slot returns EMPTY at once, with nothing moved.
		if (!slot.hasItem())
			return ItemStack.EMPTY;
		ItemStack itemstack1 = slot.getItem();
		ItemStack itemstack = itemstack1.copy();
		// index < 2 picks the direction: the two container slots go to the player range 2..end
		// from the end, and player slots go into 0..2; if nothing moved, EMPTY is returned.
		if (!(index < 2 ? this.moveItemStackTo(itemstack1, 2, this.slots.size(), true) : this.moveItemStackTo(itemstack1, 0, 2, false)))
			return ItemStack.EMPTY;
		if (itemstack1.isEmpty())
			slot.set(ItemStack.EMPTY);
		else
			slot.setChanged();
		// Passes the stack left in the slot after the move, so the slot's take handling runs on
		// the remainder.
		slot.onTake(playerIn, itemstack1);
		return itemstack;
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		// Skipped on the client so the items are handed back once, from the server's menu.
		if (!playerIn.level().isClientSide())
			for (int i = 0; i < internal.getSlots(); ++i) {
				// Extracts the full count; an empty slot yields an empty stack.
				ItemStack stack = internal.extractItem(i, internal.getStackInSlot(i).getCount(), false);
				// A dead or disconnected player cannot take the items, so they are dropped in the
				// world; otherwise they are placed back into the inventory.
				if (!playerIn.isAlive() || playerIn instanceof ServerPlayer serverPlayer && serverPlayer.hasDisconnected())
					playerIn.drop(stack, false);
				else
					playerIn.getInventory().placeItemBackInInventory(stack);
			}
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player entity = event.player;
		// Only the END phase runs it, so the procedure runs once per tick; containerMenu is the
		// player's currently open menu.
		if (event.phase == TickEvent.Phase.END && entity.containerMenu instanceof MinigunguiMenu)
			MinigunguiWhileThisGUIIsOpenTickProcedure.execute(entity);
	}
}
