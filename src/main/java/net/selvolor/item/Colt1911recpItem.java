/*
 * Gives the Colt1911 recipe card its tooltip. It lists the weapon's crafting materials, the
 * ammunition cost and the upgrade cost, followed by one line per module describing its effect.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class Colt1911recpItem extends Item {
	public Colt1911recpItem() {
		// This is the pistol-card chain: 1 for m_41487_, m_41486_ included, and Rarity.COMMON
		// rather than EPIC.
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The base text is kept first. Every Colt1911 card shows these same lines, because the
		// stack, world and flag are not read.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§lTo create Colt1911 you need:§f"));
		list.add(Component.m_237113_("2x Dispenser"));
		list.add(Component.m_237113_("2x Oak Log"));
		list.add(Component.m_237113_("6x Iron Ingot"));
		list.add(Component.m_237113_("1x Netherite Ingot"));
		list.add(Component.m_237113_("§lTo craft Colt1911 ammunition you need:§f"));
		list.add(Component.m_237113_("1x Gunpowder"));
		list.add(Component.m_237113_("1x Iron Ingot"));
		list.add(Component.m_237113_("§lTo increase modules of Colt1911 you need:§f"));
		list.add(Component.m_237113_("3x Gold ingot"));
		list.add(Component.m_237113_("§lBody - Reduces recoil"));
		list.add(Component.m_237113_("§lBarrel - Higher damage"));
		list.add(Component.m_237113_("§lTrigger - Faster reload"));
	}
}
