/*
 * When given a world and a point, it sends three bursts of 333 particles there. It then flags,
 * marks and deals explosion damage to each entity within a 10-block cube around the point. Finally
 * it plays an explosion sound and sets off a radius-4 explosion. Particles and the explosion
 * happen only on a server level, while the sound uses server or client playback as fits.
 */
package net.selvolor.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RakietahydraProjectileHitsBlockProcedure {
	// Execute procedure
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.EXPLOSION, x, y, z, 333, 2, 2, 2, 0.025);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.SPIT, x, y, z, 333, 2, 2, 2, 0.025);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.FLAME, x, y, z, 333, 2, 2, 2, 0.025);
		{
			final Vec3 _center = new Vec3(x, y, z);
			// Inflating the zero-size box by 5 on each side makes a 10-block cube. Sorting by
			// squared distance handles the nearest entities first.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(10 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				entityiterator.getPersistentData().putBoolean("wysadz4", true);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.SPIT, entityiterator.getX(), (entityiterator.getY() + 1.5), entityiterator.getZ(), 100, 0.2, 0.2, 0.2, 0.025);
				entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.EXPLOSION)), 200);
				// Clearing the hurt cooldown after each hit lets the entity take damage again at
				// once, including from the explosion below.
				entityiterator.invulnerableTime = 0;
			}
		}
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// A null player sends the sound to everyone nearby, while the client branch plays
				// it only locally.
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 6, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 6, 1, false);
			}
		}
		if (world instanceof Level _level && !_level.isClientSide())
			_level.explode(null, x, y, z, 4, Level.ExplosionInteraction.NONE);
	}
}
