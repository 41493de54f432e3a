/*
 * Builds a text summary of the first 27 slots of the item handler that the given stack exposes.
 * For each slot index, the slot's item is compared by identity with an item drawn at random from a
 * tag lookup, or air when that lookup yields nothing. When they differ, a bracketed entry of count
 * and display name is prepended, so the final string lists slots from highest index to lowest.
 */
package net.selvolor.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.ForgeRegistries;

public class WiezaopisProcedure {
	public static String execute(ItemStack itemstack) {
		ItemStack pojemnik = ItemStack.EMPTY;
		Entity dupa = null;
		double slot = 0;
		double iter = 0;
		String zawartosc = "";
		pojemnik = itemstack;
		// The slot index comes from iter, a double cast to int. A stack with no item handler
		// yields empty stacks, so every slot then reads as air with count zero.
		for (int index0 = 0; index0 < 27; index0++) {
			if (ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation(""))).getRandomElement(RandomSource.create()).orElseGet(() -> Items.AIR) != new Object() {
				public ItemStack getItemStack(int sltid, ItemStack _isc) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
					// Reading a copy keeps this lookup from changing the stack held by the
					// container.
					_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).copy()));
					return _retval.get();
				}
			}.getItemStack((int) iter, pojemnik).getItem()) {
				zawartosc = "[" + new Object() {
					public ItemStack getItemStack(int sltid, ItemStack _isc) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
						_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).copy()));
						return _retval.get();
					}
				}.getItemStack((int) iter, pojemnik).getCount() + "x " + new Object() {
					public ItemStack getItemStack(int sltid, ItemStack _isc) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
						_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).copy()));
						return _retval.get();
					}
				}.getItemStack((int) iter, pojemnik).getDisplayName().getString() + "§f]" + zawartosc;
			}
			iter = iter + 1;
		}
		return zawartosc;
	}
}
