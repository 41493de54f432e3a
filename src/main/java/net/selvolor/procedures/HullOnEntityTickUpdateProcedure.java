/*
 * Updates a hull entity on each call, keeping all of its driving, firing and fuel state in the
 * entity's persistent data under keys such as szybkosc, bieg, benzyna and strzal1. Flags that this
 * method only reads or clears (przod, tyl, lewo, prawo, strzal1, podskok) become a speed that
 * moves the hull along its yaw, a shared turn of hull and passenger, a spawned projectile or a
 * jump. Turning, shot placement and muzzle particles follow the first passenger, reached through
 * m_146895_. Each call ends by handing the entity to Hulltiki2Procedure, then
 * TigertikikolejneProcedure, then TigertikiProcedure.
 */
package net.selvolor.procedures;

import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.selvolor.entity.ApcrrProjectileEntity;
import net.selvolor.entity.KumullProjectileEntity;
import net.selvolor.entity.TurretEntity;
import net.selvolor.init.SelvolorModEntities;

public class HullOnEntityTickUpdateProcedure {
	/**
	 * A null entity returns at once. x, y and z serve only as the centre for the turret search and
	 * as the sound position. Movement, projectiles and particles use the entity's own position and
	 * rotation.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack lewa_reka = ItemStack.f_41583_;
		ItemStack prawa_reka = ItemStack.f_41583_;
		// Everything below runs only where world.m_5776_() is false; otherwise the call does
		// nothing.
		if (!world.m_5776_()) {
			// bk and pr are zeroed on every call where the first passenger is missing or is not a
			// TurretEntity, so they keep a value only while a turret rides.
			if (!(entity.m_146895_() instanceof TurretEntity)) {
				entity.getPersistentData().m_128347_("bk", 0);
				entity.getPersistentData().m_128347_("pr", 0);
			}
			// mount any turret found just above the hull
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, (y + 3), z), new Vec3(x, (y + 3), z)).m_82400_(1.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3((x), ((y + 3)), (z))))).toList()) {
				// The search box is the point three above (x, y, z), grown by 1.5 in every
				// direction. Candidates are visited nearest first, and m_20329_ is called with the
				// hull for every TurretEntity inside, not only the nearest.
				if (entityiterator instanceof TurretEntity) {
					entityiterator.m_20329_(entity);
				}
			}
			if (entity.getPersistentData().m_128459_("zdejmij") == 0) {
				entity.getPersistentData().m_128347_("zdejmij", 0);
			}
			// Clamps negative fuel back to 0 and stops the engine. The drain further down can leave benzyna at -1 until
			// the next tick reaches this check.
			if (entity.getPersistentData().m_128459_("benzyna") <= 0) {
				entity.getPersistentData().m_128347_("benzyna", 0);
				entity.getPersistentData().m_128379_("wlaczony", false);
			}
			// move along the hull's yaw; speed is cut to a tenth in water
			entity.m_20256_(new Vec3((Math.sin(Math.toRadians(entity.m_146908_() + 180)) * (((entity.m_5842_() ? (entity.getPersistentData().m_128459_("szybkosc")/10) : entity.getPersistentData().m_128459_("szybkosc"))) / 1000)),
					entity.m_20184_().m_7098_(),
					(Math.cos(Math.toRadians(entity.m_146908_())) * (((entity.m_5842_() ? (entity.getPersistentData().m_128459_("szybkosc")/10) : entity.getPersistentData().m_128459_("szybkosc"))) / 1000))));
			// The velocity set just above uses the szybkosc left by the previous call, so the
			// speed changes below take effect on the next call. Worked: szybkosc 240 at yaw 0
			// gives sin(180°)=0 and cos(0)=1, a motion of (0, kept vertical, 0.24); in water it
			// would be 0.024.
			if (entity.getPersistentData().m_128459_("bieg") == 2 && entity.getPersistentData().m_128459_("szybkosc") > 240) {
				entity.getPersistentData().m_128347_("szybkosc", (entity.getPersistentData().m_128459_("szybkosc") - 5));
			}
			// Forward speed is capped at 100 for bieg 1, 240 for bieg 2 and 350 for bieg 3. These
			// two checks bleed 5 per call off any excess after a lower bieg is chosen. For
			// example, dropping from 350 to 100 in bieg 1 takes 50 calls.
			if (entity.getPersistentData().m_128459_("bieg") == 1 && entity.getPersistentData().m_128459_("szybkosc") > 100) {
				entity.getPersistentData().m_128347_("szybkosc", (entity.getPersistentData().m_128459_("szybkosc") - 5));
			}
			// With wlaczony false or wlaczanie set, speed decays 5 per call toward 0 here. The
			// coasting branch below can add its own decay, so with the engine off and no drive key
			// held, 30 goes to 15 and then to 0.
			if (!(entity.getPersistentData().m_128471_("wlaczony")) || entity.getPersistentData().m_128471_("wlaczanie")) {
				if (entity.getPersistentData().m_128459_("szybkosc") < 0) {
					entity.getPersistentData().m_128347_("szybkosc", (entity.getPersistentData().m_128459_("szybkosc") + 5));
				}
				if (entity.getPersistentData().m_128459_("szybkosc") > 0) {
					entity.getPersistentData().m_128347_("szybkosc", (entity.getPersistentData().m_128459_("szybkosc") - 5));
				}
			}
			// Accelerating needs przod, a running engine without wlaczanie, and m_20096_() true.
			// It adds 5 per call up to the cap for the current bieg and zeroes naprawianie, as
			// reversing does. Only one of the three branches runs per call, and przod wins when
			// przod and tyl are both held. With bieg at 0 none of the three steps match, so przod
			// does not accelerate.
			if ((entity.getPersistentData().m_128471_("przod") && entity.getPersistentData().m_128471_("wlaczony") && !(entity.getPersistentData().m_128471_("wlaczanie"))) && entity.m_20096_()) {
				entity.getPersistentData().m_128347_("naprawianie", 0);
				if (entity.getPersistentData().m_128459_("bieg") == 3 && entity.getPersistentData().m_128459_("szybkosc") < 350) {
					entity.getPersistentData().m_128347_("szybkosc", (entity.getPersistentData().m_128459_("szybkosc") + 5));
				}
				if (entity.getPersistentData().m_128459_("bieg") == 2 && entity.getPersistentData().m_128459_("szybkosc") < 240) {
					entity.getPersistentData().m_128347_("szybkosc", (entity.getPersistentData().m_128459_("szybkosc") + 5));
				}
				if (entity.getPersistentData().m_128459_("bieg") == 1 && entity.getPersistentData().m_128459_("szybkosc") < 100) {
					entity.getPersistentData().m_128347_("szybkosc", (entity.getPersistentData().m_128459_("szybkosc") + 5));
				}
			} else if ((entity.getPersistentData().m_128471_("tyl") && entity.getPersistentData().m_128471_("wlaczony") && !(entity.getPersistentData().m_128471_("wlaczanie"))) && entity.m_20096_()) {
				entity.getPersistentData().m_128347_("naprawianie", 0);
				// Reversing subtracts up to three steps of 5 per call, each only while szybkosc is
				// still above -100. From 0 it reaches -15, -30 and so on, then stops at -100 after
				// seven calls. Holding tyl while moving forward brakes by 15 per call, and bieg
				// plays no part.
				if (entity.getPersistentData().m_128459_("szybkosc") > -100) {
					entity.getPersistentData().m_128347_("szybkosc", (entity.getPersistentData().m_128459_("szybkosc") - 5));
					if (entity.getPersistentData().m_128459_("szybkosc") > -100) {
						entity.getPersistentData().m_128347_("szybkosc", (entity.getPersistentData().m_128459_("szybkosc") - 5));
						if (entity.getPersistentData().m_128459_("szybkosc") > -100) {
							entity.getPersistentData().m_128347_("szybkosc", (entity.getPersistentData().m_128459_("szybkosc") - 5));
						}
					}
				}
			} else if ((!(entity.getPersistentData().m_128471_("przod")) && !(entity.getPersistentData().m_128471_("tyl"))) || !entity.m_20096_()) {
				// Coasting applies with no drive key held or whenever m_20096_() is false. Each
				// sign moves up to two steps of 5 toward 0 per call, and every step checks the
				// sign first, so 5 goes to 0 rather than to -5.
				if (entity.getPersistentData().m_128459_("szybkosc") < 0) {
					entity.getPersistentData().m_128347_("szybkosc", (entity.getPersistentData().m_128459_("szybkosc") + 5));
					if (entity.getPersistentData().m_128459_("szybkosc") < 0) {
						entity.getPersistentData().m_128347_("szybkosc", (entity.getPersistentData().m_128459_("szybkosc") + 5));
					}
				}
				if (entity.getPersistentData().m_128459_("szybkosc") > 0) {
					entity.getPersistentData().m_128347_("szybkosc", (entity.getPersistentData().m_128459_("szybkosc") - 5));
					if (entity.getPersistentData().m_128459_("szybkosc") > 0) {
						entity.getPersistentData().m_128347_("szybkosc", (entity.getPersistentData().m_128459_("szybkosc") - 5));
					}
				}
			}
			// Turning rotates the hull and the entity from m_146895_ by the same 1.5 degrees, so
			// the turret keeps its angle relative to the hull. When that entity is null only the
			// hull turns. The other rotation fields are copied from the new yaw so
			// they all match.
			if ((entity.getPersistentData().m_128471_("prawo") && entity.getPersistentData().m_128471_("wlaczony") && !(entity.getPersistentData().m_128471_("wlaczanie"))) && !world.m_5776_()) {
				// prawo adds 1.5 to both yaws while szybkosc is 0 or above and subtracts 1.5 while
				// it is negative. Reversing therefore turns the other way, and a standing hull
				// counts as forward.
				if (entity.getPersistentData().m_128459_("szybkosc") >= 0) {
					{
						Entity _ent = entity;
						_ent.m_146922_((float) (entity.m_146908_() + 1.5));
						_ent.m_146926_(entity.m_146909_());
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					if (entity.m_146895_() != null) {
						Entity _ent = entity.m_146895_();
						_ent.m_146922_((float) (entity.m_146895_().m_146908_() + 1.5));
						_ent.m_146926_(entity.m_146895_().m_146909_());
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
				} else {
					{
						Entity _ent = entity;
						_ent.m_146922_((float) (entity.m_146908_() - 1.5));
						_ent.m_146926_(entity.m_146909_());
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					if (entity.m_146895_() != null) {
						Entity _ent = entity.m_146895_();
						_ent.m_146922_((float) (entity.m_146895_().m_146908_() - 1.5));
						_ent.m_146926_(entity.m_146895_().m_146909_());
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
				}
			}
			// lewo mirrors prawo. If both are set, the two blocks apply opposite 1.5 steps in the
			// same call, so hull and passenger end with the yaws they started with.
			if ((entity.getPersistentData().m_128471_("lewo") && entity.getPersistentData().m_128471_("wlaczony") && !(entity.getPersistentData().m_128471_("wlaczanie"))) && !world.m_5776_()) {
				if (entity.getPersistentData().m_128459_("szybkosc") >= 0) {
					{
						Entity _ent = entity;
						_ent.m_146922_((float) (entity.m_146908_() - 1.5));
						_ent.m_146926_(entity.m_146909_());
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					if (entity.m_146895_() != null) {
						Entity _ent = entity.m_146895_();
						_ent.m_146922_((float) (entity.m_146895_().m_146908_() - 1.5));
						_ent.m_146926_(entity.m_146895_().m_146909_());
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
				} else {
					{
						Entity _ent = entity;
						_ent.m_146922_((float) (entity.m_146908_() + 1.5));
						_ent.m_146926_(entity.m_146909_());
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					if (entity.m_146895_() != null) {
						Entity _ent = entity.m_146895_();
						_ent.m_146922_((float) (entity.m_146895_().m_146908_() + 1.5));
						_ent.m_146926_(entity.m_146895_().m_146909_());
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
				}
			}
			// At szybkosc 0, a held turn key replaces the velocity set earlier with a 0.01 push
			// along the yaw reached after this call's turn. The vertical part is kept.
			if (entity.getPersistentData().m_128459_("szybkosc") == 0 && (entity.getPersistentData().m_128471_("lewo") || entity.getPersistentData().m_128471_("prawo"))) {
				entity.m_20256_(new Vec3((Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 0.01), entity.m_20184_().m_7098_(), (Math.cos(Math.toRadians(entity.m_146908_())) * 0.01)));
			}
			// strzal1 equal to 1 asks for one shot. It is cleared at the end of this block whether
			// or not a round was available, so a request with no ammo is dropped. rodzaj_pocisku 1
			// uses podkalibrowy_ilosc and ApcrrProjectileEntity, 2 uses kumulacyjny_ilosc and
			// KumullProjectileEntity, and any other value fires nothing.
			if (entity.getPersistentData().m_128459_("strzal1") == 1) {
				if (entity.getPersistentData().m_128459_("rodzaj_pocisku") == 1 && entity.getPersistentData().m_128459_("podkalibrowy_ilosc") > 0) {
					entity.getPersistentData().m_128379_("dymek", true);
					if (world instanceof ServerLevel _level) {
						// The round spawns 4 blocks from the passenger along its yaw and 1 above
						// it. cos(yaw+90) equals -sin(yaw) and sin(yaw+90) equals cos(yaw), the
						// same direction the hull moves in. At yaw 0 the offset is (0, 1, 4).
						AbstractArrow entityToSpawn = new ApcrrProjectileEntity(SelvolorModEntities.APCRR_PROJECTILE.get(), _level);
						entityToSpawn.m_36781_((float) 200);
						entityToSpawn.m_36735_(1);
						entityToSpawn.m_20225_(true);
						entityToSpawn.m_6034_((entity.m_146895_().m_20185_() + Math.cos(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 4D), entity.m_146895_().m_20186_() + 1, (entity.m_146895_().m_20189_()
								+ Math.sin(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 4D));
						entityToSpawn.m_6686_(entity.m_146895_().m_20154_().f_82479_, (entity.m_146895_().m_146895_().m_20154_().f_82480_), entity.m_146895_().m_20154_().f_82481_, 3, 0);
						_level.m_7967_(entityToSpawn);
					}
					// The ammo decrement and the przeladowanie reset sit outside the ServerLevel
					// check, so they happen even when no projectile was spawned.
					entity.getPersistentData().m_128347_("podkalibrowy_ilosc", (entity.getPersistentData().m_128459_("podkalibrowy_ilosc") - 1));
					entity.getPersistentData().m_128347_("przeladowanie", 0);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
				if (entity.getPersistentData().m_128459_("rodzaj_pocisku") == 2 && entity.getPersistentData().m_128459_("kumulacyjny_ilosc") > 0) {
					entity.getPersistentData().m_128379_("dymek", true);
					if (world instanceof ServerLevel _level) {
						// Placement matches the first round. Only the values passed to m_36781_
						// and m_6686_ differ: 0 and 2 here against 200 and 3.
						AbstractArrow entityToSpawn = new KumullProjectileEntity(SelvolorModEntities.KUMULL_PROJECTILE.get(), _level);
						entityToSpawn.m_36781_((float) 0);
						entityToSpawn.m_36735_(1);
						entityToSpawn.m_20225_(true);
						entityToSpawn.m_6034_((entity.m_146895_().m_20185_() + Math.cos(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 4D), entity.m_146895_().m_20186_() + 1, (entity.m_146895_().m_20189_()
								+ Math.sin(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 4D));
						entityToSpawn.m_6686_(entity.m_146895_().m_20154_().f_82479_, (entity.m_146895_().m_146895_().m_20154_().f_82480_), entity.m_146895_().m_20154_().f_82481_, 2, 0);
						_level.m_7967_(entityToSpawn);
					}
					entity.getPersistentData().m_128347_("kumulacyjny_ilosc", (entity.getPersistentData().m_128459_("kumulacyjny_ilosc") - 1));
					entity.getPersistentData().m_128347_("przeladowanie", 0);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
				entity.getPersistentData().m_128347_("strzal1", 0);
			}
			// podskok is cleared on every call where it is set, so a request made while m_20096_()
			// is false is lost rather than kept. When it fires, the sin and cos terms are
			// multiplied by 0, so horizontal velocity becomes 0 and vertical velocity 2. It also
			// spawns 120 of each particle type 3 below the hull.
			if (entity.getPersistentData().m_128471_("podskok")) {
				if (entity.m_20096_()) {
					entity.m_20256_(new Vec3((Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 0), 2, (Math.cos(Math.toRadians(entity.m_146908_())) * 0)));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, (entity.m_20185_()), entity.m_20186_() - 3, (entity.m_20189_()), 120, 0.2, -3, 0.2, 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123796_, (entity.m_20185_()), entity.m_20186_() - 3, (entity.m_20189_()), 120, 0.2, -3, 0.2, 1);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
				entity.getPersistentData().m_128379_("podskok", false);
			}
			// Hulltiki2Procedure runs once movement, turning and firing are settled for this call,
			// but before the first-call defaults and the fuel drain below.
			Hulltiki2Procedure.execute(world, x, y, z, entity);
			// gregerger marks one-time setup. On the first call it is false, so krecenie,
			// rodzaj_pocisku 1 and bieg 1 are set once. That first call's drive logic has already
			// run with bieg still 0.
			if (!(entity.getPersistentData().m_128471_("gregerger"))) {
				entity.getPersistentData().m_128379_("gregerger", true);
				entity.getPersistentData().m_128379_("krecenie", true);
				entity.getPersistentData().m_128347_("rodzaj_pocisku", 1);
				entity.getPersistentData().m_128347_("bieg", 1);
			}
			entity.m_274367_(2.1F);
			// Fuel drains only while the engine runs without wlaczanie. benzyna drops by 1
			// whenever paliwo_pobieranie is a multiple of 13, and the counter advances afterwards,
			// so a counter at 0 drains on the first running call. The counter runs from 0 to 1000
			// and wraps to 0 on reaching 1001. Since 1001 is 77 × 13, the wrap keeps the spacing
			// at exactly 13 calls, 77 units per cycle.
			if (entity.getPersistentData().m_128471_("wlaczony") && !(entity.getPersistentData().m_128471_("wlaczanie"))) {
				if ((entity.getPersistentData().m_128459_("paliwo_pobieranie") % 13) == 0) {
					entity.getPersistentData().m_128347_("benzyna", (entity.getPersistentData().m_128459_("benzyna") - 1));
				}
				entity.getPersistentData().m_128347_("paliwo_pobieranie", (entity.getPersistentData().m_128459_("paliwo_pobieranie") + 1));
				if (entity.getPersistentData().m_128459_("paliwo_pobieranie") > 1000) {
					entity.getPersistentData().m_128347_("paliwo_pobieranie", 0);
				}
			}
			// dymek is set when a round is fired and keeps muzzle particles going while dymek_leci
			// counts calls. The reset comes before the increment and the particles, so the
			// clearing call still emits and leaves dymek_leci at 1. A first shot therefore emits
			// for 41 calls and later ones for 40. A new shot during the trail does not restart the
			// count.
			if (entity.getPersistentData().m_128471_("dymek")) {
				if (entity.getPersistentData().m_128459_("dymek_leci") == 40) {
					entity.getPersistentData().m_128347_("dymek_leci", 0);
					entity.getPersistentData().m_128379_("dymek", false);
				}
				entity.getPersistentData().m_128347_("dymek_leci", (entity.getPersistentData().m_128459_("dymek_leci") + 1));
				// Particles sit 6 blocks from the passenger along its yaw, 2 further out than the
				// spawned round. They are raised by the sine of its pitch plus 0.2.
				if (world instanceof ServerLevel _level && entity.m_146895_() != null)
					_level.m_8767_(ParticleTypes.f_123764_, (entity.m_146895_().m_20185_() + Math.cos(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 6D),
							(entity.m_146895_().m_20186_() + Math.sin(Math.toRadians(entity.m_146895_().m_146909_())) + 0.2),
							(entity.m_146895_().m_20189_() + Math.sin(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 6D), 1, 0, 0.1, 0, 0.025);
				if (world instanceof ServerLevel _level && entity.m_146895_() != null)
					_level.m_8767_(ParticleTypes.f_123777_, (entity.m_146895_().m_20185_() + Math.cos(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 6D),
							(entity.m_146895_().m_20186_() + Math.sin(Math.toRadians(entity.m_146895_().m_146909_())) + 0.2),
							(entity.m_146895_().m_20189_() + Math.sin(Math.toRadians(entity.m_146895_().m_146908_() + 90)) * 6D), 1, 0, 0.1, 0, 0.025);
			}
			// These two get only world and entity. They run last, after this call's fuel and smoke
			// state is updated.
			TigertikikolejneProcedure.execute(world, entity);
			TigertikiProcedure.execute(world, entity);
		}
	}
}
