/*
 * Advances an engine start/stop sequence held in the entity's persistent data and draws its
 * progress as a formatted text bar in "bar", only when the world is not client side. While
 * "benzyna" is above 0 and "wlaczanie" is set, each call adds 1 to "zapalanie". At 45 the sequence
 * ends: "zapalanie" returns to 0, "wlaczony" flips and "paliwo_pobieranie" resets.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LeopardtikikolejneProcedure {
   public LeopardtikikolejneProcedure() {
   }

   public static void execute(LevelAccessor world, Entity entity) {
      if (entity != null) {
         if (!world.m_5776_()) {
            if (entity.getPersistentData().m_128459_("benzyna") > 0.0D) {
               if (entity.getPersistentData().m_128471_("wlaczanie")) {
                  // The bar is rebuilt from scratch on each call, starting with a bold white
                  // opening bracket.
                  entity.getPersistentData().m_128359_("bar", "§l§f[");
                  entity.getPersistentData().m_128347_("zapalanie", entity.getPersistentData().m_128459_("zapalanie") + 1.0D);
                  // The 45th call finishes the sequence because the check follows the increment.
                  // "wlaczony" flips before the bar is drawn, so that call draws the new state
                  // with "zapalanie" at 0.
                  if (entity.getPersistentData().m_128459_("zapalanie") >= 45.0D) {
                     entity.getPersistentData().m_128379_("wlaczanie", false);
                     entity.getPersistentData().m_128347_("zapalanie", 0.0D);
                     if (entity.getPersistentData().m_128471_("wlaczony")) {
                        entity.getPersistentData().m_128379_("wlaczony", false);
                        entity.getPersistentData().m_128347_("paliwo_pobieranie", 0.0D);
                     } else {
                        entity.getPersistentData().m_128379_("wlaczony", true);
                        entity.getPersistentData().m_128347_("paliwo_pobieranie", 0.0D);
                     }
                  }

                  // Build a ten-segment progress bar for the engine start/stop
                  if (entity.getPersistentData().m_128471_("wlaczony")) {
                     // The green count is round((45 - zapalanie) / 45 × 10) and the white count is
                     // round(zapalanie / 45 × 10). For example, "zapalanie" at 9 gives 8 green and
                     // 2 white, and for whole numbers the two always add to ten.
                     int index;
                     for(index = 0; index < (int)Math.round((45.0D - entity.getPersistentData().m_128459_("zapalanie")) / 45.0D * 10.0D); ++index) {
                        entity.getPersistentData().m_128359_("bar", entity.getPersistentData().m_128461_("bar") + "§a§l▮");
                     }

                     for(index = 0; index < (int)Math.round(entity.getPersistentData().m_128459_("zapalanie") / 45.0D * 10.0D); ++index) {
                        entity.getPersistentData().m_128359_("bar", entity.getPersistentData().m_128461_("bar") + "§f§l▮");
                     }

                     entity.getPersistentData().m_128359_("bar", entity.getPersistentData().m_128461_("bar") + "§l§f]");
                  } else {
                     // With "wlaczony" clear the two runs swap, so green grows from 0 to 10 as
                     // "zapalanie" goes from 0 to 45.
                     int index;
                     for(index = 0; index < (int)Math.round(entity.getPersistentData().m_128459_("zapalanie") / 45.0D * 10.0D); ++index) {
                        entity.getPersistentData().m_128359_("bar", entity.getPersistentData().m_128461_("bar") + "§a§l▮");
                     }

                     for(index = 0; index < (int)Math.round((45.0D - entity.getPersistentData().m_128459_("zapalanie")) / 45.0D * 10.0D); ++index) {
                        entity.getPersistentData().m_128359_("bar", entity.getPersistentData().m_128461_("bar") + "§f§l▮");
                     }

                     entity.getPersistentData().m_128359_("bar", entity.getPersistentData().m_128461_("bar") + "§l§f]");
                  }
               } else {
                  entity.getPersistentData().m_128359_("bar", "");
               }
            } else {
               // With "benzyna" at or below 0 a pending sequence is cancelled, while "zapalanie"
               // and "bar" keep their last values.
               entity.getPersistentData().m_128379_("wlaczanie", false);
            }
         }

      }
   }
}
