/*
 * Handles a projectile hitting a block at x, y, z. It fires three large particle bursts and a
 * power-4 explosion that does not break blocks. Then it hits every entity in a 5-block box around
 * the point for 100 damage, giving each the "wysadz2" flag and a small particle puff. It is given
 * no projectile entity, so nothing is removed here, and the invulnerability counters are left as
 * they are.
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

public class RocketshotProjectileHitsBlockProcedure {
	/**
	 * With no entity arguments there is no null check; everything uses the impact coordinates.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 333, 2, 2, 2, 0.025);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 333, 2, 2, 2, 0.025);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 333, 2, 2, 2, 0.025);
		// The explosion runs before the area damage, so entities it hits have just been damaged
		// when the 100-damage hits arrive.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_254849_(null, x, y, z, (float) 4, Level.ExplosionInteraction.NONE);
			}
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			// A zero-size box grown by 5 is a 10-block cube around the impact point. All entities
			// inside are processed, nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				entityiterator.getPersistentData().m_128379_("wysadz2", true);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123764_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1.5), entityiterator.m_20189_(), 100, 0.2, 0.2, 0.2, 0.025);
				// Every entity in the box takes 100 damage of one fixed type, with no source
				// entity attached.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) 100);
			}
		}
	}
}
