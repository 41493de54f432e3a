/*
 * Handles a javelin projectile hitting a living entity. It works like the block-hit version, but
 * the particles and the 8-block search cube are centred on the hit entity. The explosion still
 * uses the x, y, z passed in. It also discards the projectile after the blast.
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

public class JavelinProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		// The method does nothing when either entity is null, since both the search centre and the
		// projectile removal depend on them.
		if (entity == null || immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 333, 1, 1, 1, 0.025);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123764_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 333, 1, 1, 1, 0.025);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 333, 1, 1, 1, 0.025);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_175826_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 333, 1, 1, 1, 0.025);
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The hit entity sits at the cube's centre, so it comes first in the sorted list and
			// is flagged and damaged along with its neighbours.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123764_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1.5), entityiterator.m_20189_(), 100, 0.2, 0.2, 0.2, 0.025);
				entityiterator.getPersistentData().m_128379_("wysadz69", true);
				// Here the flag is set after the particle puff, then the 250 damage is dealt. Each
				// entity is handled fully before the next one.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)), 250);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_254849_(null, x, y, z, 9f, Level.ExplosionInteraction.NONE);
		}
		// The projectile is removed only on the server-side level and only after the area damage
		// and explosion.
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
	}
}
