/*
 * Item with fixed properties (1 passed to m_41487_, an extra m_41486_ call, Rarity.COMMON) whose
 * m_7373_ override appends a bold header and two constant material lines to the Component list.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class WrenchrecpItem extends Item {

    public WrenchrecpItem() {

        super(new Item.Properties().m_41487_(1)
                .m_41486_()
                .m_41497_(Rarity.COMMON));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // The parent's lines come first. The text below is the same for every stack.
        super.m_7373_(itemstack, world, list, flag);

        // §l bolds only this line. The next line begins with §f to set white, and the last line
        // has no code.
        list.add(Component.m_237113_("§lTo create wrench you need:"));
        list.add(Component.m_237113_("§f5x Tungsten Ingot"));
        list.add(Component.m_237113_("10x Iron Ingot"));
    }
}
