/*
 * Fires one round from the vehicle entity passed in and then hands off to Leopard3tikiProcedure
 * for the per-call status update. Every value it works with lives in the entity's persistent data.
 * A shot only happens when "strzal1" equals 1. "rodzaj_pocisku" picks the round type, and that
 * type's counter ("apcr", "heat", "ap", "harm" or "fapc") must be above zero. A shot spawns a
 * projectile, or for type 5 delegates to LeopardshotgunProcedure, then decrements that counter,
 * sets "przeladowanie" to 0, plays the "selvolor:strzal_120" sound, emits particles and sets
 * "dymek" true.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.selvolor.entity.ApcrrProjectileEntity;
import net.selvolor.entity.ApfsdsstrzalprojectileEntity;
import net.selvolor.entity.HarmstrzalprojectileEntity;
import net.selvolor.entity.Heat120strzalprojectileEntity;
import net.selvolor.init.SelvolorModEntities;

public class Leopard2tikiProcedure {
	/**
	 * The entity is the vehicle whose persistent data holds the firing state. x, y, z are used
	 * only as the sound position. The projectile and particle positions come from the entity
	 * returned by m_146895_, and the shooter is the entity one m_146895_ step further down.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The shot request is read only when m_5776_ is false. Since "strzal1" is cleared at the
		// end of this block, one request produces at most one pass through the type checks below.
		if (!world.m_5776_() && (entity.getPersistentData().m_128459_("strzal1") == 1)) {
			// Type 1 spawns an ApfsdsstrzalprojectileEntity with damage 200 and speed 3.5, and
			// requires "apcr" > 0. Because of that check, the counter is never decremented below
			// zero here.
			if ((entity.getPersistentData().m_128459_("rodzaj_pocisku") == 1) && (entity.getPersistentData().m_128459_("apcr") > 0)) {
				if (world instanceof ServerLevel _level) {
					// The anonymous object only exists to build and configure the arrow inline.
					// getArrow creates the entity, sets owner, base damage and knockback through
					// the m_ calls, and returns it without adding it to the level.
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new ApfsdsstrzalprojectileEntity((EntityType<? extends ApfsdsstrzalprojectileEntity>) SelvolorModEntities.APFSDSSTRZALPROJECTILE.get(),
									level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(_level, entity.m_146895_().m_146895_(), (float) 200, (int) 0);
					// The spawn point sits 4 blocks out from the m_146895_ entity along yaw + 90
					// degrees, and 1 block up. For a yaw of 0, cos(90°) = 0 and sin(90°) = 1, so
					// the offset is (0, +1, +4). For a yaw of 90, cos(180°) = -1, giving (-4, +1,
					// 0).
					_entityToSpawn.m_6034_(entity.m_146895_().m_20185_() + (Math.cos(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 4), entity.m_146895_().m_20186_() + 1,
							entity.m_146895_().m_20189_() + (Math.sin(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 4));
					// The x and z direction components come from the m_20154_ vector of the
					// m_146895_ entity, but the y component comes from the entity one level
					// deeper. Speed is 3.5 for this type and inaccuracy is 0.
					_entityToSpawn.m_6686_(entity.m_146895_().m_20154_().f_82479_, entity.m_146895_().m_146895_().m_20154_().f_82480_, entity.m_146895_().m_20154_().f_82481_, (float) 3.5, 0);
					_level.m_7967_(_entityToSpawn);
				}
				// Only types 1 and 4 call LeopardsaborProcedure. It runs after the projectile is
				// added and before the counter is decremented.
				LeopardsaborProcedure.execute(world, entity);
				entity.getPersistentData().m_128347_("apcr", (entity.getPersistentData().m_128459_("apcr") - 1));
				// Setting "przeladowanie" to 0 after each shot pairs with Leopard3tikiProcedure,
				// which sets it to -1 once the selected counter reaches 0.
				entity.getPersistentData().m_128347_("przeladowanie", 0);
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The sound plays at the x, y, z passed in rather than at the muzzle, with
						// volume 5 and pitch 1 on the NEUTRAL source.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("selvolor:strzal_120"))), SoundSource.NEUTRAL, (float) 5, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("selvolor:strzal_120"))), SoundSource.NEUTRAL, (float) 5, 1, false);
					}
				}
				// The particles go 6 blocks out along the same yaw + 90 direction as the
				// projectile, which is 2 blocks beyond its spawn point. Height is the m_146895_
				// entity's Y plus sin of its m_146909_ angle plus 0.2, with 20 particles, a
				// vertical spread of 0.1 and speed 0.025.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, entity.m_146895_().m_20185_() + (Math.cos(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 6),
							entity.m_146895_().m_20186_() + Math.sin(Math.toRadians(entity.m_146895_().m_146909_())) + 0.2, entity.m_146895_().m_20189_()
									+ (Math.sin(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 6),
							(int) 20, 0, 0.1, 0, 0.025);
				// "dymek" is only ever set to true in this file. Any other reads or resets of it
				// happen elsewhere.
				entity.getPersistentData().m_128379_("dymek", (true));
			}
			// Type 2 spawns a Heat120strzalprojectileEntity with base damage 0 and speed 3, and
			// requires "heat" > 0. It does not call LeopardsaborProcedure.
			if ((entity.getPersistentData().m_128459_("rodzaj_pocisku") == 2) && (entity.getPersistentData().m_128459_("heat") > 0)) {
				if (world instanceof ServerLevel _level) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new Heat120strzalprojectileEntity((EntityType<? extends Heat120strzalprojectileEntity>) SelvolorModEntities.HEAT_120STRZALPROJECTILE.get(),
									level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(_level, entity.m_146895_().m_146895_(), (float) 0, (int) 0);
					_entityToSpawn.m_6034_(entity.m_146895_().m_20185_() + (Math.cos(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 4), entity.m_146895_().m_20186_() + 1,
							entity.m_146895_().m_20189_() + (Math.sin(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 4));
					_entityToSpawn.m_6686_(entity.m_146895_().m_20154_().f_82479_, entity.m_146895_().m_146895_().m_20154_().f_82480_, entity.m_146895_().m_20154_().f_82481_, (float) 3, 0);
					_level.m_7967_(_entityToSpawn);
				}
				entity.getPersistentData().m_128347_("heat", (entity.getPersistentData().m_128459_("heat") - 1));
				entity.getPersistentData().m_128347_("przeladowanie", 0);
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("selvolor:strzal_120"))), SoundSource.NEUTRAL, (float) 5, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("selvolor:strzal_120"))), SoundSource.NEUTRAL, (float) 5, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, entity.m_146895_().m_20185_() + (Math.cos(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 6),
							entity.m_146895_().m_20186_() + Math.sin(Math.toRadians(entity.m_146895_().m_146909_())) + 0.2, entity.m_146895_().m_20189_()
									+ (Math.sin(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 6),
							(int) 20, 0, 0.1, 0, 0.025);
				entity.getPersistentData().m_128379_("dymek", (true));
			}
			// Type 3 spawns an ApcrrProjectileEntity with damage 120 and speed 3, and consumes the
			// "ap" counter. Note that the "apcr" counter belongs to type 1, not here.
			if ((entity.getPersistentData().m_128459_("rodzaj_pocisku") == 3) && (entity.getPersistentData().m_128459_("ap") > 0)) {
				if (world instanceof ServerLevel _level) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new ApcrrProjectileEntity((EntityType<? extends ApcrrProjectileEntity>) SelvolorModEntities.APCRR_PROJECTILE.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(_level, entity.m_146895_().m_146895_(), (float) 120, (int) 0);
					_entityToSpawn.m_6034_(entity.m_146895_().m_20185_() + (Math.cos(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 4), entity.m_146895_().m_20186_() + 1,
							entity.m_146895_().m_20189_() + (Math.sin(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 4));
					_entityToSpawn.m_6686_(entity.m_146895_().m_20154_().f_82479_, entity.m_146895_().m_146895_().m_20154_().f_82480_, entity.m_146895_().m_20154_().f_82481_, (float) 3, 0);
					_level.m_7967_(_entityToSpawn);
				}
				entity.getPersistentData().m_128347_("ap", (entity.getPersistentData().m_128459_("ap") - 1));
				entity.getPersistentData().m_128347_("przeladowanie", 0);
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("selvolor:strzal_120"))), SoundSource.NEUTRAL, (float) 5, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("selvolor:strzal_120"))), SoundSource.NEUTRAL, (float) 5, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, entity.m_146895_().m_20185_() + (Math.cos(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 6),
							entity.m_146895_().m_20186_() + Math.sin(Math.toRadians(entity.m_146895_().m_146909_())) + 0.2, entity.m_146895_().m_20189_()
									+ (Math.sin(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 6),
							(int) 20, 0, 0.1, 0, 0.025);
				entity.getPersistentData().m_128379_("dymek", (true));
			}
			// Type 4 spawns a HarmstrzalprojectileEntity with damage 0 and speed 3, consumes
			// "harm", and, like type 1, also calls LeopardsaborProcedure.
			if ((entity.getPersistentData().m_128459_("rodzaj_pocisku") == 4) && (entity.getPersistentData().m_128459_("harm") > 0)) {
				if (world instanceof ServerLevel _level) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new HarmstrzalprojectileEntity((EntityType<? extends HarmstrzalprojectileEntity>) SelvolorModEntities.HARMSTRZALPROJECTILE.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(_level, entity.m_146895_().m_146895_(), (float) 0, (int) 0);
					_entityToSpawn.m_6034_(entity.m_146895_().m_20185_() + (Math.cos(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 4), entity.m_146895_().m_20186_() + 1,
							entity.m_146895_().m_20189_() + (Math.sin(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 4));
					_entityToSpawn.m_6686_(entity.m_146895_().m_20154_().f_82479_, entity.m_146895_().m_146895_().m_20154_().f_82480_, entity.m_146895_().m_20154_().f_82481_, (float) 3, 0);
					_level.m_7967_(_entityToSpawn);
				}
				LeopardsaborProcedure.execute(world, entity);
				entity.getPersistentData().m_128347_("harm", (entity.getPersistentData().m_128459_("harm") - 1));
				entity.getPersistentData().m_128347_("przeladowanie", 0);
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("selvolor:strzal_120"))), SoundSource.NEUTRAL, (float) 5, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("selvolor:strzal_120"))), SoundSource.NEUTRAL, (float) 5, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, entity.m_146895_().m_20185_() + (Math.cos(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 6),
							entity.m_146895_().m_20186_() + Math.sin(Math.toRadians(entity.m_146895_().m_146909_())) + 0.2, entity.m_146895_().m_20189_()
									+ (Math.sin(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 6),
							(int) 20, 0, 0.1, 0, 0.025);
				entity.getPersistentData().m_128379_("dymek", (true));
			}
			// Type 5 spawns no projectile in this method; all of its projectile creation is left
			// to LeopardshotgunProcedure. The counter, sound, particle and "dymek" steps are the
			// same as for the other types.
			if ((entity.getPersistentData().m_128459_("rodzaj_pocisku") == 5) && (entity.getPersistentData().m_128459_("fapc") > 0)) {
				LeopardshotgunProcedure.execute(world, entity);
				entity.getPersistentData().m_128347_("fapc", (entity.getPersistentData().m_128459_("fapc") - 1));
				entity.getPersistentData().m_128347_("przeladowanie", 0);
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("selvolor:strzal_120"))), SoundSource.NEUTRAL, (float) 5, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("selvolor:strzal_120"))), SoundSource.NEUTRAL, (float) 5, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, entity.m_146895_().m_20185_() + (Math.cos(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 6),
							entity.m_146895_().m_20186_() + Math.sin(Math.toRadians(entity.m_146895_().m_146909_())) + 0.2, entity.m_146895_().m_20189_()
									+ (Math.sin(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 6),
							(int) 20, 0, 0.1, 0, 0.025);
				entity.getPersistentData().m_128379_("dymek", (true));
			}
			// The request is cleared even when no branch fired, for example when the selected
			// counter was 0 or "rodzaj_pocisku" held some other value. A trigger with no
			// ammunition is therefore consumed rather than left pending.
			entity.getPersistentData().m_128347_("strzal1", 0);
		}
		// Runs on every call, whether or not a shot was requested, so the ammunition label and HUD
		// data are refreshed every time.
		Leopard3tikiProcedure.execute(world, x, y, z, entity);
	}
}
