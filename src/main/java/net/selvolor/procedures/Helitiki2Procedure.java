/*
 * Runs once per call for a vehicle entity and works entirely from the entity's persistent-data
 * tags. While world.m_5776_() is false, it draws exhaust when wlaczony is set, and adds heavier
 * smoke when all four direction flags are clear and zniszczenia is above 800. In the same branch
 * it counts lanie_wody up to 80, and once zniszczenia reaches 2300 it drops a HELIKOPTERITEM,
 * zeroes health and starts a chain of explosion effects. It then removes the entity if its health
 * is at or below zero or m_6084_ is false. On every call it samples horizontal movement into
 * predkosc_delta and may zero szybkosc.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.selvolor.SelvolorMod;
import net.selvolor.init.SelvolorModItems;

public class Helitiki2Procedure {
	/**
	 * x, y, z are used only for the wreck drop, explosion particles and sounds; every other
	 * position comes from the entity itself.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity dupa = null;
		if (!world.m_5776_()) {
			if (entity.getPersistentData().m_128471_("wlaczony")) {
				// Exhaust appears on about 70% of calls. The point sits 4.64 blocks out along yaw
				// + 270 degrees: at yaw 0, cos(270°) is 0 and sin(270°) is -1, so the point is x,
				// z - 4.64. Its height is 2 plus the sine of the pitch, and the spread arguments
				// are the negated look vector.
				if (Math.random() < 0.7) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123762_, entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_() + 270)) * 4.64d, entity.m_20186_() + Math.sin(Math.toRadians(entity.m_146909_())) + 2, entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_() + 270)) * 4.64d,
								(int) (2 * Math.random()), entity.m_20154_().f_82479_ * -1, entity.m_20154_().f_82480_ * -1, entity.m_20154_().f_82481_ * -1, 0.025);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_() + 270)) * 4.64d, entity.m_20186_() + Math.sin(Math.toRadians(entity.m_146909_())) + 2, entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_() + 270)) * 4.64d,
								(int) (1 * Math.random()), entity.m_20154_().f_82479_ * -1, entity.m_20154_().f_82480_ * -1, entity.m_20154_().f_82481_ * -1, 0.025);
				}
				// Damaged and hovering: emit smoke scaled by damage
				if (!entity.getPersistentData().m_128471_("przod") && !entity.getPersistentData().m_128471_("tyl") && !entity.getPersistentData().m_128471_("lewo") && !entity.getPersistentData().m_128471_("prawo")) {
					// Smoke is tried on about 80% of calls, and only while none of przod, tyl,
					// lewo or prawo is set.
					if (Math.random() < 0.8) {
						// Above 800 the count argument is floor(zniszczenia / 160), so 801 gives 5
						// and 1600 gives 10. The height term uses the negated pitch sine, which
						// mirrors the exhaust point vertically.
						if (entity.getPersistentData().m_128459_("zniszczenia") > 800) {
							// Four bursts alternate two particle types at the same point, so each
							// type is sent twice.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123744_,
										entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_() + 270)) * 4.64d, entity.m_20186_() + Math.sin(Math.toRadians(entity.m_146909_())) * (-1) + 2, entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_() + 270)) * 4.64d,
										(int) Math.floor(entity.getPersistentData().m_128459_("zniszczenia") / 160), entity.m_20154_().f_82479_ * -1, entity.m_20154_().f_82480_ * -1, entity.m_20154_().f_82481_ * -1, 0.025);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123762_, entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_() + 270)) * 4.64d, entity.m_20186_() + Math.sin(Math.toRadians(entity.m_146909_())) * (-1) + 2, entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_() + 270)) * 4.64d,
										(int) Math.floor(entity.getPersistentData().m_128459_("zniszczenia") / 160), entity.m_20154_().f_82479_ * -1, entity.m_20154_().f_82480_ * -1, entity.m_20154_().f_82481_ * -1, 0.025);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_() + 270)) * 4.64d, entity.m_20186_() + Math.sin(Math.toRadians(entity.m_146909_())) * (-1) + 2, entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_() + 270)) * 4.64d,
										(int) Math.floor(entity.getPersistentData().m_128459_("zniszczenia") / 160), entity.m_20154_().f_82479_ * -1, entity.m_20154_().f_82480_ * -1, entity.m_20154_().f_82481_ * -1, 0.025);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123762_, entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_() + 270)) * 4.64d, entity.m_20186_() + Math.sin(Math.toRadians(entity.m_146909_())) * (-1) + 2, entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_() + 270)) * 4.64d,
										(int) Math.floor(entity.getPersistentData().m_128459_("zniszczenia") / 160), entity.m_20154_().f_82479_ * -1, entity.m_20154_().f_82480_ * -1, entity.m_20154_().f_82481_ * -1, 0.025);
						}
					}
				}
			}
			// lanie_wody rises by one per call and stops at 80, so from zero it reaches 80 after
			// 80 calls and then holds there.
			if (entity.getPersistentData().m_128459_("lanie_wody") < 80) {
				entity.getPersistentData().m_128347_("lanie_wody", (entity.getPersistentData().m_128459_("lanie_wody") + 1));
			}
			// Destroyed: drop the item, kill the vehicle and play a chain of explosions
			if (entity.getPersistentData().m_128459_("zniszczenia") >= 2300) {
				{
					// The wreck item is placed at the caller's x, y, z, not at the entity's own
					// position.
					if (world instanceof ServerLevel _serverworld) {
						ItemEntity entityToSpawn = new ItemEntity(_serverworld, x, y, z, new ItemStack(SelvolorModItems.HELIKOPTERITEM.get()));
						entityToSpawn.m_32010_(10);
						_serverworld.m_7967_(entityToSpawn);
					}
				}
				{
					// Only a LivingEntity gets its health set to 0. A non-living entity reads as
					// health -1 in the removal test below, so it is removed there too.
					Entity _ent = entity;
					if (_ent instanceof LivingEntity) {
						((LivingEntity) _ent).m_21153_(0);
					}
				}
				// The first wave goes out at once: five bursts of 400 with mirrored +1/-1 spreads
				// at heights 2 and 4, plus one explosion sound at volume 3 and pitch 1.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 400, 1, 2.0, 1, 0.25);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 400, -1, 2.0, -1, 0.25);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 400, 1, 2.0, 1, 0.25);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 400, -1, 2.0, -1, 0.25);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 400, -1, 4.0, -1, 0.25);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 400, 1, 4.0, 1, 0.25);
				// Each queueServerWork(5, ...) queues the next wave from inside the previous one,
				// so the four later waves run strictly in order. The lambdas capture world and x,
				// y, z but not the entity, so they still fire after the entity is removed below.
				SelvolorMod.queueServerWork(5, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1);
						} else {
							_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 400, 1, 2.0, 1, 0.25);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 400, 1, 2.0, 1, 0.25);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 400, 1, 3.0, 1, 0.25);
					SelvolorMod.queueServerWork(5, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1);
							} else {
								_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1, false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 400, 1, 5.0, 1, 0.25);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 400, 1, 5.0, 1, 0.25);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 400, 1, 5.0, 1, 0.25);
						SelvolorMod.queueServerWork(5, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1);
								} else {
									_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1, false);
								}
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 400, 1, 3.0, 1, 0.25);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 400, 1, 3.0, 1, 0.25);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 400, 1, 4.0, 1, 0.25);
							SelvolorMod.queueServerWork(5, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1);
									} else {
										_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1, false);
									}
								}
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 400, 1, 5.0, 1, 0.25);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 400, 1, 5.0, 1, 0.25);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 400, 1, 5.0, 1, 0.25);
							});
						});
					});
				});
			}
			// Health set to 0 above is caught here in the same call, so a wrecked vehicle is
			// discarded right after its drop. The side test is repeated against the entity's own
			// level from m_9236_().
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).m_21223_() : -1) <= 0 && !entity.m_9236_().m_5776_()) {
				entity.m_146870_();
			}
			// Also removes the entity whenever m_6084_ returns false, whatever its health reads.
			if (!entity.m_6084_() && !entity.m_9236_().m_5776_()) {
				entity.m_146870_();
			}
		}
		// Measure horizontal distance moved over two ticks
		entity.getPersistentData().m_128347_("predkosc_czas", (entity.getPersistentData().m_128459_("predkosc_czas") + 1));
		// This block sits outside the m_5776_ guard, so it runs on whichever side calls execute.
		// predkosc_czas cycles 1, 2, 0, and on 1 the current x and z are stored.
		if (entity.getPersistentData().m_128459_("predkosc_czas") == 1) {
			entity.getPersistentData().m_128347_("xx", entity.m_20185_());
			entity.getPersistentData().m_128347_("zz", entity.m_20189_());
		}
		// On 2 the counter resets and predkosc_delta becomes the horizontal distance from the
		// stored point; moving 3 in x and 4 in z gives 5. The value is refreshed every second call
		// and covers the movement between two consecutive calls.
		if (entity.getPersistentData().m_128459_("predkosc_czas") == 2) {
			entity.getPersistentData().m_128347_("predkosc_czas", 0);
			entity.getPersistentData().m_128347_("predkosc_delta", Math.sqrt(Math.pow(entity.getPersistentData().m_128459_("xx") - entity.m_20185_(), 2) + Math.pow(entity.getPersistentData().m_128459_("zz") - entity.m_20189_(), 2)));
		}
		// High speed but not moving: reset speed
		if (Math.abs(entity.getPersistentData().m_128459_("szybkosc")) > 260) {
			// When |szybkosc| is over 260 in either direction and the last sample moved 0.1 or
			// less, szybkosc is set to 0. For example, -300 with a delta of 0.05 resets, but a
			// delta of 0.2 does not.
			if (entity.getPersistentData().m_128459_("predkosc_delta") <= 0.1) {
				entity.getPersistentData().m_128347_("szybkosc", 0);
			}
		}
	}
}
