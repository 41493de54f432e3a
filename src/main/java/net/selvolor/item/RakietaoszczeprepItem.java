/*
 * Item with fixed properties (3 passed to m_41487_, an extra m_41486_ call, Rarity.COMMON) whose
 * m_7373_ override appends a plain header and four material lines to the Component list, after the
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

public class RakietaoszczeprepItem extends Item {
    public RakietaoszczeprepItem() {

        super(new Item.Properties().m_41487_(3)
                .m_41486_()
                .m_41497_(Rarity.COMMON));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // The parent adds its lines first, and the calls below append in display order.
        super.m_7373_(itemstack, world, list, flag);

        // This header has no §l code, so it is not bold and looks like the material lines.
        list.add(Component.m_237113_("Required materials:"));
        list.add(Component.m_237113_("12x Gunpowder"));
        list.add(Component.m_237113_("4x Iron Ingot"));
        list.add(Component.m_237113_("3x TNT"));
        list.add(Component.m_237113_("1x Gold Ingot"));
    }
}
