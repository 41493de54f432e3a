/*
 * Defines the off-state minigun: on the server, use opens MinigunguiMenu for the player and then
 * calls a no-argument procedure, while held ticks and the tooltip go to procedures that get the
 * stack. The menu is built on both sides from the same data. createMenu makes the server copy from
 * a buffer holding the player's block position, and the writer lambda sends that same position to
 * the client, which builds its own copy.
 */
package net.selvolor.item;

import java.util.List;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.selvolor.procedures.MinigunoffItemInHandTickProcedure;
import net.selvolor.procedures.MinigunoffRightclickedProcedure;
import net.selvolor.procedures.MinigunopisProcedure;
import net.selvolor.world.inventory.MinigunguiMenu;

public class MinigunoffItem extends Item {
	public MinigunoffItem() {
		super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// Only a ServerPlayer can open a menu this way, so on the client this block is skipped and
		// only the procedure below runs.
		if (entity instanceof ServerPlayer serverPlayer) {
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component getDisplayName() {
					// The screen title is a fixed literal and is not translated.
					return Component.literal("Minigungui");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// Unpooled.buffer() gives a fresh heap buffer each time, used only to hand the
					// position to this server-side menu.
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					// The position is written in the same form as the lambda's client data, so
					// both copies of MinigunguiMenu start from one block position.
					packetBuffer.writeBlockPos(entity.blockPosition());
					return new MinigunguiMenu(id, inventory, packetBuffer);
				}
			}, buf -> buf.writeBlockPos(entity.blockPosition()));
		}
		// This runs after the screen request, on both sides, with no arguments, so it can't see
		// the player or stack.
		MinigunoffRightclickedProcedure.execute();
		return ar;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		if (selected)
			MinigunoffItemInHandTickProcedure.execute(world, entity, itemstack);
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, world, list, flag);
		// The tooltip procedure is shared with MinigunonItem and builds one literal line from the
		// stack.
		list.add(Component.literal(MinigunopisProcedure.execute(itemstack)));
	}
}
