/*
 * Item with fixed properties (1 passed to m_41487_, an extra m_41486_ call, Rarity.EPIC) whose
 * m_7373_ override appends a constant text block to the Component list. The block lists build
 * materials, ammunition materials and the module material under bold headers, then three bold part
 * descriptions.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ThompsonrecpItem extends Item {

    public ThompsonrecpItem() {

        super(new Item.Properties().m_41487_(1)
                .m_41486_()
                .m_41497_(Rarity.EPIC));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // The parent's lines come first. Nothing below reads the stack, world or flag, so every
        // copy shows the same lines.
        super.m_7373_(itemstack, world, list, flag);

        // Each header starts with §l for bold. Material lines read count then name, for example 5x
        // Netherite Ingot.
        list.add(Component.m_237113_("§lTo create M1921 Thompson you need:§f"));
        list.add(Component.m_237113_("5x Netherite Ingot"));
        list.add(Component.m_237113_("50x Iron Ingot"));
        list.add(Component.m_237113_("26x Tungsten Ingot"));
        list.add(Component.m_237113_("60x Oak Log"));

        list.add(Component.m_237113_("§lTo craft M1921 Thompson ammunition you need:§f"));
        list.add(Component.m_237113_("2x Gunpowder"));
        list.add(Component.m_237113_("1x Iron Ingot"));

        list.add(Component.m_237113_("§lTo increase modules of M1921 Thompson you need:§f"));
        list.add(Component.m_237113_("7x Tungsten Ingot"));

        // One line per part, with its effect in the same string, in Body, Barrel, Trigger order.
        list.add(Component.m_237113_("§lBody - Reduces recoil"));
        list.add(Component.m_237113_("§lBarrel - Higher damage"));
        list.add(Component.m_237113_("§lTrigger - Faster reload"));
    }
}
