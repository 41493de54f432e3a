/*
 * Item with fixed properties (1 passed to m_41487_, an extra m_41486_ call, Rarity.COMMON) whose
 * m_7373_ override appends a header and five fixed material lines to the Component list, after the
 * parent's lines.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class OszczeprecpItem extends Item {
    public OszczeprecpItem() {

        super(new Item.Properties().m_41487_(1)
                .m_41486_()
                .m_41497_(Rarity.COMMON));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // Parent lines are kept above the additions, and the add order is the display order.
        super.m_7373_(itemstack, world, list, flag);

        // Unlike most headers in these items, this one has no §l code, so it shows in the default
        // style like the material lines.
        list.add(Component.m_237113_("Required materials:"));
        list.add(Component.m_237113_("12x Netherite Ingot"));
        list.add(Component.m_237113_("4x Redstone Comparator"));
        list.add(Component.m_237113_("5x Redstone Torch"));
        list.add(Component.m_237113_("36x Titanium Ingot"));
        list.add(Component.m_237113_("25x Tungsten Ingot"));
    }
}
