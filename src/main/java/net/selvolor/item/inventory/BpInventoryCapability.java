package net.selvolor.item.inventory;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.selvolor.client.gui.BpguiScreen;
import net.selvolor.init.SelvolorModItems;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.entity.item.ItemTossEvent;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * Client-only subscriber: the toss handler touches the Minecraft client and its screens.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class BpInventoryCapability extends ItemStackHandler {
	@OnlyIn(value = Dist.CLIENT)
	@SubscribeEvent
	public static void onItemDropped(ItemTossEvent event) {
		// Tossing the backpack while its screen is open closes it, so the GUI is not left on a
		// dropped item.
		if (event.getEntity().getItem().getItem() == SelvolorModItems.BP.get()) {
			if (Minecraft.getInstance().screen instanceof BpguiScreen)
				Minecraft.getInstance().player.closeContainer();
		}
	}
	public BpInventoryCapability() {
		// Fixed size of 70 slots.
		super(70);
	}
	/**
	 * Left empty so loading saved data cannot resize it; the slot count stays 70.
	 */
	@Override
	public void setSize(int size) {

	}
	@Override
	public int getSlotLimit(int slot) {
		// insertItem still caps by the item's own max stack size, so ordinary items stop at 64.
		return 78;
	}

	@Override
	public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
		// Rejects backpacks, so one cannot be stored inside another.
		return stack.getItem() != SelvolorModItems.BP.get();
	}
}
