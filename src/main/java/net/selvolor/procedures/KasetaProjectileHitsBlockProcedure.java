/*
 * On impact the projectile throws explosion, spit and flame particles, then damages every entity
 * within 4 blocks, and finally sets off a TNT-style explosion of power 5 at the hit point. Each
 * entity caught also gets 200 added to its zniszczenia value, which Leopard1tikiProcedure reads as
 * accumulated damage.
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

public class KasetaProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.EXPLOSION, x, y, z, 333, 1, 1, 1, 0.025);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.SPIT, x, y, z, 333, 1, 1, 1, 0.025);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.FLAME, x, y, z, 333, 1, 1, 1, 0.025);
		{
			final Vec3 _center = new Vec3(x, y, z);
			// inflate(4) grows the zero-size box to 8×8×8 around the hit point; the sort only sets
			// the order in which entities are processed.
			List<Entity> _entfound = world
					.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				entityiterator.getPersistentData().putDouble("zniszczenia",
						(entityiterator.getPersistentData().getDouble("zniszczenia") + 200));
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.SPIT, entityiterator.getX(), (entityiterator.getY() + 1.5), entityiterator.getZ(), 100, 0.2, 0.2, 0.2, 0.025);
				entityiterator.hurt(new DamageSource(
						world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.EXPLOSION)), 25);
				// Clearing invulnerableTime right after the 25-point explosion-type hit lets the
				// explosion that follows damage the same entity again, instead of being absorbed
				// by the hurt cooldown.
				entityiterator.invulnerableTime = 0;
			}
		}
		if (world instanceof Level _level) {
			if (!_level.isClientSide())
				_level.explode(null, x, y, z, 5, Level.ExplosionInteraction.TNT);
		}
	}
}
