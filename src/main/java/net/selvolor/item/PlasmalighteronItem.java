/*
 * Held item that works like PlasmalighteroffItem, but with the "on" procedures.
 * PlasmalighteropisProcedure builds the tooltip line from the stack. Right-click passes the player
 * to PlasmalighteronRightclickedProcedure. Each tick while the item is selected runs
 * PlasmalighteronItemInHandTickProcedure. Since there is no side check, use and the tick reach
 * their procedures on client and server.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.selvolor.procedures.PlasmalighteronItemInHandTickProcedure;
import net.selvolor.procedures.PlasmalighteronRightclickedProcedure;
import net.selvolor.procedures.PlasmalighteropisProcedure;

public class PlasmalighteronItem extends Item {
	public PlasmalighteronItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, world, list, flag);
		list.add(Component.literal(PlasmalighteropisProcedure.execute(itemstack)));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		PlasmalighteronRightclickedProcedure.execute(entity);
		return ar;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// Unlike the off variant, whose tick procedure takes no arguments, this tick procedure is
		// given the holding entity.
		if (selected)
			PlasmalighteronItemInHandTickProcedure.execute(entity);
	}
}
