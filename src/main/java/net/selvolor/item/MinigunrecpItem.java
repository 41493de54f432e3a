/*
 * Item with fixed properties (1 passed to m_41487_, an extra m_41486_ call, Rarity.EPIC) whose
 * m_7373_ override appends constant lines to the Component list. The lines form four groups in a
 * fixed order: build materials, ammo materials, the module material, and three bold module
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

public class MinigunrecpItem extends Item {

    public MinigunrecpItem() {

        super(new Item.Properties().m_41487_(1)
                .m_41486_()
                .m_41497_(Rarity.EPIC));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // The parent's lines come first. The lines below depend on no argument, so every stack
        // shows the same text.
        super.m_7373_(itemstack, world, list, flag);

        // Each group starts with a §l bold header string, followed by plain material lines in
        // count-then-name form, for example 30x Netherite Ingot.
        list.add(Component.m_237113_("§lTo create Minigun you need:§f"));
        list.add(Component.m_237113_("30x Netherite Ingot"));
        list.add(Component.m_237113_("60x Obsidian"));
        list.add(Component.m_237113_("60x Iron Ingot"));
        list.add(Component.m_237113_("25x Redstone"));

        list.add(Component.m_237113_("§lTo craft Minigun ammo you need:§f"));
        list.add(Component.m_237113_("3x Gunpowder"));
        list.add(Component.m_237113_("2x Iron Ingot"));

        list.add(Component.m_237113_("§lTo increase modules of Minigun you need:§f"));
        list.add(Component.m_237113_("5x Titanium ingot"));

        // Three part/effect lines. Here the third part is Motor, where some other items list
        // Trigger.
        list.add(Component.m_237113_("§lBody - Reduces recoil"));
        list.add(Component.m_237113_("§lBarrel - Higher damage"));
        list.add(Component.m_237113_("§lMotor - Less power usage"));



    }
}
