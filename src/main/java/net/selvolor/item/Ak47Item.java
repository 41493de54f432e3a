/*
 * A single-stack, fire-resistant rare item driven by three procedures: a right-click handler, a
 * per-tick handler while selected in the hotbar, and a tooltip text source.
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
import net.selvolor.procedures.Ak47RightclickedProcedure;
import net.selvolor.procedures.Ak47ItemInHandTickProcedure;
import net.selvolor.procedures.Ak47opisProcedure;

public class Ak47Item extends Item {
	public Ak47Item() {
		super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.RARE));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// A non-food item's base use yields a pass result holding the held stack. That stack goes
		// to the procedure, and the holder is returned unchanged.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		Ak47RightclickedProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, ar.getObject());
		return ar;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// Called on both logical sides every tick, but only while this stack is in the selected
		// slot.
		if (selected)
			Ak47ItemInHandTickProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, itemstack);
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, world, list, flag);
		// Adds the procedure's text as a single literal line after the base lines.
		list.add(Component.literal(Ak47opisProcedure.execute(itemstack)));
	}
}
