/*
 * Gives the Crossbow recipe card a tooltip with the crafting materials and the belt cost. Three
 * bold "No upgrades" lines stand where other weapon cards list their modules.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class CrossbowrecpItem extends Item {
	public CrossbowrecpItem() {
		// The Crossbow card uses the EPIC chain: 1 for m_41487_, m_41486_ included, and
		// Rarity.EPIC.
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§lTo create Crossbow you need:§f"));
		list.add(Component.m_237113_("5x Tripwire hook"));
		list.add(Component.m_237113_("30x Iron Ingot"));
		list.add(Component.m_237113_("5x Netherite Ingot"));
		list.add(Component.m_237113_("10x Redstone Comparator"));
		list.add(Component.m_237113_("§lTo craft Crossbow belt you need:§f"));
		list.add(Component.m_237113_("2x Blaze Powder"));
		list.add(Component.m_237113_("1x Iron Ingot"));
		// These three identical lines take the places that other cards give to Body, Barrel and
		// Trigger. Each add is a separate entry, so all three appear.
		list.add(Component.m_237113_("§lNo upgrades"));
		list.add(Component.m_237113_("§lNo upgrades"));
		list.add(Component.m_237113_("§lNo upgrades"));
	}
}
