/*
 * Item with fixed properties (5 passed to m_41487_, Rarity.COMMON) whose m_7373_ override appends
 * a bold header and three constant material lines to the Component list, below the parent's lines.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class RakietahrecpItem extends Item {

    public RakietahrecpItem() {

        super(new Item.Properties().m_41487_(5)
                .m_41497_(Rarity.COMMON));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // Parent lines stay above. No argument is read, so the text is the same for every stack.
        super.m_7373_(itemstack, world, list, flag);

        // §l bolds this header. The three material lines use the default style.
        list.add(Component.m_237113_("§lRequired materials:"));
        list.add(Component.m_237113_("3x Tnt"));
        list.add(Component.m_237113_("6x Gunpowder"));
        list.add(Component.m_237113_("4x Iron Ingot"));
    }
}
