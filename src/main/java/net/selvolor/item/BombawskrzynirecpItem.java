/*
 * Gives the cluster-bomb recipe card a tooltip with a bold heading and three material lines,
 * appended after the base text.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class BombawskrzynirecpItem extends Item {
	public BombawskrzynirecpItem() {
		// Like the bomb item itself, this passes 1 and Rarity.COMMON and does not chain m_41486_.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§lRequired materials:"));
		list.add(Component.m_237113_("10x Oak Log"));
		list.add(Component.m_237113_("30x Tnt"));
		list.add(Component.m_237113_("15x Gunpowder"));
	}
}
