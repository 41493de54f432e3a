/*
 * Drives a falling bomb on the server in phases keyed by its persistent flags "raz" and "koniec".
 * Whenever "raz" is unset or "koniec" is set, it sets "raz" and scans down for ground, setting
 * "koniec" if ground is under 40 blocks away. On ticks where "raz" is set and "koniec" is unset,
 * it scans again; once ground is within 40 blocks it explodes, spawns 172 KasetaEntity
 * submunitions aimed downward and removes itself. A bomb whose first scan already finds ground
 * that close never bursts. On any tick where it touches the ground, it is also removed and
 * explodes.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.selvolor.entity.KasetaEntity;
import net.selvolor.init.SelvolorModEntities;

public class BombakasetowaOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double losowa = 0;
		double odleglosc = 0;
		double start = 0;
		double losowa3 = 0;
		double losowa2 = 0;
		// Nothing here runs on the client side.
		if (!world.m_5776_()) {
			if (entity.getPersistentData().m_128471_("raz") && !entity.getPersistentData().m_128471_("koniec")) {
				// scan downwards to the first non-air block; burst into submunitions when close enough
				start = entity.m_20186_();
				while (start > -64) {
					start = start - 1;
					odleglosc = odleglosc + 1;
					// Only the plain air block counts as empty, so any other block, water
					// included, ends the scan.
					if (!(world.m_8055_(BlockPos.m_274561_((entity.m_20185_()), (start), (entity.m_20189_()))).m_60734_() == Blocks.f_50016_)) {
						if (odleglosc < 40) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// The explosion has strength 4 with interaction NONE, so it
									// breaks no blocks, and it is centred on the x, y, z passed
									// in.
									_level.m_254849_(null, x, y, z, (float) 4, Level.ExplosionInteraction.NONE);
								}
							}
							// First group: 80 submunitions, each with a vertical direction
							// component in (-1.0, -0.83], a steep downward cone.
							for (int index0 = 0; index0 < 80; index0++) {
								// Each horizontal component is random in (-1, 1). shoot normalises
								// the direction vector and applies speed 1.5 with zero inaccuracy.
								losowa = Math.random() < 0.5 ? Math.random() * 1 : Math.random() * -1;
								losowa2 = Math.random() < 0.5 ? Math.random() * 1 : Math.random() * -1;
								losowa3 = -0.83 - Math.random() * 0.17;
								if (world instanceof ServerLevel _level) {
									Projectile _entityToSpawn = new Object() {
										public Projectile getArrow(Level level, float damage, int knockback) {
											// Each submunition gets zero base damage and knockback
											// and is made silent before it is positioned at the
											// bomb and added to the level.
											AbstractArrow entityToSpawn = new KasetaEntity((EntityType<KasetaEntity>) SelvolorModEntities.KASETA.get(), level);
											entityToSpawn.m_36781_((float) damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(_level, 0, 0);
									_entityToSpawn.m_6034_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
									_entityToSpawn.m_6686_((losowa), (losowa3), (losowa2), 1.5f, 0);
									_level.m_7967_(_entityToSpawn);
								}
							}
							// Second group: 80 more submunitions with a vertical component in
							// (-1.10, -0.72], giving a wider spread than the first group.
							for (int index1 = 0; index1 < 80; index1++) {
								losowa = Math.random() < 0.5 ? Math.random() * 1 : Math.random() * -1;
								losowa2 = Math.random() < 0.5 ? Math.random() * 1 : Math.random() * -1;
								losowa3 = -0.72 - Math.random() * 0.38;
								if (world instanceof ServerLevel _level) {
									Projectile _entityToSpawn = new Object() {
										public Projectile getArrow(Level level, float damage, int knockback) {
											AbstractArrow entityToSpawn = new KasetaEntity((EntityType<KasetaEntity>) SelvolorModEntities.KASETA.get(), level);
											entityToSpawn.m_36781_((float) damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(_level, 0, 0);
									_entityToSpawn.m_6034_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
									_entityToSpawn.m_6686_((losowa), (losowa3), (losowa2), 1.5f, 0);
									_level.m_7967_(_entityToSpawn);
								}
							}
							// Third group: 12 submunitions with a vertical component in (-1.0,
							// -0.92], the steepest of the three.
							for (int index2 = 0; index2 < 12; index2++) {
								losowa = Math.random() < 0.5 ? Math.random() * 1 : Math.random() * -1;
								losowa2 = Math.random() < 0.5 ? Math.random() * 1 : Math.random() * -1;
								losowa3 = -0.92 - Math.random() * 0.08;
								if (world instanceof ServerLevel _level) {
									Projectile _entityToSpawn = new Object() {
										public Projectile getArrow(Level level, float damage, int knockback) {
											AbstractArrow entityToSpawn = new KasetaEntity((EntityType<KasetaEntity>) SelvolorModEntities.KASETA.get(), level);
											entityToSpawn.m_36781_((float) damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(_level, 0, 0);
									_entityToSpawn.m_6034_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
									_entityToSpawn.m_6686_((losowa), (losowa3), (losowa2), 1.5f, 0);
									_level.m_7967_(_entityToSpawn);
								}
							}
							// The bomb is removed after the burst. The break after this block runs
							// either way, so ground 40 or more blocks below ends the scan without
							// any effect this tick.
							if (!entity.m_9236_().m_5776_())
								entity.m_146870_();
						}
						break;
					}
				}
			} else {
				// This branch also runs on every tick once "koniec" is set, repeating the scan and
				// setting the flag again.
				entity.getPersistentData().m_128379_("raz", (true));
				start = entity.m_20186_();
				while (start > -64) {
					start = start - 1;
					odleglosc = odleglosc + 1;
					if (!(world.m_8055_(BlockPos.m_274561_((entity.m_20185_()), (start), (entity.m_20189_()))).m_60734_() == Blocks.f_50016_)) {
						// A scan that finds ground under 40 blocks away sets "koniec", after which
						// the burst branch above is skipped.
						if (odleglosc < 40) {
							entity.getPersistentData().m_128379_("koniec", (true));
						}
						break;
					}
				}
			}
			// Touching the ground removes the bomb and explodes at x, y, z with the same
			// strength-4, non-destructive explosion, even when it has already burst this tick.
			if (entity.m_20096_()) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_254849_(null, x, y, z, (float) 4, Level.ExplosionInteraction.NONE);
					}
				}
			}
		}
	}
}
