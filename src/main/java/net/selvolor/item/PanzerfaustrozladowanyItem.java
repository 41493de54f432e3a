/*
 * Defines the empty launcher, which hands use and held ticks to procedures. The loaded launcher in
 * this set becomes this item after firing, with its num and mod tag values carried over.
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
import net.selvolor.procedures.PanzerfaustopisProcedure;
import net.selvolor.procedures.PanzerfaustrozladowanyItemInHandTickProcedure;
import net.selvolor.procedures.PanzerfaustrozladowanyklikProcedure;

public class PanzerfaustrozladowanyItem extends Item {
	public PanzerfaustrozladowanyItem() {
		super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// The procedure gets the held stack from super's pass result; with no side check, it runs
		// on client and server.
		PanzerfaustrozladowanyklikProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, ar.getObject());
		return ar;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// The held tick passes only the entity, so the procedure can't see this stack's num or
		// mod.
		if (selected)
			PanzerfaustrozladowanyItemInHandTickProcedure.execute(entity);
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, world, list, flag);
		// The no-argument procedure gives the same tooltip line for every stack, and the loaded
		// launcher shares it.
		list.add(Component.literal(PanzerfaustopisProcedure.execute()));
	}
}
