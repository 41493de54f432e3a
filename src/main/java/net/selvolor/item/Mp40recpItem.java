/*
 * Item with fixed properties (1 passed to m_41487_, an extra m_41486_ call, Rarity.UNCOMMON) whose
 * m_7373_ override appends a constant text block to the Component list. The block lists build
 * materials, ammunition materials and module materials, then three bold lines naming each part and
 * its effect.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class Mp40recpItem extends Item {

    public Mp40recpItem() {

        super(new Item.Properties().m_41487_(1)
                .m_41486_()
                .m_41497_(Rarity.UNCOMMON));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // Runs before the additions so parent lines stay above. The stack, world and flag are only
        // forwarded and are not read here.
        super.m_7373_(itemstack, world, list, flag);

        // Headers open with §l for bold. Material lines read count then name, for example 3x
        // Netherite Ingot.
        list.add(Component.m_237113_("§lTo create Mp40 you need:§f"));
        list.add(Component.m_237113_("3x Netherite Ingot"));
        list.add(Component.m_237113_("20x Iron Ingot"));
        list.add(Component.m_237113_("10x Gold Ingot"));
        list.add(Component.m_237113_("15x Tungsten Ingot"));

        list.add(Component.m_237113_("§lTo craft Mp40 ammunition you need:§f"));
        list.add(Component.m_237113_("1x Gunpowder"));
        list.add(Component.m_237113_("1x Iron Ingot"));

        list.add(Component.m_237113_("§lTo increase modules of Mp40 you need:§f"));
        list.add(Component.m_237113_("2x Iron Ingot"));

        // One line per part, in the same Body, Barrel, Trigger order as the other tooltips that
        // use Trigger.
        list.add(Component.m_237113_("§lBody - Reduces recoil"));
        list.add(Component.m_237113_("§lBarrel - Higher damage"));
        list.add(Component.m_237113_("§lTrigger - Faster reload"));

    }

}
