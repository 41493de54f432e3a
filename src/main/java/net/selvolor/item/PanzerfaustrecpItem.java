/*
 * Item with fixed properties (1 passed to m_41487_, an extra m_41486_ call, Rarity.EPIC) whose
 * m_7373_ override appends constant lines to the Component list. The lines are a bold
 * build-material header with four materials, an ammunition header with two materials, and three
 * identical bold lines.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class PanzerfaustrecpItem extends Item {

    public PanzerfaustrecpItem() {

        super(new Item.Properties().m_41487_(1)
                .m_41486_()
                .m_41497_(Rarity.EPIC));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // The parent's lines come first. None of the arguments affect the text below.
        super.m_7373_(itemstack, world, list, flag);

        // Headers use §l for bold, and material lines read count then name.
        list.add(Component.m_237113_("§lTo create Panzerfaust 3 you need:§f"));
        list.add(Component.m_237113_("60x Titanium Ingot"));
        list.add(Component.m_237113_("25x Tungsten Ingot"));
        list.add(Component.m_237113_("60x Obsidian"));
        list.add(Component.m_237113_("10x Netherite Ingot"));

        list.add(Component.m_237113_("§lTo craft Panzerfaust 3 ammunition you need:§f"));
        list.add(Component.m_237113_("10x Gunpowder"));
        list.add(Component.m_237113_("2x Tungsten Ingot"));

        // The same string is added three times, so it shows three times, in the spot where
        // upgradeable items list their three parts.
        list.add(Component.m_237113_("§lNo upgrades"));
        list.add(Component.m_237113_("§lNo upgrades"));
        list.add(Component.m_237113_("§lNo upgrades"));

    }
}
