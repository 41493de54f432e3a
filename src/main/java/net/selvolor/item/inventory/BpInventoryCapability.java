/*
 * Provides a 70-slot item store exposed as an ITEM_HANDLER capability, saved through the
 * CompoundTag serialization inherited from ItemStackHandler. Its slots refuse BP stacks, and its
 * size stays fixed. A client-side toss listener closes the open BpguiScreen when a BP item is
 * dropped.
 */
package net.selvolor.item.inventory;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.selvolor.client.gui.BpguiScreen;
import net.selvolor.init.SelvolorModItems;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.items.ItemStackHandler;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class BpInventoryCapability extends ItemStackHandler implements ICapabilitySerializable<CompoundTag> {
	@OnlyIn(value = Dist.CLIENT)
	@SubscribeEvent
	public static void onItemDropped(ItemTossEvent event) {
		// Runs on the client only, and only when the tossed stack is a BP item and a BpguiScreen
		// is showing.
		if (event.getEntity().getItem().getItem() == SelvolorModItems.BP.get()) {
			if (Minecraft.getInstance().screen instanceof BpguiScreen)
				Minecraft.getInstance().player.closeContainer();
		}
	}
	public BpInventoryCapability() {
		super(70);
	}

	@Override
	public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> capability, @Nullable Direction facing) {
		// Hands out this handler for ITEM_HANDLER and an empty optional for any other capability.
		return ForgeCapabilities.ITEM_HANDLER.orEmpty(capability, LazyOptional.of(() -> this));
	}
	/**
	 * Ignores resize requests, so the handler keeps the 70 slots set in the constructor.
	 */
	@Override
	public void setSize(int size) {

	}
	@Override
	public int getSlotLimit(int slot) {
		return 78;
	}

	@Override
	public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
		// Refuses BP stacks, so a BP item cannot be placed in these slots.
		return stack.getItem() != SelvolorModItems.BP.get();
	}
}
