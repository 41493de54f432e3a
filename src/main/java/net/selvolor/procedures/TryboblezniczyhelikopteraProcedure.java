/*
 * Steers and updates a helicopter-like entity, changing state only when the level is not client
 * side. When a player is the first passenger and the root vehicle has "wlaczony" and "krecenie"
 * set and "wlaczanie" clear, the entity's yaw eases toward the rider's yaw and its pitch copies
 * the rider's. It then moves the "maks" cap in steps of 20 from the "zwiekszaj" and "zmniejszaj"
 * flags and wraps yaw at ±180. Last, it writes the "napis" and "przeladunek" text for the current
 * "rodzaj_pocisku" and advances "przeladowanie" toward "maks_przeladowanie". All of this state is
 * kept in persistent data.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class TryboblezniczyhelikopteraProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The three flags are read from the root vehicle, while the angle values below are stored
		// on this entity, so the two may be different objects when vehicles are stacked.
		if (entity.m_146895_() instanceof Player && entity.m_20201_().getPersistentData().m_128471_("wlaczony") == true
				&& entity.m_20201_().getPersistentData().m_128471_("krecenie") == true
				&& entity.m_20201_().getPersistentData().m_128471_("wlaczanie") == false) {
			if (!world.m_5776_()) {
				// The signed gap, rider yaw minus entity yaw, is folded into [-180, 180): rider
				// 170 and entity -170 give 340, which becomes -20, so the turn takes the short
				// way.
				entity.getPersistentData().m_128347_("roznica_katow", entity.m_146895_().m_146908_() - entity.m_146908_());
				if (entity.getPersistentData().m_128459_("roznica_katow") >= 180.0) {
					entity.getPersistentData().m_128347_("roznica_katow", entity.getPersistentData().m_128459_("roznica_katow") - 360.0);
				} else if (entity.getPersistentData().m_128459_("roznica_katow") < -180.0) {
					entity.getPersistentData().m_128347_("roznica_katow", entity.getPersistentData().m_128459_("roznica_katow") + 360.0);
				}
				// The scale falls linearly with the gap: gap 0 gives 1, 90 gives 0.5, 180 gives 0.
				// It is then clamped to [0.1, 1], so even a rider facing backwards still turns the
				// craft slowly.
				entity.getPersistentData().m_128347_("skalowanie",
						(1 - Math.abs(entity.getPersistentData().m_128459_("roznica_katow")) / 180.0));
				if (entity.getPersistentData().m_128459_("skalowanie") <= 0.1) {
					entity.getPersistentData().m_128347_("skalowanie", 0.1);
				}
				if (entity.getPersistentData().m_128459_("skalowanie") >= 1) {
					entity.getPersistentData().m_128347_("skalowanie", 1);
				}
				// Each call turns the entity by 14% of the gap times the scale. A gap of 90 with
				// scale 0.5 turns 6.3 degrees, and a gap of 10 with scale about 0.944 turns about
				// 1.32.
				entity.m_146922_((float) (entity.m_146908_()
						+ (entity.getPersistentData().m_128459_("roznica_katow") * 0.14) * entity.getPersistentData().m_128459_("skalowanie")));
				entity.m_146926_(entity.m_146895_().m_146909_());
				// Body yaw, head yaw and the previous-rotation fields are all set to the new
				// values so that previous and current rotation agree after the turn.
				entity.m_5618_(entity.m_146908_());
				entity.m_5616_(entity.m_146908_());
				entity.f_19859_ = entity.m_146908_();
				entity.f_19860_ = entity.m_146909_();
				if (entity instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
				// Only when "szybkosc" is exactly 0: horizontal motion is replaced by a 0.01 push
				// along the new facing (x = -sin yaw, z = cos yaw), and vertical motion is kept.
				if (entity.getPersistentData().m_128459_("szybkosc") == 0) {
					entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + (float) 180)) * 0.01, entity.m_20184_().m_7098_(),
							Math.cos(Math.toRadians(entity.m_146908_())) * 0.01));
				}
			}
		}
		if (!world.m_5776_()) {
			// "maks" rises by 20 while below 2100, so 2080 stops at 2100, but a value such as 2090
			// would end at 2110.
			if (entity.getPersistentData().m_128471_("zwiekszaj") == true
					&& entity.getPersistentData().m_128459_("maks") < 2100) {
				entity.getPersistentData().m_128347_("maks", entity.getPersistentData().m_128459_("maks") + 20);
			}
			// "maks" falls by 20 only while at least 640, which gives a floor of 620 for multiples
			// of 20. "szybkosc" drops by only 20 per call when it is at or above the new cap, so
			// it can stay above the cap for several calls.
			if (entity.getPersistentData().m_128471_("zmniejszaj") == true
					&& entity.getPersistentData().m_128459_("maks") >= 640) {
				entity.getPersistentData().m_128347_("maks", entity.getPersistentData().m_128459_("maks") - 20);
				if (entity.getPersistentData().m_128459_("szybkosc") >= entity.getPersistentData().m_128459_("maks")) {
					entity.getPersistentData().m_128347_("szybkosc", entity.getPersistentData().m_128459_("szybkosc") - 20);
				}
			}
			// A yaw at either end of ±180 is set to the opposite end, with pitch taken from the
			// rider and the rotation fields resynced as in the steering block.
			if (entity.m_146895_() instanceof Player) {
				if ((entity.m_146908_()) >= 180) {
					entity.m_146922_((float) (-180));
					entity.m_146926_(entity.m_146895_().m_146909_());
					entity.m_5618_(entity.m_146908_());
					entity.m_5616_(entity.m_146908_());
					entity.f_19859_ = entity.m_146908_();
					entity.f_19860_ = entity.m_146909_();
					if (entity instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				} else if ((entity.m_146908_()) <= -180) {
					entity.m_146922_((float) (180));
					entity.m_146926_(entity.m_146895_().m_146909_());
					entity.m_5618_(entity.m_146908_());
					entity.m_5616_(entity.m_146908_());
					entity.f_19859_ = entity.m_146908_();
					entity.f_19860_ = entity.m_146909_();
					if (entity instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			}
		}
		if (!world.m_5776_()) {
			// Types 1 and 2 also write the reload time left and set "maks_przeladowanie". For type
			// 1 with progress 140, (200-140)/20 = 3 gives "03.00". For type 2 with progress 5,
			// (10-5)/10 gives "00.50". Types 3 and 4 write "---" and leave the previous maximum in
			// place.
			if (entity.getPersistentData().m_128459_("rodzaj_pocisku") == 1) {
				entity.getPersistentData().m_128359_("napis", "H. Rocket["
						+ new DecimalFormat("##").format(entity.getPersistentData().m_128459_("rakietyn")) + "/16]");
				entity.getPersistentData().m_128359_("przeladunek", ""
						+ new DecimalFormat("00.00").format((200 - entity.getPersistentData().m_128459_("przeladowanie")) / 20));
				entity.getPersistentData().m_128347_("maks_przeladowanie", 200);
			}
			if (entity.getPersistentData().m_128459_("rodzaj_pocisku") == 2) {
				entity.getPersistentData().m_128359_("napis",
						"Rocket[" + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("rakiety")) + "/32]");
				entity.getPersistentData().m_128359_("przeladunek", ""
						+ new DecimalFormat("00.00").format((10 - entity.getPersistentData().m_128459_("przeladowanie")) / 10));
				entity.getPersistentData().m_128347_("maks_przeladowanie", 10);
			}
			if (entity.getPersistentData().m_128459_("rodzaj_pocisku") == 3) {
				entity.getPersistentData().m_128359_("napis",
						"Chain gun[" + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("karabin")) + "/500]");
				entity.getPersistentData().m_128359_("przeladunek", "---");
			}
			if (entity.getPersistentData().m_128459_("rodzaj_pocisku") == 4) {
				entity.getPersistentData().m_128359_("napis",
						"Cluster bomb[" + (entity.getPersistentData().m_128471_("bomba") ? "1" : "0") + "/1]");
				entity.getPersistentData().m_128359_("przeladunek", "---");
			}
			// Progress rises one per tick up to the max; "Loaded" replaces the text once it gets
			// there, also when a switch to a faster type leaves it above the new max.
			if (entity.getPersistentData().m_128459_("przeladowanie") < entity.getPersistentData().m_128459_("maks_przeladowanie")) {
				entity.getPersistentData().m_128347_("przeladowanie", entity.getPersistentData().m_128459_("przeladowanie") + 1);
			}
			if (entity.getPersistentData().m_128459_("przeladowanie") >= entity.getPersistentData().m_128459_("maks_przeladowanie")) {
				entity.getPersistentData().m_128359_("przeladunek", "Loaded");
			}
		}
	}
}
