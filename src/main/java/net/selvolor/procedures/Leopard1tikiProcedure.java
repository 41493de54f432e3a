/*
 * Per-call server logic for a rideable entity, with its state kept in persistent data. It advances
 * a reload counter, shows a short smoke effect beside the first passenger while the dymek flag is
 * set, and runs NiszczenieczolgowProcedure and Leopard2tikiProcedure. Once zniszczenia reaches
 * 6000 it destroys the entity: the turret item drops when a passenger is aboard, the hull item
 * always drops, an explosion sound and particle bursts play with four delayed repeats, and the
 * entity is discarded. Both procedures run before the threshold test, so any zniszczenia they add
 * counts in the same call.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.SelvolorMod;
import net.selvolor.init.SelvolorModItems;

public class Leopard1tikiProcedure {
    /**
     * x, y, z place the drops and blast effects, while the smoke follows the first passenger's
     * position.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // Only the server side advances the counters and handles destruction.
        if (!world.isClientSide()) {
            // przeladowanie climbs by 1 per call and stops at 140: from 139 it becomes 140, after
            // which this check fails.
            if ((entity.getPersistentData().getDouble("przeladowanie")) < 140) {
                entity.getPersistentData().putDouble("przeladowanie",
                        ((entity.getPersistentData().getDouble("przeladowanie")) + 1));
            }
            // Counting continues while dymek is true; this procedure only ever sets it to false.
            if (entity.getPersistentData().getBoolean("dymek")) {
                // The reset runs before the increment, so the counter ends at 1, not 0. Tracing
                // from 0: calls with 0 through 40 show smoke, 41 calls in all; later runs start at
                // 1 and last 40 calls. The call that clears the flag still emits particles.
                if ((entity.getPersistentData().getDouble("dymek_leci")) == 40) {
                    entity.getPersistentData().putDouble("dymek_leci", 0);
                    entity.getPersistentData().putBoolean("dymek", false);
                }
                entity.getPersistentData().putDouble("dymek_leci",
                        ((entity.getPersistentData().getDouble("dymek_leci")) + 1));
                // Smoke is shown only while a first passenger exists. The point is 6 blocks out
                // along the passenger's yaw plus 90 degrees, raised by sin(pitch) plus 0.2. For
                // example, yaw 0 gives cos 90° = 0 and sin 90° = 1, an offset of +6 on z.
                if (world instanceof ServerLevel _level && entity.getFirstPassenger() != null)
                    _level.sendParticles(ParticleTypes.SPIT,
                            (entity.getFirstPassenger().getX()
                                    + Math.cos(Math.toRadians(entity.getFirstPassenger().getYRot() + 90)) * 6),
                            (entity.getFirstPassenger().getY() + Math.sin(Math.toRadians(entity.getFirstPassenger().getXRot())) + 0.2),
                            (entity.getFirstPassenger().getZ()
                                    + Math.sin(Math.toRadians(entity.getFirstPassenger().getYRot() + 90)) * 6),
                            1, 0, 0.1, 0, 0.025);
                // Same position as the spit particle above, adding a single cosy campfire smoke
                // particle.
                if (world instanceof ServerLevel _level && entity.getFirstPassenger() != null)
                    _level.sendParticles(ParticleTypes.CAMPFIRE_COSY_SMOKE,
                            (entity.getFirstPassenger().getX()
                                    + Math.cos(Math.toRadians(entity.getFirstPassenger().getYRot() + 90)) * 6),
                            (entity.getFirstPassenger().getY() + Math.sin(Math.toRadians(entity.getFirstPassenger().getXRot())) + 0.2),
                            (entity.getFirstPassenger().getZ()
                                    + Math.sin(Math.toRadians(entity.getFirstPassenger().getYRot() + 90)) * 6),
                            1, 0, 0.1, 0, 0.025);
            }
            // These run before the threshold test, so any zniszczenia they add in this call is
            // seen at once.
            NiszczenieczolgowProcedure.execute(entity);
            Leopard2tikiProcedure.execute(world, x, y, z, entity);
            // 6000 is the destruction threshold; counting only the 200-per-hit increments of the
            // Kaseta procedures, it takes 30 hits.
            if ((entity.getPersistentData().getDouble("zniszczenia")) >= 6000) {
                // isVehicle means there is at least one passenger, so getFirstPassenger is
                // non-null here. That passenger is flagged with znikaj, and the turret item
                // LEOPARDWIEZAITEM drops only in this crewed case.
                if (entity.isVehicle()) {
                    entity.getFirstPassenger().getPersistentData().putBoolean("znikaj", true);
                    {
                        if (world instanceof ServerLevel _level) {
                            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(SelvolorModItems.LEOPARDWIEZAITEM.get()));
                            // A pickup delay of 10 keeps the drop from being collected the moment
                            // it appears.
                            entityToSpawn.setPickUpDelay(10);
                            _level.addFreshEntity(entityToSpawn);
                        }
                    }
                }
                // WysadzanieleopardaProcedure is called before the hull item drops and the effects
                // start.
                WysadzanieleopardaProcedure.execute(world, entity);
                {
                    if (world instanceof ServerLevel _level) {
                        // The hull item LEOPARDKABLUBITEM drops whether or not the entity had a
                        // passenger.
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(SelvolorModItems.LEOPARDKABLUBITEM.get()));
                        entityToSpawn.setPickUpDelay(10);
                        _level.addFreshEntity(entityToSpawn);
                    }
                }
                // Five 400-particle bursts of spit and flame at the entity's position, with
                // y-spreads of 3 and 7, form the first blast.
                if (world instanceof ServerLevel _level)
                    _level.sendParticles(ParticleTypes.SPIT, x, y, z, 400, 2, 3, 2, 0.25);
                if (world instanceof ServerLevel _level)
                    _level.sendParticles(ParticleTypes.SPIT, x, y, z, 400, -2, 3, -2, 0.25);
                if (world instanceof ServerLevel _level)
                    _level.sendParticles(ParticleTypes.FLAME, x, y, z, 400, 2, 3, 2, 0.25);
                if (world instanceof ServerLevel _level)
                    _level.sendParticles(ParticleTypes.FLAME, x, y, z, 400, -2, 3, -2, 0.25);
                if (world instanceof ServerLevel _level)
                    _level.sendParticles(ParticleTypes.FLAME, x, y, z, 400, -2, 7, -2, 0.25);
                if (world instanceof Level _level) {
                    if (!_level.isClientSide()) {
                        // playSound with a null player sends the generic explode sound at volume 3
                        // and pitch 1 to nearby players.
                        _level.playSound(null, BlockPos.containing(x, y, z),
                                (net.minecraft.sounds.SoundEvent) BuiltInRegistries.SOUND_EVENT
                                        .get(new ResourceLocation("entity.generic.explode")),
                                SoundSource.NEUTRAL, 3, 1);
                    } else {
                        _level.playLocalSound(x, y, z,
                                (net.minecraft.sounds.SoundEvent) BuiltInRegistries.SOUND_EVENT
                                        .get(new ResourceLocation("entity.generic.explode")),
                                SoundSource.NEUTRAL, 3, 1, false);
                    }
                }
                // A sixth burst, with spread 3, 7, 3, closes the immediate blast.
                if (world instanceof ServerLevel _level)
                    _level.sendParticles(ParticleTypes.SPIT, x, y, z, 400, 3, 7, 3, 0.25);
                // Four nested tasks, each queued with a delay of 5 after the previous one runs,
                // repeat the sound with three particle bursts, giving cumulative delays of 5, 10,
                // 15 and 20. They capture only world and the coordinates, not the entity, so they
                // still run after the discard below.
                SelvolorMod.queueServerWork(5, () -> {
                    if (world instanceof Level _level) {
                        if (!_level.isClientSide()) {
                            _level.playSound(null, BlockPos.containing(x, y, z),
                                    (net.minecraft.sounds.SoundEvent) BuiltInRegistries.SOUND_EVENT
                                            .get(new ResourceLocation("entity.generic.explode")),
                                    SoundSource.NEUTRAL, 3, 1);
                        } else {
                            _level.playLocalSound(x, y, z,
                                    (net.minecraft.sounds.SoundEvent) BuiltInRegistries.SOUND_EVENT
                                            .get(new ResourceLocation("entity.generic.explode")),
                                    SoundSource.NEUTRAL, 3, 1, false);
                        }
                    }
                    if (world instanceof ServerLevel _level)
                        _level.sendParticles(ParticleTypes.SPIT, x, y, z, 400, 2, 3, 2, 0.25);
                    if (world instanceof ServerLevel _level)
                        _level.sendParticles(ParticleTypes.FLAME, x, y, z, 400, 3, 3, 2, 0.25);
                    if (world instanceof ServerLevel _level)
                        _level.sendParticles(ParticleTypes.SPIT, x, y, z, 400, 2, 7, 2, 0.25);
                    // Second follow-up: the spit and flame bursts use a taller y-spread of 11.
                    SelvolorMod.queueServerWork(5, () -> {
                        if (world instanceof Level _level) {
                            if (!_level.isClientSide()) {
                                _level.playSound(null, BlockPos.containing(x, y, z),
                                        (net.minecraft.sounds.SoundEvent) BuiltInRegistries.SOUND_EVENT
                                                .get(new ResourceLocation("entity.generic.explode")),
                                        SoundSource.NEUTRAL, 3, 1);
                            } else {
                                _level.playLocalSound(x, y, z,
                                        (net.minecraft.sounds.SoundEvent) BuiltInRegistries.SOUND_EVENT
                                                .get(new ResourceLocation("entity.generic.explode")),
                                        SoundSource.NEUTRAL, 3, 1, false);
                            }
                        }
                        if (world instanceof ServerLevel _level)
                            _level.sendParticles(ParticleTypes.SPIT, x, y, z, 400, 2, 11, 2, 0.25);
                        if (world instanceof ServerLevel _level)
                            _level.sendParticles(ParticleTypes.FLAME, x, y, z, 400, 2, 11, 2, 0.25);
                        if (world instanceof ServerLevel _level)
                            _level.sendParticles(ParticleTypes.SPIT, x, y, z, 400, 2, 11, 2, 0.25);
                        // Third follow-up returns to y-spreads of 3 and 7.
                        SelvolorMod.queueServerWork(5, () -> {
                            if (world instanceof Level _level) {
                                if (!_level.isClientSide()) {
                                    _level.playSound(null, BlockPos.containing(x, y, z),
                                            (net.minecraft.sounds.SoundEvent) BuiltInRegistries.SOUND_EVENT
                                                    .get(new ResourceLocation("entity.generic.explode")),
                                            SoundSource.NEUTRAL, 3, 1);
                                } else {
                                    _level.playLocalSound(x, y, z,
                                            (net.minecraft.sounds.SoundEvent) BuiltInRegistries.SOUND_EVENT
                                                    .get(new ResourceLocation("entity.generic.explode")),
                                            SoundSource.NEUTRAL, 3, 1, false);
                                }
                            }
                            if (world instanceof ServerLevel _level)
                                _level.sendParticles(ParticleTypes.SPIT, x, y, z, 400, 2, 3, 2, 0.25);
                            if (world instanceof ServerLevel _level)
                                _level.sendParticles(ParticleTypes.FLAME, x, y, z, 400, 2, 3, 2, 0.25);
                            if (world instanceof ServerLevel _level)
                                _level.sendParticles(ParticleTypes.SPIT, x, y, z, 400, 2, 7, 2, 0.25);
                            // Fourth and last follow-up, again with y-spread 11; nothing is queued
                            // after it.
                            SelvolorMod.queueServerWork(5, () -> {
                                if (world instanceof Level _level) {
                                    if (!_level.isClientSide()) {
                                        _level.playSound(null, BlockPos.containing(x, y, z),
                                                (net.minecraft.sounds.SoundEvent) BuiltInRegistries.SOUND_EVENT
                                                        .get(new ResourceLocation("entity.generic.explode")),
                                                SoundSource.NEUTRAL, 3, 1);
                                    } else {
                                        _level.playLocalSound(x, y, z,
                                                (net.minecraft.sounds.SoundEvent) BuiltInRegistries.SOUND_EVENT
                                                        .get(new ResourceLocation("entity.generic.explode")),
                                                SoundSource.NEUTRAL, 3, 1, false);
                                    }
                                }
                                if (world instanceof ServerLevel _level)
                                    _level.sendParticles(ParticleTypes.SPIT, x, y, z, 400, 2, 11, 2, 0.25);
                                if (world instanceof ServerLevel _level)
                                    _level.sendParticles(ParticleTypes.FLAME, x, y, z, 400, 2, 11, 2, 0.25);
                                if (world instanceof ServerLevel _level)
                                    _level.sendParticles(ParticleTypes.SPIT, x, y, z, 400, 2, 11, 2, 0.25);
                            });
                        });
                    });
                });
            }
            // The threshold is tested again after the effects are queued, and the entity is
            // removed only on the server. The passenger's znikaj flag was already set before this
            // removal.
            if ((entity.getPersistentData().getDouble("zniszczenia")) >= 6000 && !entity.level().isClientSide()) {
                entity.discard();
            }
        }
    }
}
