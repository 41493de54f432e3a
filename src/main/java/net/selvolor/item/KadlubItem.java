/*
 * Makes a single-stack item whose use on a block hands the level, the clicked block's position and
 * the player to a procedure, then reports success. A second procedure turns the stack into one
 * extra tooltip line.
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
import net.selvolor.procedures.KadlubRightclickedOnBlockProcedure;
import net.selvolor.procedures.TygrysopisProcedure;

public class KadlubItem extends Item {
	public KadlubItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, world, list, flag);
		list.add(Component.literal(TygrysopisProcedure.execute(itemstack)));
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		// The base class's result is ignored, and only SUCCESS below is ever returned.
		super.useOn(context);
		// This uses the clicked block's own x, y, z rather than the adjacent face position. The
		// player argument may be null for non-player uses.
		KadlubRightclickedOnBlockProcedure.execute(context.getLevel(), context.getClickedPos().getX(), context.getClickedPos().getY(), context.getClickedPos().getZ(), context.getPlayer());
		return InteractionResult.SUCCESS;
	}
}
