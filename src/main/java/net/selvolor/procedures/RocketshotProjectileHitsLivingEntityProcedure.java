/*
 * Handles this projectile striking a living entity. It fires three large particle bursts and then
 * a power-4 explosion centred on the struck entity that does not break blocks. Next, every entity
 * in a 5-block box around that entity takes 100 damage and gets the "wysadz2" flag and a small
 * puff. The projectile is removed last. Unlike the heavier rocket handlers, the explosion comes
 * first and invulnerability counters are not reset.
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

public class RocketshotProjectileHitsLivingEntityProcedure {
	/**
	 * The impact coordinates are not passed in, so every position is read from the struck entity.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 333, 2, 2, 2, 0.025);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123764_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 333, 2, 2, 2, 0.025);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 333, 2, 2, 2, 0.025);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// Because this explosion is centred on the struck entity rather than on the
				// projectile's position, it matches the centre of the particle bursts and the
				// damage box.
				_level.m_254849_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (float) 4, Level.ExplosionInteraction.NONE);
			}
		}
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The cube extends 5 blocks on each axis around the struck entity. It includes that
			// entity and the projectile, which has not been removed yet.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				entityiterator.getPersistentData().m_128379_("wysadz2", true);
				// Each entity is flagged and damaged before its puff is spawned, so an entity
				// killed by the hit still gets the puff at its last position.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
						(float) 100);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123764_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1.5), entityiterator.m_20189_(), 100, 0.2, 0.2, 0.2, 0.025);
			}
		}
		// Removal comes last and only on the server, after the projectile has itself been caught
		// in the damage loop above.
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
	}
}
