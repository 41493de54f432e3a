/*
 * Item with fixed properties (5 passed to m_41487_, Rarity.COMMON) whose m_7373_ override appends
 * a bold header and three fixed material lines to the Component list, below any lines the parent
 * adds.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class NozkirecpItem extends Item {
    public NozkirecpItem() {

        super(new Item.Properties().m_41487_(5)
                .m_41497_(Rarity.COMMON));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // The parent's lines come first. The text below does not depend on the stack, world or
        // flag.
        super.m_7373_(itemstack, world, list, flag);

        // §l bolds only this header. The three material lines that follow use the default style.
        list.add(Component.m_237113_("§lRequired materials:"));
        list.add(Component.m_237113_("6x Iron Ingot"));
        list.add(Component.m_237113_("5x Titanium ingot"));
        list.add(Component.m_237113_("2x Obsidian"));
    }
}
