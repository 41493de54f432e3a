/*
 * Used on a block, it runs WiezaRightclickedOnBlockProcedure with the level, the clicked block's
 * coordinates and the player, on both logical sides.
 */
package net.selvolor.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.selvolor.procedures.WiezaRightclickedOnBlockProcedure;

public class WiezaItem extends Item {
	public WiezaItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		super.useOn(context);
		WiezaRightclickedOnBlockProcedure.execute(context.getLevel(), context.getClickedPos().getX(), context.getClickedPos().getY(), context.getClickedPos().getZ(), context.getPlayer());
		// Always reports success and drops the superclass result.
		return InteractionResult.SUCCESS;
	}
}
