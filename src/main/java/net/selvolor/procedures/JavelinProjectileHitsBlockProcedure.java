/*
 * Handles a javelin projectile striking a block at x, y, z. It first sprays four particle types at
 * the point. Every entity near the point is then flagged "wysadz69", gets a small particle puff
 * and takes 250 damage, nearest first. Last, on a server-side level, it makes a power-9 explosion
 * with ExplosionInteraction.NONE, which does not break blocks.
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

public class JavelinProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 333, 1, 1, 1, 0.025);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 333, 1, 1, 1, 0.025);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 333, 1, 1, 1, 0.025);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_175826_, x, y, z, 333, 1, 1, 1, 0.025);
		{
			final Vec3 _center = new Vec3(x, y, z);
			// Inflating a zero-size box by 4 on each side gives an 8-by-8-by-8 cube, not a sphere.
			// The predicate accepts every entity, and the results are sorted by squared distance
			// to the centre.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				entityiterator.getPersistentData().m_128379_("wysadz69", true);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123764_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1.5), entityiterator.m_20189_(), 100, 0.2, 0.2, 0.2, 0.025);
				// The damage source is looked up from the level's damage-type registry each time,
				// and the 250 damage is applied after the flag is set.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)), 250);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_254849_(null, x, y, z, 9f, Level.ExplosionInteraction.NONE);
		}
	}
}
