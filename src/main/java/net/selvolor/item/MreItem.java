/*
 * Food item with fixed properties (1 passed to m_41487_, Rarity.UNCOMMON) and a
 * FoodProperties.Builder result passed through m_41489_. Its m_5922_ override keeps the parent's
 * result, then hands the entity to MrePlayerFinishesUsingItemProcedure. Its m_7373_ override only
 * delegates and adds no lines.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.selvolor.procedures.MrePlayerFinishesUsingItemProcedure;

public class MreItem extends Item {

    public MreItem() {

        // The builder chain is finished with m_38767_ before being passed in, so the item gets a
        // built FoodProperties object rather than the builder.
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON)
                .m_41489_((new FoodProperties.Builder()).m_38760_(20).m_38758_(1.6f).m_38765_().m_38757_().m_38767_()));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
    }

    @Override
    public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
        // The parent's result is captured first and returned as is. The procedure therefore runs
        // after the parent's handling and cannot replace the returned stack reference.
        ItemStack retval = super.m_5922_(itemstack, world, entity);
        double x = entity.m_20185_();
        double y = entity.m_20186_();
        double z = entity.m_20189_();

        // Only the entity is passed on; the stack and world are not.
        MrePlayerFinishesUsingItemProcedure.execute(entity);
        return retval;
    }
}
