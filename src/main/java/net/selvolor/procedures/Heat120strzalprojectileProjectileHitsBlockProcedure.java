/*
 * Runs the block-impact effect for this projectile: three particle bursts at the block centre, 200
 * damage to every entity in a box around the impact point, then an explosion there with 5 when
 * world.m_5776_() is false.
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

public class Heat120strzalprojectileProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Each burst is 600 particles with spread 2, placed at the block centre x+0.5, y+0.5,
		// z+0.5, while search and explosion use x, y, z as given.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, (x + 0.5), (y + 0.5), (z + 0.5), (int) 600, 2, 2, 2, 0.025);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123764_, (x + 0.5), (y + 0.5), (z + 0.5), (int) 600, 2, 2, 2, 0.025);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123744_, (x + 0.5), (y + 0.5), (z + 0.5), (int) 600, 2, 2, 2, 0.025);
		{
			// A zero-size box at x, y, z grown by 6 on every side gives a 12-unit cube; entities
			// come sorted nearest first by m_20238_.
			final Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Each entity found gets persistent boolean wysadz6669 set to true before it is
				// damaged.
				entityiterator.getPersistentData().m_128379_("wysadz6669", true);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123764_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1.5), entityiterator.m_20189_(), (int) 100, 0.2, 0.2, 0.2, 0.025);
				// The damage amount here is 200, from a registry-built DamageSource with no
				// attacker.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 200);
			}
		}
		// The explosion uses 5 and Level.ExplosionInteraction.TNT and runs after every entity in
		// the box has been damaged.
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_254849_(null, x, y, z, 5, Level.ExplosionInteraction.TNT);
		}
	}
}
