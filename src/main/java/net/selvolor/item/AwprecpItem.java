/*
 * Gives the AWP recipe card a fixed tooltip in three bold-headed sections: materials to create the
 * weapon, materials for its ammo, and the material for module upgrades, followed by the effect of
 * each module.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class AwprecpItem extends Item {
	public AwprecpItem() {
		// This uses the same chain as the other EPIC weapon cards: m_41487_ gets 1, m_41486_ is
		// included, and m_41497_ gets Rarity.EPIC.
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The lines appear in the order they are added, after any base lines. Unlike the pistol
		// cards, the Trigger line here mentions time between bullets rather than reload.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§lTo create AWP you need:§f"));
		list.add(Component.m_237113_("5x Netherite Ingot"));
		list.add(Component.m_237113_("35x Platinium Ingot"));
		list.add(Component.m_237113_("15x Block of Iron"));
		list.add(Component.m_237113_("20x Titanium Ingot"));
		list.add(Component.m_237113_("§lTo craft AWP ammo you need:§f"));
		list.add(Component.m_237113_("2x Gunpowder"));
		list.add(Component.m_237113_("2x Iron Ingot"));
		list.add(Component.m_237113_("§lTo increase modules of AWP you need:§f"));
		list.add(Component.m_237113_("2x Tungsten Ingot"));
		list.add(Component.m_237113_("§lBody - Reduces recoil"));
		list.add(Component.m_237113_("§lBarrel - Higher damage"));
		list.add(Component.m_237113_("§lTrigger - Faster time between bullets"));
	}
}
