/*
 * Item with fixed properties (1 passed to m_41487_, an extra m_41486_ call, Rarity.EPIC) whose
 * m_7373_ override appends a constant text block to the Component list. The block has a bold build
 * header with four materials, an ammunition header with two materials, and three identical bold
 * lines.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class RocketlauncherrecpItem extends Item {

    public RocketlauncherrecpItem() {

        super(new Item.Properties().m_41487_(1)
                .m_41486_()
                .m_41497_(Rarity.EPIC));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // Lines from the parent stay on top. The stack, world and flag are not used below.
        super.m_7373_(itemstack, world, list, flag);

        // Headers use §l for bold, and materials are written as count then name.
        list.add(Component.m_237113_("§lTo create Rocket launcher you need:§f"));
        list.add(Component.m_237113_("3x Block of Netherite"));
        list.add(Component.m_237113_("10x Block of Iron"));
        list.add(Component.m_237113_("10x Oak Log"));
        list.add(Component.m_237113_("10x Platinium Ingot"));

        list.add(Component.m_237113_("§lTo craft Rocket launcher ammunition you need:§f"));
        list.add(Component.m_237113_("5x Gunpowder"));
        list.add(Component.m_237113_("2x Iron Ingot"));

        // The same string is added three times, so it appears three times, where other tooltips
        // list their three upgradeable parts.
        list.add(Component.m_237113_("§lNo upgrades"));
        list.add(Component.m_237113_("§lNo upgrades"));
        list.add(Component.m_237113_("§lNo upgrades"));

    }
}
