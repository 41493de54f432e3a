/*
 * Each use runs SpearRightclickedProcedure with no arguments, on client and server alike, and
 * returns the superclass result. Otherwise this is a plain item that stacks to one.
 */
package net.selvolor.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.selvolor.procedures.SpearRightclickedProcedure;

public class SpearItem extends Item {
	public SpearItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		SpearRightclickedProcedure.execute();
		return ar;
	}
}
