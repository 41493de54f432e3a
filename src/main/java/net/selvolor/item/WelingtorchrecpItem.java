/*
 * Item with fixed properties (1 passed to m_41487_, an extra m_41486_ call, Rarity.COMMON) whose
 * m_7373_ override appends a bold header and four constant material lines to the Component list,
 * after the parent's lines.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class WelingtorchrecpItem extends Item {

    public WelingtorchrecpItem() {

        super(new Item.Properties().m_41487_(1)
                .m_41486_()
                .m_41497_(Rarity.COMMON));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // Parent lines stay above, and the add order below is the display order.
        super.m_7373_(itemstack, world, list, flag);

        // §l bolds only this header string. Formatting codes do not carry into the next Component.
        list.add(Component.m_237113_("§lTo create Welding Torch you need:"));
        // The leading §f sets white for this line only. The other material lines carry no code.
        list.add(Component.m_237113_("§f1x Netherite Ingot"));
        list.add(Component.m_237113_("6x Iron Ingot"));
        list.add(Component.m_237113_("1x Dispenser"));
        list.add(Component.m_237113_("4x Redstone Reapeater"));

    }
}
