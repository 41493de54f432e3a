/*
 * Describes a one-per-stack item whose m_7373_ override adds four literal lines, converted by
 * Component.m_237113_, to the component list it is given: a heading naming the Grenade, then three
 * material counts.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class GranaderecpItem extends Item {
	public GranaderecpItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// §l bolds the heading and §f resets the colour to white. These lines follow whatever the
		// superclass added.
		list.add(Component.m_237113_("§lTo create Grenade you need:§f"));
		list.add(Component.m_237113_("4x Gunpowder"));
		list.add(Component.m_237113_("3x Iron Ingot"));
		list.add(Component.m_237113_("1x TNT"));
	}
}
