/*
 * An unstackable, fire-resistant epic item whose right-click is handled by
 * CrossbowunloadedRightclickedProcedure, which receives the world, the player's position, the
 * player and the held stack.
 */
package net.selvolor.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.selvolor.procedures.CrossbowunloadedRightclickedProcedure;

public class CrossbowunloadedItem extends Item {
	public CrossbowunloadedItem() {
		super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// The base use result is returned unchanged, whatever the procedure did to the stack.
		CrossbowunloadedRightclickedProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, ar.getObject());
		return ar;
	}
}
