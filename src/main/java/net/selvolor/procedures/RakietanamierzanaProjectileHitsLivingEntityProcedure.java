/*
 * Handles this projectile striking a living entity. It is a heavier version of the other rocket
 * hit handler: four tighter particle bursts, and a 4-block box in which each entity takes 300
 * damage and gets the "wysadz69" flag. It then removes the projectile, plays an explosion sound
 * and sets off a power-7 explosion that does not break blocks. As elsewhere, the particles and
 * damage centre on the struck entity, while the sound and explosion use x, y, z.
 */
package net.selvolor.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraftforge.registries.ForgeRegistries;

public class RakietanamierzanaProjectileHitsLivingEntityProcedure {
	/**
	 * Both entities must be present; the struck one gives the centre and the projectile is removed
	 * later.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 333, 1, 1, 1, 0.025);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123764_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 333, 1, 1, 1, 0.025);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 333, 1, 1, 1, 0.025);
		// The spread here is 1 on each axis, half that of the other rocket handlers, so these
		// 333-particle bursts stay closer to the target.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_175826_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 333, 1, 1, 1, 0.025);
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Growing a zero-size box by 4 gives an 8-block cube. Every entity in it is taken,
			// including the struck entity and the still-present projectile, nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Each hit entity gets its own 100-particle puff 1.5 blocks above its position
				// before it is marked and damaged.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123764_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1.5), entityiterator.m_20189_(), 100, 0.2, 0.2, 0.2, 0.025);
				entityiterator.getPersistentData().m_128379_("wysadz69", true);
				entityiterator
						.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)),
								(float) 300);
				// Resetting the invulnerability counter after the 300-damage hit keeps the later
				// explosion from being blocked by it.
				entityiterator.f_19802_ = 0;
			}
		}
		// The projectile is removed only on the server, after every entity in range has been
		// processed.
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
		{
			// The server branch sends the sound to nearby players; the client branch plays it for
			// the local player only.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 6, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 6, 1, false);
				}
			}
		}
		// The power-7 explosion runs only on the server. NONE leaves the blocks intact, so the
		// damage is all it does.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_254849_(null, x, y, z, (float) 7, Level.ExplosionInteraction.NONE);
			}
		}
	}
}
