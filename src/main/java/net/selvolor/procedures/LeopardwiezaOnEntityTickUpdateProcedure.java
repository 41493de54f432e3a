/*
 * Runs on each tick of a turret entity and updates its state. If no player rides it, the movement
 * and fire flags on its root vehicle are cleared and the hatch shows closed; if a player rides,
 * the hatch shows open. A "znikaj" flag drops the 27 inventory slots and removes the turret, and
 * "zloz" equal to 1 packs those slots into a new turret item. While a player rides and the root
 * vehicle has "wlaczony" and "krecenie" set and "wlaczanie" unset, the server eases the turret's
 * yaw toward the rider's, and then the yaw is wrapped back into range.
 */
package net.selvolor.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;
import net.selvolor.entity.LeopardwiezaEntity;
import net.selvolor.init.SelvolorModItems;

public class LeopardwiezaOnEntityTickUpdateProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // Holds the inventory slot being read, stored as a double and cast to int at each use;
        // each loop advances it once per pass.
        double slot = 0;
        ItemStack pojemnik = ItemStack.EMPTY;
        // getFirstPassenger yields null for an empty turret and null fails instanceof, so this
        // branch runs both when nobody rides and when the rider is not a player. The flags live on
        // the root vehicle, where LewoOnKeyPressedProcedure and LewoOnKeyReleasedProcedure also
        // write "lewo", so input still held by a player who leaves is cleared here.
        if (!(entity.getFirstPassenger() instanceof Player)) {
            entity.getRootVehicle().getPersistentData().putBoolean("lewo", false);
            entity.getRootVehicle().getPersistentData().putBoolean("prawo", false);
            entity.getRootVehicle().getPersistentData().putBoolean("tyl", false);
            entity.getRootVehicle().getPersistentData().putBoolean("przod", false);
            entity.getRootVehicle().getPersistentData().putBoolean("strzelaj", false);
            // The synced hatch flag is false here and true in the ridden branch below, so clients
            // see the hatch match whether a player sits inside.
            if (entity instanceof LeopardwiezaEntity _datEntSetL)
                _datEntSetL.getEntityData().set(LeopardwiezaEntity.DATA_wlaz_otwarty, (boolean) false);
        } else {
            if (entity instanceof LeopardwiezaEntity _datEntSetL)
                _datEntSetL.getEntityData().set(LeopardwiezaEntity.DATA_wlaz_otwarty, (boolean) true);
        }
        // Each of the 27 passes spawns one item entity at x, y, z, including passes whose slot is
        // empty.
        if ((entity.getPersistentData().getBoolean("znikaj"))) {
            for (int index0 = 0; index0 < (int) (27); index0++) {
                if (world instanceof ServerLevel _level) {
                    ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new Object() {
                        public ItemStack getItemStack(int sltid, Entity entity) {
                            AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
                            // Reads a copy of the slot's stack through the item-handler
                            // capability; if the entity has no handler, the reference keeps
                            // ItemStack.EMPTY.
                            entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).copy()));
                            return _retval.get();
                        }
                    }.getItemStack((int) (slot), (entity)));
                    // Ten ticks pass before the dropped stack can be picked up.
                    entityToSpawn.setPickUpDelay(10);
                    _level.addFreshEntity(entityToSpawn);
                }
                slot = slot + 1;
            }
            // Removal happens only on the server side.
            if (!entity.level().isClientSide())
                entity.discard();
        }
        // Invisibility is stripped on every tick, so any invisibility applied to the turret lasts
        // only until its next update.
        if (entity instanceof LivingEntity _entity)
            _entity.removeEffect(MobEffects.INVISIBILITY);
        // The 27 slots are copied into the new turret item's own inventory, then the entity is
        // removed and the item is dropped.
        if (entity.getPersistentData().getDouble("zloz") == 1) {
            pojemnik = new ItemStack(SelvolorModItems.LEOPARDWIEZAITEM.get());
            // Copy the turret's inventory into the dropped item's inventory
            for (int index1 = 0; index1 < (int) (27); index1++) {
                {
                    ItemStack _isc = pojemnik;
                    ItemStack _setstack = new Object() {
                        public ItemStack getItemStack(int sltid, Entity entity) {
                            AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
                            entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).copy()));
                            return _retval.get();
                        }
                    }.getItemStack((int) (slot), (entity));
                    int _sltid = (int) (slot);
                    // The count is read again through the same helper and set on the copy before
                    // it is stored.
                    _setstack.setCount((int) (new Object() {
                        public ItemStack getItemStack(int sltid, Entity entity) {
                            AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
                            entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).copy()));
                            return _retval.get();
                        }
                    }.getItemStack((int) (slot), (entity)).getCount()));
                    // Only a modifiable handler accepts setStackInSlot; if the item's handler is
                    // not one, that slot is not copied.
                    _isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
                        if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
                            _modHandlerEnt.setStackInSlot(_sltid, _setstack);
                    });
                }
                slot = slot + 1;
            }
            if (!entity.level().isClientSide())
                entity.discard();
            if (world instanceof ServerLevel _level) {
                // The spawn uses the passed x, y, z, so it does not depend on the entity removed
                // above.
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, pojemnik);
                entityToSpawn.setPickUpDelay(10);
                _level.addFreshEntity(entityToSpawn);
            }
            {
                if (world instanceof Level _level) {
                    if (!_level.isClientSide()) {
                        // A null player makes the server send the piston sound to every nearby
                        // player; the client branch plays it only locally.
                        _level.playSound(null, BlockPos.containing(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.piston.extend")), SoundSource.NEUTRAL, (float) 1, (float) 1);
                    } else {
                        _level.playLocalSound(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.piston.extend")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
                    }
                }
            }
        }
        // Turn the turret gradually towards the rider's yaw
        if (entity.getFirstPassenger() instanceof Player && ((entity.getRootVehicle().getPersistentData().getBoolean("wlaczony")) && (entity.getRootVehicle().getPersistentData().getBoolean("krecenie"))) && !entity.getRootVehicle().getPersistentData().getBoolean("wlaczanie")) {
            // The easing is computed only on the server.
            if (!world.isClientSide()) {
                // The raw difference lies in -360..360 and is folded into [-180, 180) so the
                // turret turns the short way: a rider at 170 and a turret at -170 give 340, folded
                // to -20.
                entity.getPersistentData().putDouble("roznica_katow", (entity.getFirstPassenger().getYRot() - entity.getYRot()));
                if (entity.getPersistentData().getDouble("roznica_katow") >= 180) {
                    entity.getPersistentData().putDouble("roznica_katow", (entity.getPersistentData().getDouble("roznica_katow") - 360));
                } else if (entity.getPersistentData().getDouble("roznica_katow") < -180) {
                    entity.getPersistentData().putDouble("roznica_katow", (entity.getPersistentData().getDouble("roznica_katow") + 360));
                }
                // Scaling falls linearly from 1 at no difference to 0 at 180 degrees and is
                // clamped to 0.1..1; for -20 it is 1 - 20/180 ≈ 0.889.
                entity.getPersistentData().putDouble("skalowanie", (1 - (Math.abs(entity.getPersistentData().getDouble("roznica_katow")) / 180)));
                if (entity.getPersistentData().getDouble("skalowanie") <= 0.1) {
                    entity.getPersistentData().putDouble("skalowanie", 0.1);
                }
                if (entity.getPersistentData().getDouble("skalowanie") >= 1) {
                    entity.getPersistentData().putDouble("skalowanie", 1.0);
                }
                {
                    Entity _ent = entity;
                    // Each tick the yaw moves by a tenth of the difference times the scaling: -20
                    // × 0.1 × 0.889 ≈ -1.78 degrees, while a 180 degree gap moves only 180 × 0.1 ×
                    // 0.1 = 1.8 degrees.
                    _ent.setYRot((float) ((entity.getYRot() + (entity.getPersistentData().getDouble("roznica_katow") * 0.1) * entity.getPersistentData().getDouble("skalowanie"))));
                    // Pitch is copied straight from the rider, without easing.
                    _ent.setXRot(entity.getFirstPassenger().getXRot());
                    _ent.setYBodyRot(_ent.getYRot());
                    _ent.setYHeadRot(_ent.getYRot());
                    // Setting the previous-tick rotations to the new ones stops the client from
                    // interpolating between the old and new angles.
                    _ent.yRotO = _ent.getYRot();
                    _ent.xRotO = _ent.getXRot();
                    if (_ent instanceof LivingEntity _entity) {
                        _entity.yBodyRotO = _entity.getYRot();
                        _entity.yHeadRotO = _entity.getYRot();
                    }
                }
            }
        }
        // Wrap the yaw back into the [-180, 180] range
        if (entity.getFirstPassenger() instanceof Player) {
            // A yaw of 180 or more is shifted down by 360, and -180 or less is shifted up by 360.
            if (entity.getYRot() >= 180) {
                {
                    Entity _ent = entity;
                    // For example, 185 becomes -175; the same pitch, body, head and previous-tick
                    // updates as above keep the model in step, and unlike the easing block this
                    // one has no side check.
                    _ent.setYRot(_ent.getYRot() - 360);
                    _ent.setXRot(entity.getFirstPassenger().getXRot());
                    _ent.setYBodyRot(_ent.getYRot());
                    _ent.setYHeadRot(_ent.getYRot());
                    _ent.yRotO = _ent.getYRot();
                    _ent.xRotO = _ent.getXRot();
                    if (_ent instanceof LivingEntity _entity) {
                        _entity.yBodyRotO = _entity.getYRot();
                        _entity.yHeadRotO = _entity.getYRot();
                    }
                }
            } else if (entity.getYRot() <= -180) {
                {
                    Entity _ent = entity;
                    _ent.setYRot(_ent.getYRot() + 360);
                    _ent.setXRot(entity.getFirstPassenger().getXRot());
                    _ent.setYBodyRot(_ent.getYRot());
                    _ent.setYHeadRot(_ent.getYRot());
                    _ent.yRotO = _ent.getYRot();
                    _ent.xRotO = _ent.getXRot();
                    if (_ent instanceof LivingEntity _entity) {
                        _entity.yBodyRotO = _entity.getYRot();
                        _entity.yHeadRotO = _entity.getYRot();
                    }
                }
            }
        }
    }
}
