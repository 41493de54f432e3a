/*
 * Attaches a 27-slot item inventory to each stack through a Forge capability and keeps it matched
 * between server and client. getShareTag copies the inventory into the stack's tag under
 * "Inventory" when the stack is synced, and readShareTag loads it back on the receiving side.
 * Right-clicking a block passes the level, the clicked position and the player to a procedure and
 * always returns success. One tooltip line comes from another procedure.
 */
package net.selvolor.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.selvolor.procedures.LeopardwiezaitemRightclickedOnBlockProcedure;
import net.selvolor.procedures.WiezaopisProcedure;

/**
 * The packed Leopard turret: its stack carries the turret's 27 slots.
 */
public class LeopardwiezaitemItem extends Item {
	public LeopardwiezaitemItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, world, list, flag);
		list.add(Component.literal(WiezaopisProcedure.execute(itemstack)));
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		// The base result is discarded, and only SUCCESS below is returned.
		super.useOn(context);
		LeopardwiezaitemRightclickedOnBlockProcedure.execute(context.getLevel(), context.getClickedPos().getX(), context.getClickedPos().getY(), context.getClickedPos().getZ(), context.getPlayer());
		return InteractionResult.SUCCESS;
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag compound) {
		return new ICapabilitySerializable<CompoundTag>() {
			// Each stack gets its own provider and handler. Because the provider is serializable,
			// Forge saves and restores these slots with the stack's capability data through the
			// two methods below.
			private final ItemStackHandler inventory = new ItemStackHandler(27);
			private final LazyOptional<IItemHandler> holder = LazyOptional.of(() -> inventory);

			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
				// Only item-handler requests get the holder. The facing is ignored, and every
				// other capability receives an empty optional.
				return ForgeCapabilities.ITEM_HANDLER.orEmpty(capability, holder);
			}

			@Override
			public CompoundTag serializeNBT() {
				return inventory.serializeNBT();
			}

			@Override
			public void deserializeNBT(CompoundTag nbt) {
				inventory.deserializeNBT(nbt);
			}
		};
	}

	@Override
	public CompoundTag getShareTag(ItemStack stack) {
		// getOrCreateTag returns the stack's own tag and creates one if absent. The put below
		// therefore writes the Inventory entry into the stack itself, not just into a copy sent
		// over the network.
		CompoundTag nbt = stack.getOrCreateTag();
		// The cast relies on the handler being the ItemStackHandler created in initCapabilities.
		// If the capability is absent, the tag is returned without an Inventory entry.
		stack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> nbt.put("Inventory", ((ItemStackHandler) capability).serializeNBT()));
		return nbt;
	}

	@Override
	public void readShareTag(ItemStack stack, @Nullable CompoundTag nbt) {
		// super applies nbt to the stack first, and the slots are then refilled from its Inventory
		// entry. A null tag skips the refill and leaves the current slots untouched.
		super.readShareTag(stack, nbt);
		if (nbt != null)
			stack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> ((ItemStackHandler) capability).deserializeNBT((CompoundTag) nbt.get("Inventory")));
	}
}
