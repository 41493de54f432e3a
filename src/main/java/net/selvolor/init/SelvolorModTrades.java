/*
 * Adds one villager trade on the Forge event bus: when VillagerTradesEvent fires for profession
 * f_35588_, one M_CASE block is offered for 23 Items.f_42616_.
 */
package net.selvolor.init;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SelvolorModTrades {
   @SubscribeEvent
   public static void registerTrades(VillagerTradesEvent event) {
      // getTrades is keyed by trade level. The key-5 list gets the offer, with 10 uses, 5
      // experience and a 0.05 price multiplier.
      if (event.getType() == VillagerProfession.f_35588_) {
    	  ((List)event.getTrades().get(5)).add(new BasicItemListing(new ItemStack(Items.f_42616_, 23), new ItemStack((ItemLike)SelvolorModBlocks.M_CASE.get()), 10, 5, 0.05F));
      }
   }
}
