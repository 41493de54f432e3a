/*
 * Gives the Ak-47 recipe card its recipe tooltip and passes two game events on to procedure
 * classes. The hook that takes a Player and a hand runs Ak47RightclickedProcedure with the stack
 * from the base result. The per-tick hook runs Ak47ItemInHandTickProcedure, but only while the
 * stack is selected. Neither override changes what the base methods return.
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
import net.selvolor.procedures.Ak47ItemInHandTickProcedure;
import net.selvolor.procedures.Ak47RightclickedProcedure;

public class Ak47recpItem extends Item {
	public Ak47recpItem() {
		// Unlike the AA12 card, this one passes Rarity.RARE to m_41497_. It keeps m_41487_ at 1
		// and chains m_41486_.
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The base text goes first. The rest is a bold heading for each of the three sections
		// (creating, ammunition, modules), and every stack gets the same fixed lines.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§lTo create Ak-47 you need:§f"));
		list.add(Component.m_237113_("2x Copper Ingot"));
		list.add(Component.m_237113_("3x Oak Log"));
		list.add(Component.m_237113_("12 Iron Ingot"));
		list.add(Component.m_237113_("2x Netherite Ingot"));
		list.add(Component.m_237113_("§lTo craft Ak-47 ammunition you need:§f"));
		list.add(Component.m_237113_("2x Gunpowder"));
		list.add(Component.m_237113_("1x Iron Ingot"));
		list.add(Component.m_237113_("§lTo increase modules of Ak-47 you need:§f"));
		list.add(Component.m_237113_("7x Iron ingot"));
		list.add(Component.m_237113_("§lBody - Reduces recoil"));
		list.add(Component.m_237113_("§lBarrel - Higher damage"));
		list.add(Component.m_237113_("§lTrigger - Faster reload"));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The base result is built before the procedure runs, so the procedure gets the stack
		// wrapped in that holder. The method then returns the same holder, whatever the procedure
		// does.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		Ak47RightclickedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity,
				(ar.m_19095_()));
		return ar;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The selected flag gates the procedure. The slot index goes only to super, so the
		// procedure runs the same way from whichever slot is selected.
		if (selected) {
			Ak47ItemInHandTickProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity,
					itemstack);
		}
	}
}
