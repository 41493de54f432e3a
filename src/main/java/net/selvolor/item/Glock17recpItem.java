/*
 * Gives the Glock 17 recipe card a fixed tooltip covering the weapon materials, the ammunition
 * cost and the upgrade cost, then one line per module describing what it changes.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class Glock17recpItem extends Item {
	public Glock17recpItem() {
		// As with the other COMMON pistol cards, m_41487_ gets 1 and m_41486_ is chained.
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The base lines are kept first, then eleven fixed lines are added. The stack, world and
		// flag are ignored, so every card shows the same text.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§lTo create Glock 17 you need:§f"));
		list.add(Component.m_237113_("2x Netherite Ingot"));
		list.add(Component.m_237113_("12x Platinium Ingot"));
		list.add(Component.m_237113_("17x Tungsten Ingot"));
		list.add(Component.m_237113_("18x Block of Coal"));
		list.add(Component.m_237113_("§lTo craft Glock 17 ammunition you need:§f"));
		list.add(Component.m_237113_("2x Gunpowder"));
		list.add(Component.m_237113_("1x Iron Ingot"));
		list.add(Component.m_237113_("§lTo increase modules of Glock 17 you need:§f"));
		list.add(Component.m_237113_("4x Block of Coal"));
		list.add(Component.m_237113_("§lBody - Reduces recoil"));
		list.add(Component.m_237113_("§lBarrel - Higher damage"));
		list.add(Component.m_237113_("§lTrigger - Faster reload"));
	}
}
