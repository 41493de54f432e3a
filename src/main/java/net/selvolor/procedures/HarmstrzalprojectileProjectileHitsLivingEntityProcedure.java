/*
 * Runs the entity-impact effect for this projectile: particle bursts at the struck entity, 300
 * damage to every entity in a box around it, an explosion at x, y, z, and finally removal of the
 * projectile itself.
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

public class HarmstrzalprojectileProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		// Both are required: the struck entity centres the particles and search, and the
		// projectile is removed at the end.
		if (entity == null || immediatesourceentity == null)
			return;
		// Three bursts of 333 particles each with spread 2, at the struck entity's position rather
		// than at x, y, z.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), (int) 333, 2, 2, 2, 0.025);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123764_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), (int) 333, 2, 2, 2, 0.025);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123744_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), (int) 333, 2, 2, 2, 0.025);
		{
			// Centre is the struck entity's position, so the search and the explosion at x, y, z
			// may sit at different points.
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box reaches 6 in each direction from that centre and is sorted nearest first;
			// the struck entity, sitting at the centre, is included and is damaged too.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Marks each entity with persistent boolean wysadz669 before damaging it.
				entityiterator.getPersistentData().m_128379_("wysadz669", true);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123764_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1.5), entityiterator.m_20189_(), (int) 100, 0.2, 0.2, 0.2, 0.025);
				// Each entity takes 300 from a registry-built DamageSource with no attacker
				// attached.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 300);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_254849_(null, x, y, z, 6, Level.ExplosionInteraction.TNT);
		}
		// The projectile is removed only where its level's m_5776_() is false, after all damage
		// and the explosion.
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
	}
}
