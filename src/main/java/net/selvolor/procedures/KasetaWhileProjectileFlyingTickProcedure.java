/*
 * Runs on each tick of the projectile's flight and keeps the projectile weightless for a time.
 * Only when the projectile is in water does it detonate, with the same particles, area damage,
 * zniszczenia increase and power-5 TNT explosion as the block-hit procedure, and then removes
 * itself.
 */
package net.selvolor.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.selvolor.SelvolorMod;

public class KasetaWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// Each tick disables gravity and queues a task, with a delay of 40, that re-enables it, so
		// a new task is queued on every tick the projectile lives.
		immediatesourceentity.setNoGravity(true);
		SelvolorMod.queueServerWork(40, () -> {
			immediatesourceentity.setNoGravity(false);
		});
		if (immediatesourceentity.isInWater()) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.EXPLOSION, immediatesourceentity.getX(), immediatesourceentity.getY(),
						immediatesourceentity.getZ(), 333, 1, 1, 1, 0.025);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.SPIT, immediatesourceentity.getX(), immediatesourceentity.getY(),
						immediatesourceentity.getZ(), 333, 1, 1, 1, 0.025);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FLAME, immediatesourceentity.getX(), immediatesourceentity.getY(),
						immediatesourceentity.getZ(), 333, 1, 1, 1, 0.025);
			{
				// Particles and the 4-block damage box are centred on the projectile's own
				// position, not on the x, y, z arguments.
				final Vec3 _center = new Vec3(immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ());
				List<Entity> _entfound = world
						.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.SPIT, entityiterator.getX(), (entityiterator.getY() + 1.5),
								entityiterator.getZ(), 100, 0.2, 0.2, 0.2, 0.025);
					entityiterator.getPersistentData().putDouble("zniszczenia",
							(entityiterator.getPersistentData().getDouble("zniszczenia") + 200));
					entityiterator.hurt(new DamageSource(
							world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.EXPLOSION)), 25);
					// Resetting invulnerableTime lets the following explosion hurt the entity in
					// the same call.
					entityiterator.invulnerableTime = 0;
				}
			}
			// Discarding only on the server removes the projectile, so it cannot detonate again on
			// a later tick.
			if (!immediatesourceentity.level().isClientSide()){
				immediatesourceentity.discard();
			}
			// The explosion uses the passed x, y, z rather than the entity position read above.
			if (world instanceof Level _level) {
				if (!_level.isClientSide())
					_level.explode(null, x, y, z, 5, Level.ExplosionInteraction.TNT);
			}
		}
	}
}
