/*
 * Gives the Desert Eagle recipe card a fixed tooltip in three bold-headed sections (weapon
 * materials, ammunition, module upgrades), followed by the effect of each module.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class DeaglerecpItem extends Item {
	public DeaglerecpItem() {
		// This passes 1 to m_41487_, chains m_41486_, and uses Rarity.COMMON, the same as the
		// Colt1911 and Glock 17 cards.
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The super call runs first so the base lines stay on top. The eleven added lines are then
		// the same for every stack and every tooltip flag.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§lTo create Desert Eagle you need:§f"));
		list.add(Component.m_237113_("10x Black wool"));
		list.add(Component.m_237113_("30x Platinium Ingot"));
		list.add(Component.m_237113_("4x Netherite Ingot"));
		list.add(Component.m_237113_("15x Titanium Ingot"));
		list.add(Component.m_237113_("§lTo craft Desert Eagle ammunition you need:§f"));
		list.add(Component.m_237113_("6x Gunpowder"));
		list.add(Component.m_237113_("2x Iron Ingot"));
		list.add(Component.m_237113_("§lTo increase modules of Desert Eagle you need:§f"));
		list.add(Component.m_237113_("7x Tungsten Ingot"));
		list.add(Component.m_237113_("§lBody - Reduces recoil"));
		list.add(Component.m_237113_("§lBarrel - Higher damage"));
		list.add(Component.m_237113_("§lTrigger - Faster reload"));
	}
}
