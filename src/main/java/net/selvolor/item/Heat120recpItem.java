/*
 * Item with fixed properties (5 passed to m_41487_, Rarity.COMMON) whose m_7373_ override appends
 * four fixed text lines to the supplied Component list: a bold header and three materials.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class Heat120recpItem extends Item {

    public Heat120recpItem() {

        super(new Item.Properties().m_41487_(5)
                .m_41497_(Rarity.COMMON));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // The parent runs first, so any lines it adds stay above these, and the order of the add
        // calls below is the order the lines appear.
        super.m_7373_(itemstack, world, list, flag);

        // §l is the Minecraft bold code and styles only this one Component.
        list.add(Component.m_237113_("§lRequired materials:"));
        list.add(Component.m_237113_("6x Iron Ingot"));
        list.add(Component.m_237113_("5x Gunpowder"));
        list.add(Component.m_237113_("3x TNT"));
    }

}
