/*
 * Item with fixed properties (1 passed to m_41487_, an extra m_41486_ call, Rarity.EPIC) whose
 * m_7373_ override appends a static text block to the Component list. The block has a bold header
 * with four materials, a header with two ammunition materials, a header with one module material,
 * and three bold module lines.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class M4a1recpItem extends Item{
    public M4a1recpItem() {

        super(new Item.Properties().m_41487_(1)
                .m_41486_()
                .m_41497_(Rarity.EPIC));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // Called first so lines from the parent stay on top. Nothing below reads the stack, world
        // or flag, so every stack shows identical text.
        super.m_7373_(itemstack, world, list, flag);

        // Headers open with §l for bold. The material lines carry no code and show in the default
        // style.
        list.add(Component.m_237113_("§lTo create M4a1 you need:§f"));
        list.add(Component.m_237113_("7x Netherite Ingot"));
        list.add(Component.m_237113_("60x Tungsten Ingot"));
        list.add(Component.m_237113_("25x Obsidian"));
        list.add(Component.m_237113_("60x Gray Concrete"));


        list.add(Component.m_237113_("§lTo craft M4a1 ammunition you need:§f"));
        list.add(Component.m_237113_("3x Gunpowder"));
        list.add(Component.m_237113_("1x Iron Ingot"));

        list.add(Component.m_237113_("§lTo increase modules of M4a1 you need:§f"));
        list.add(Component.m_237113_("7x Obsidian"));

        // Each module line names a part and its effect in one string. Adding a module means adding
        // one more line here.
        list.add(Component.m_237113_("§lBody - Reduces recoil"));
        list.add(Component.m_237113_("§lBarrel - Higher damage"));
        list.add(Component.m_237113_("§lTrigger - Faster reload"));
    }
}
