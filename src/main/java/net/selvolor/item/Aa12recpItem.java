/*
 * Gives the AA12 recipe card its hover text. The tooltip method adds fixed lines for the AA12's
 * crafting materials, its ammunition cost and its module-upgrade cost, plus a note on what each of
 * the three modules changes. The card has no other behaviour.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class Aa12recpItem extends Item {
	public Aa12recpItem() {
		// m_41487_ gets 1 and m_41497_ gets Rarity.EPIC. The AA12 and AWP cards chain m_41486_ as
		// well, while ammo cards such as Ap120recpItem pass 5 and leave it out.
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The super call comes first, so any base lines stay above the added ones. The added lines
		// ignore the stack, world and flag, so every AA12 card shows the same text.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§lTo create AA12 you need:§f"));
		list.add(Component.m_237113_("30x Platinium Ingot"));
		list.add(Component.m_237113_("20x Obsidian"));
		list.add(Component.m_237113_("60x Tungsten Ingot"));
		list.add(Component.m_237113_("8x Netherite Ingot"));
		list.add(Component.m_237113_("§lTo craft AA12 ammunition you need:§f"));
		list.add(Component.m_237113_("2x Gunpowder"));
		list.add(Component.m_237113_("3x Iron Ingot"));
		list.add(Component.m_237113_("§lTo increase modules of AA12 you need:§f"));
		list.add(Component.m_237113_("7x Titanium Ingot"));
		list.add(Component.m_237113_("§lBody - Reduces recoil"));
		list.add(Component.m_237113_("§lBarrel - Higher damage"));
		list.add(Component.m_237113_("§lTrigger - Faster reload"));
	}
}
