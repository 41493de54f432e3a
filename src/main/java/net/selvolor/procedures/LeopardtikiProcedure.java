/*
 * Drives a LeopardkadlubEntity's synced display flags and its light blocks from string-keyed
 * values in the entity's persistent data, and does nothing for a null entity or on the client
 * side. Each execute call first picks one of five patterns for the six track flags from
 * "szybkosc", "prawo", "lewo", "wlaczony" and "wlaczanie". It then consumes a one-shot
 * "impuls_swiatel" request to toggle "swiatla". While "swiatla" is set, it keeps four light blocks
 * ahead of the entity, refreshing the ones already there and placing new ones only into air.
 * Finally it copies "swiatla" and the sign of "szybkosc" into two more synced flags, so whatever
 * sets these keys between calls steers what the next call shows.
 */
package net.selvolor.procedures;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.selvolor.entity.LeopardkadlubEntity;
import net.selvolor.init.SelvolorModBlocks;

/**
 * Holds execute and no state of its own; all state lives in the entity's persistent data, its
 * synced entity data and the blocks of the world.
 */
public class LeopardtikiProcedure {
   public LeopardtikiProcedure() {
   }

   /**
    * Runs one full update pass and repeats all of it on every call. For a LeopardkadlubEntity each
    * call rewrites all six track flags and both light flags, so no flag keeps a value from an
    * earlier pass. Any other entity type still has its light request handled and its light blocks
    * placed, but gets no synced flags written.
    */
   public static void execute(LevelAccessor world, Entity entity) {
      if (entity != null) {
         // xx, yy and zz hold the world coordinates of the light block being handled. They are
         // read only in the lights section and are overwritten before each of the four positions.
         double xx = 0.0D;
         double yy = 0.0D;
         double zz = 0.0D;
         // The rest runs only when the world is not client side, so block placement and
         // persistent-data changes happen on the side whose synced entity data is sent to clients.
         if (!world.m_5776_()) {
            // The five cases are tested in order, and the first match wins. A key that is missing
            // from the persistent data reads as 0 or false, so an entity with no keys falls
            // through to the last case. A positive "szybkosc" turns both przod flags on and the
            // other four off.
            if (entity.getPersistentData().m_128459_("szybkosc") > 0.0D) {
               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_prawo_przod;
                  boolean value = true;
                  entityData.m_135381_(dataKey, value);
               }

               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_lewo_przod;
                  boolean value = true;
                  entityData.m_135381_(dataKey, value);
               }

               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_prawo_tyl;
                  boolean value = false;
                  entityData.m_135381_(dataKey, value);
               }

               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_lewo_tyl;
                  boolean value = false;
                  entityData.m_135381_(dataKey, value);
               }

               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_prawo_luz;
                  boolean value = false;
                  entityData.m_135381_(dataKey, value);
               }

               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_lewo_luz;
                  boolean value = false;
                  entityData.m_135381_(dataKey, value);
               }
            } else if (entity.getPersistentData().m_128459_("szybkosc") < 0.0D) {
               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_prawo_przod;
                  boolean value = false;
                  entityData.m_135381_(dataKey, value);
               }

               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_lewo_przod;
                  boolean value = false;
                  entityData.m_135381_(dataKey, value);
               }

               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_prawo_tyl;
                  boolean value = true;
                  entityData.m_135381_(dataKey, value);
               }

               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_lewo_tyl;
                  boolean value = true;
                  entityData.m_135381_(dataKey, value);
               }

               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_prawo_luz;
                  boolean value = false;
                  entityData.m_135381_(dataKey, value);
               }

               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_lewo_luz;
                  boolean value = false;
                  entityData.m_135381_(dataKey, value);
               }
            } else if (entity.getPersistentData().m_128471_("prawo") && entity.getPersistentData().m_128459_("szybkosc") == 0.0D && entity.getPersistentData().m_128471_("wlaczony") && !entity.getPersistentData().m_128471_("wlaczanie")) {
               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_prawo_przod;
                  boolean value = false;
                  entityData.m_135381_(dataKey, value);
               }

               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_lewo_przod;
                  boolean value = true;
                  entityData.m_135381_(dataKey, value);
               }

               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_prawo_tyl;
                  boolean value = true;
                  entityData.m_135381_(dataKey, value);
               }

               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_lewo_tyl;
                  boolean value = false;
                  entityData.m_135381_(dataKey, value);
               }

               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_prawo_luz;
                  boolean value = false;
                  entityData.m_135381_(dataKey, value);
               }

               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_lewo_luz;
                  boolean value = false;
                  entityData.m_135381_(dataKey, value);
               }
            } else if (entity.getPersistentData().m_128471_("lewo") && entity.getPersistentData().m_128459_("szybkosc") == 0.0D && entity.getPersistentData().m_128471_("wlaczony") && !entity.getPersistentData().m_128471_("wlaczanie")) {
               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_prawo_przod;
                  boolean value = true;
                  entityData.m_135381_(dataKey, value);
               }

               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_lewo_przod;
                  boolean value = false;
                  entityData.m_135381_(dataKey, value);
               }

               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_prawo_tyl;
                  boolean value = false;
                  entityData.m_135381_(dataKey, value);
               }

               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_lewo_tyl;
                  boolean value = true;
                  entityData.m_135381_(dataKey, value);
               }

               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_prawo_luz;
                  boolean value = false;
                  entityData.m_135381_(dataKey, value);
               }

               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_lewo_luz;
                  boolean value = false;
                  entityData.m_135381_(dataKey, value);
               }
            } else {
               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_prawo_przod;
                  boolean value = false;
                  entityData.m_135381_(dataKey, value);
               }

               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_lewo_przod;
                  boolean value = false;
                  entityData.m_135381_(dataKey, value);
               }

               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_prawo_tyl;
                  boolean value = false;
                  entityData.m_135381_(dataKey, value);
               }

               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_lewo_tyl;
                  boolean value = false;
                  entityData.m_135381_(dataKey, value);
               }

               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_prawo_luz;
                  boolean value = true;
                  entityData.m_135381_(dataKey, value);
               }

               if (entity instanceof LeopardkadlubEntity) {
                  LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
                  SynchedEntityData entityData = leopard.m_20088_();
                  EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_lewo_luz;
                  boolean value = true;
                  entityData.m_135381_(dataKey, value);
               }
            }

            // "impuls_swiatel" is cleared as soon as it is seen, so a single request toggles
            // "swiatla" once, however many calls follow.
            if (entity.getPersistentData().m_128471_("impuls_swiatel")) {
               entity.getPersistentData().m_128379_("impuls_swiatel", false);
               // Switching off always succeeds, while switching on needs "wlaczony". With
               // "swiatla" off and "wlaczony" clear, the request is used up and has no effect.
               if (entity.getPersistentData().m_128471_("swiatla")) {
                  entity.getPersistentData().m_128379_("swiatla", false);
               } else if (entity.getPersistentData().m_128471_("wlaczony")) {
                  entity.getPersistentData().m_128379_("swiatla", true);
               }
            }

            // Light blocks are touched only while "swiatla" is set; with it clear, this call
            // changes nothing in the world.
            if (entity.getPersistentData().m_128471_("swiatla")) {
               // Four light positions in front of the hull: refresh an existing light block or place one in air
               xx = entity.m_20185_() + Math.cos(Math.toRadians((double)(entity.m_146908_() + 90.0F))) * 8.0D + Math.cos(Math.toRadians((double)(entity.m_146908_() + 0.0F))) * -2.0D;
               yy = entity.m_20186_() + Math.sin(Math.toRadians((double)entity.m_146909_())) + 1.3D;
               zz = entity.m_20189_() + Math.sin(Math.toRadians((double)(entity.m_146908_() + 90.0F))) * 8.0D + Math.sin(Math.toRadians((double)(entity.m_146908_() + 0.0F))) * -2.0D;
               // An existing light block is kept and refreshed rather than replaced. When it has a
               // block entity, that entity's "tagName" double is set to 0, and a block-updated
               // notice with the same old and new state is sent.
               if (world.m_8055_(BlockPos.m_274561_(xx, yy, zz)).m_60734_() == SelvolorModBlocks.LIGHTBLOCK.get()) {
                  if (!world.m_5776_()) {
                     BlockPos pos = BlockPos.m_274561_(xx, yy, zz);
                     BlockEntity blockEntity = world.m_7702_(pos);
                     BlockState state = world.m_8055_(pos);
                     if (blockEntity != null) {
                        blockEntity.getPersistentData().m_128347_("tagName", 0.0D);
                     }

                     if (world instanceof Level) {
                        Level level = (Level)world;
                        level.m_7260_(pos, state, state, 3);
                     }
                  }
               } else if (world.m_8055_(BlockPos.m_274561_(xx, yy, zz)).m_60734_() == Blocks.f_50016_) {
                  BlockPos pos = BlockPos.m_274561_(xx, yy, zz);
                  // Starts from the light block's default state and copies every property of the
                  // replaced state that the light block also defines under the same name. A value
                  // the light block rejects throws, the exception is ignored, and that property
                  // keeps its default.
                  BlockState newState = ((Block)SelvolorModBlocks.LIGHTBLOCK.get()).m_49966_();
                  BlockState oldState = world.m_8055_(pos);
                  for(Iterator iterator = oldState.m_61148_().entrySet().iterator(); iterator.hasNext(); ) {
                     Map.Entry entry = (Map.Entry)iterator.next();
                     Property _property = newState.m_60734_().m_49965_().m_61081_(((Property)entry.getKey()).m_61708_());
                     if (_property != null && newState.m_61143_(_property) != null) {
                        try {
                           newState = (BlockState)newState.m_61124_(_property, (Comparable)entry.getValue());
                        } catch (Exception e) {
                        }
                     }
                  }

                  // Flag 3 both notifies neighbouring blocks and sends the change to clients.
                  world.m_7731_(pos, newState, 3);
               }

               // Second light: also 8 blocks out, but +2 along the yaw direction, so at yaw 0 it
               // lands at x + 2, z + 8, four blocks from the first.
               xx = entity.m_20185_() + Math.cos(Math.toRadians((double)(entity.m_146908_() + 90.0F))) * 8.0D + Math.cos(Math.toRadians((double)(entity.m_146908_() + 0.0F))) * 2.0D;
               yy = entity.m_20186_() + Math.sin(Math.toRadians((double)entity.m_146909_())) + 1.3D;
               zz = entity.m_20189_() + Math.sin(Math.toRadians((double)(entity.m_146908_() + 90.0F))) * 8.0D + Math.sin(Math.toRadians((double)(entity.m_146908_() + 0.0F))) * 2.0D;
               // Follows the same refresh-or-place rule as the first light: refresh an existing
               // light block, or place one only into air.
               if (world.m_8055_(BlockPos.m_274561_(xx, yy, zz)).m_60734_() == SelvolorModBlocks.LIGHTBLOCK.get()) {
                  if (!world.m_5776_()) {
                     BlockPos pos = BlockPos.m_274561_(xx, yy, zz);
                     BlockEntity blockEntity = world.m_7702_(pos);
                     BlockState state = world.m_8055_(pos);
                     if (blockEntity != null) {
                        blockEntity.getPersistentData().m_128347_("tagName", 0.0D);
                     }

                     if (world instanceof Level) {
                        Level level = (Level)world;
                        level.m_7260_(pos, state, state, 3);
                     }
                  }
               } else if (world.m_8055_(BlockPos.m_274561_(xx, yy, zz)).m_60734_() == Blocks.f_50016_) {
                  BlockPos pos = BlockPos.m_274561_(xx, yy, zz);
                  BlockState newState = ((Block)SelvolorModBlocks.LIGHTBLOCK.get()).m_49966_();
                  BlockState oldState = world.m_8055_(pos);
                  for(Iterator iterator = oldState.m_61148_().entrySet().iterator(); iterator.hasNext(); ) {
                     Map.Entry entry = (Map.Entry)iterator.next();
                     Property _property = newState.m_60734_().m_49965_().m_61081_(((Property)entry.getKey()).m_61708_());
                     if (_property != null && newState.m_61143_(_property) != null) {
                        try {
                           newState = (BlockState)newState.m_61124_(_property, (Comparable)entry.getValue());
                        } catch (Exception e) {
                        }
                     }
                  }

                  world.m_7731_(pos, newState, 3);
               }

               // Third light: 5 blocks out and +1 along the yaw direction, so at yaw 0 it lands at
               // x + 1, z + 5, nearer the entity and inside the outer pair.
               xx = entity.m_20185_() + Math.cos(Math.toRadians((double)(entity.m_146908_() + 90.0F))) * 5.0D + Math.cos(Math.toRadians((double)(entity.m_146908_() + 0.0F))) * 1.0D;
               yy = entity.m_20186_() + Math.sin(Math.toRadians((double)entity.m_146909_())) + 1.3D;
               zz = entity.m_20189_() + Math.sin(Math.toRadians((double)(entity.m_146908_() + 90.0F))) * 5.0D + Math.sin(Math.toRadians((double)(entity.m_146908_() + 0.0F))) * 1.0D;
               if (world.m_8055_(BlockPos.m_274561_(xx, yy, zz)).m_60734_() == SelvolorModBlocks.LIGHTBLOCK.get()) {
                  if (!world.m_5776_()) {
                     BlockPos pos = BlockPos.m_274561_(xx, yy, zz);
                     BlockEntity blockEntity = world.m_7702_(pos);
                     BlockState state = world.m_8055_(pos);
                     if (blockEntity != null) {
                        blockEntity.getPersistentData().m_128347_("tagName", 0.0D);
                     }

                     if (world instanceof Level) {
                        Level level = (Level)world;
                        level.m_7260_(pos, state, state, 3);
                     }
                  }
               } else if (world.m_8055_(BlockPos.m_274561_(xx, yy, zz)).m_60734_() == Blocks.f_50016_) {
                  BlockPos pos = BlockPos.m_274561_(xx, yy, zz);
                  // Builds the new state the same way as for the first light, carrying over any
                  // matching properties of the replaced air.
                  BlockState newState = ((Block)SelvolorModBlocks.LIGHTBLOCK.get()).m_49966_();
                  BlockState oldState = world.m_8055_(pos);
                  for(Iterator iterator = oldState.m_61148_().entrySet().iterator(); iterator.hasNext(); ) {
                     Map.Entry entry = (Map.Entry)iterator.next();
                     Property _property = newState.m_60734_().m_49965_().m_61081_(((Property)entry.getKey()).m_61708_());
                     if (_property != null && newState.m_61143_(_property) != null) {
                        try {
                           newState = (BlockState)newState.m_61124_(_property, (Comparable)entry.getValue());
                        } catch (Exception e) {
                        }
                     }
                  }

                  world.m_7731_(pos, newState, 3);
               }

               // Fourth light: 5 blocks out and -1 along the yaw direction, so at yaw 0 it lands
               // at x - 1, z + 5. All four lights share one yy, so they sit at one height.
               xx = entity.m_20185_() + Math.cos(Math.toRadians((double)(entity.m_146908_() + 90.0F))) * 5.0D + Math.cos(Math.toRadians((double)(entity.m_146908_() + 0.0F))) * -1.0D;
               yy = entity.m_20186_() + Math.sin(Math.toRadians((double)entity.m_146909_())) + 1.3D;
               zz = entity.m_20189_() + Math.sin(Math.toRadians((double)(entity.m_146908_() + 90.0F))) * 5.0D + Math.sin(Math.toRadians((double)(entity.m_146908_() + 0.0F))) * -1.0D;
               if (world.m_8055_(BlockPos.m_274561_(xx, yy, zz)).m_60734_() == SelvolorModBlocks.LIGHTBLOCK.get()) {
                  if (!world.m_5776_()) {
                     BlockPos pos = BlockPos.m_274561_(xx, yy, zz);
                     BlockEntity blockEntity = world.m_7702_(pos);
                     BlockState state = world.m_8055_(pos);
                     if (blockEntity != null) {
                        blockEntity.getPersistentData().m_128347_("tagName", 0.0D);
                     }

                     if (world instanceof Level) {
                        Level level = (Level)world;
                        level.m_7260_(pos, state, state, 3);
                     }
                  }
               } else if (world.m_8055_(BlockPos.m_274561_(xx, yy, zz)).m_60734_() == Blocks.f_50016_) {
                  BlockPos pos = BlockPos.m_274561_(xx, yy, zz);
                  BlockState newState = ((Block)SelvolorModBlocks.LIGHTBLOCK.get()).m_49966_();
                  BlockState oldState = world.m_8055_(pos);
                  for(Iterator iterator = oldState.m_61148_().entrySet().iterator(); iterator.hasNext(); ) {
                     Map.Entry entry = (Map.Entry)iterator.next();
                     Property _property = newState.m_60734_().m_49965_().m_61081_(((Property)entry.getKey()).m_61708_());
                     if (_property != null && newState.m_61143_(_property) != null) {
                        try {
                           newState = (BlockState)newState.m_61124_(_property, (Comparable)entry.getValue());
                        } catch (Exception e) {
                        }
                     }
                  }

                  world.m_7731_(pos, newState, 3);
               }
            }

            // DATA_swiatla mirrors "swiatla" after this call's toggle has been applied, so the
            // synced flag matches the state used for the light blocks in the same call.
            if (entity instanceof LeopardkadlubEntity) {
               LeopardkadlubEntity leopard = (LeopardkadlubEntity)entity;
               SynchedEntityData entityData = leopard.m_20088_();
               EntityDataAccessor dataKey = LeopardkadlubEntity.DATA_swiatla;
               boolean value = entity.getPersistentData().m_128471_("swiatla");
               entityData.m_135381_(dataKey, value);
            }
            // The reversing lights show while the hull moves backwards.
            if (entity instanceof LeopardkadlubEntity leopard)
               leopard.m_20088_().m_135381_(LeopardkadlubEntity.DATA_swiatla_wsteczne, entity.getPersistentData().m_128459_("szybkosc") < 0.0D);
         }
      }

   }
}
