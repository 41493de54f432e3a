/*
 * Gives the Double-Barrel Shotgun recipe card its tooltip. It shows the weapon materials, the
 * per-ammunition cost and the upgrade cost, then what each of the three modules improves.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class DoublebarrelshotgunrecpItem extends Item {
	public DoublebarrelshotgunrecpItem() {
		// The only other RARE card is the Ak-47 one. Both pass 1 to m_41487_ and chain m_41486_.
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The added lines follow any base text in call order. None of them depend on the stack, so
		// every copy shows the same materials.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§lTo create Double-Barrel Shotgun you need:§f"));
		list.add(Component.m_237113_("5x Netherite Ingot"));
		list.add(Component.m_237113_("10x Oak Log"));
		list.add(Component.m_237113_("25x Iron Ingot"));
		list.add(Component.m_237113_("15x Obsidian"));
		list.add(Component.m_237113_("§lTo craft Double-Barrel shotgun ammunition you need:§f"));
		list.add(Component.m_237113_("3x Gunpowder"));
		list.add(Component.m_237113_("1x Iron Ingot"));
		list.add(Component.m_237113_("§lTo increase modules of Double-Barrel Shotgun you need:§f"));
		list.add(Component.m_237113_("4x Obsidian"));
		list.add(Component.m_237113_("§lBody - Reduces recoil"));
		list.add(Component.m_237113_("§lBarrel - Higher damage"));
		list.add(Component.m_237113_("§lTrigger - Faster reload"));
	}
}
