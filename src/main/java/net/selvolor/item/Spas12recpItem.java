/*
 * Item with fixed properties (1 passed to m_41487_, an extra m_41486_ call, Rarity.EPIC) whose
 * m_7373_ override appends constant lines to the Component list. The lines give build materials,
 * ammunition materials, the module material, and three bold part descriptions, in that order.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class Spas12recpItem extends Item {
    public Spas12recpItem() {

        super(new Item.Properties().m_41487_(1)
                .m_41486_()
                .m_41497_(Rarity.EPIC));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // Called before the additions so parent lines appear first. The text below is the same for
        // every stack.
        super.m_7373_(itemstack, world, list, flag);

        // Headers open with §l for bold. Material lines read count then name, for example 18x
        // Netherite Ingot.
        list.add(Component.m_237113_("§lTo create Spas12 you need:§f"));
        list.add(Component.m_237113_("18x Netherite Ingot"));
        list.add(Component.m_237113_("60x Iron Ingot"));
        list.add(Component.m_237113_("30x Diamond"));
        list.add(Component.m_237113_("30x Copper Ingot"));

        list.add(Component.m_237113_("§lTo craft Spas12 ammunition you need:§f"));
        list.add(Component.m_237113_("2x Gunpowder"));
        list.add(Component.m_237113_("3x Iron Ingot"));

        list.add(Component.m_237113_("§lTo increase modules of Spas12 you need:§f"));
        list.add(Component.m_237113_("2x Platinium ingot"));

        // One line per part. Here the third part is Grip, where some other items use Trigger or
        // Motor.
        list.add(Component.m_237113_("§lBody - Reduces recoil"));
        list.add(Component.m_237113_("§lBarrel - Higher damage"));
        list.add(Component.m_237113_("§lGrip - Bigger Durbality"));
    }
}
