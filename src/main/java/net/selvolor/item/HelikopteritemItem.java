/*
 * Makes a single-stack item that, when used on a block, passes the clicked block's coordinates,
 * the level and the player to a procedure. It always reports success. Its tooltip gains one line
 * produced by a second procedure from the stack.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.selvolor.procedures.HelikopteritemRightclickedOnBlockProcedure;
import net.selvolor.procedures.HelikopteritemSpecialInformationProcedure;

public class HelikopteritemItem extends Item {
	public HelikopteritemItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, world, list, flag);
		list.add(Component.literal(HelikopteritemSpecialInformationProcedure.execute(itemstack)));
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		// The base result is discarded, so it plays no part in what this method returns.
		super.useOn(context);
		// The coordinates are those of the clicked block itself, not the neighbouring space on the
		// clicked face. context.getPlayer() can be null when no player made the click.
		HelikopteritemRightclickedOnBlockProcedure.execute(context.getLevel(), context.getClickedPos().getX(), context.getClickedPos().getY(), context.getClickedPos().getZ(), context.getPlayer());
		// SUCCESS is returned on both sides whatever the procedure did, so any block click counts
		// as handled.
		return InteractionResult.SUCCESS;
	}
}
