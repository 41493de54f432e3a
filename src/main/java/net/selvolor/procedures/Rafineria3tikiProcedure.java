/*
 * Keeps a RafinaEntity's state in check on each call: particle countdown, stock caps, cooling,
 * fuel shutdown and heating. The persistent value palenie is a countdown. Each call with it above
 * zero spends one and may spawn two kinds of particles, and each of olej, diesel and benzyna found
 * above 5000 is clamped to 5000 and adds 20, 80 or 160 to it. While temperatura is positive it
 * drops by a random 0 to 80 on every 20th call. While DATA_wlaczony is set it rises by 0 to 149 on
 * every 10th call, if it is within 120 of a cap chosen by DATA_automat.
 */
package net.selvolor.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.entity.RafinaEntity;

public class Rafineria3tikiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double max = 0;
		if (!world.m_5776_()) {
			// The caps below add to palenie after this block, so a value added in this call is
			// only spent from the next call on.
			if (entity.getPersistentData().m_128459_("palenie") > 0) {
				{
					double _setval = entity.getPersistentData().m_128459_("palenie") - 1;
					entity.getPersistentData().m_128347_("palenie", _setval);
				}
				if (Math.random() < 0.6) {
					// Both particles are placed 0.4 blocks out at yaw plus 135 degrees and about 5
					// blocks up, shifted by the pitch; the random integer argument ranges 0 to 7,
					// and nothing is sent unless the world is a ServerLevel.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_,
								entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_() + 135)) * 0.4,
								(entity.m_20186_() + Math.sin(Math.toRadians(entity.m_146909_())) * -1 + 5), entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_() + 135)) * 0.4,
								(int) (Math.random() * 8), 0, 0.1, 0, 0.025);
				}
				if (Math.random() < 0.6) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_,
								entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_() + 135)) * 0.4,
								(entity.m_20186_() + Math.sin(Math.toRadians(entity.m_146909_())) * -1 + 5), entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_() + 135)) * 0.4,
								(int) (Math.random() * 8), 0, 0.1, 0, 0.025);
				}
			}
			if ((entity instanceof RafinaEntity _datEntI ? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_olej) : 0) > 5000) {
				if (entity instanceof RafinaEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(RafinaEntity.DATA_olej, 5000);
				{
					double _setval = entity.getPersistentData().m_128459_("palenie") + 20;
					entity.getPersistentData().m_128347_("palenie", _setval);
				}
			}
			if ((entity instanceof RafinaEntity _datEntI ? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_diesel) : 0) > 5000) {
				if (entity instanceof RafinaEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(RafinaEntity.DATA_diesel, 5000);
				{
					double _setval = entity.getPersistentData().m_128459_("palenie") + 80;
					entity.getPersistentData().m_128347_("palenie", _setval);
				}
			}
			// For example, one overflow of benzyna gives palenie 160, which means 160 following
			// calls that may emit particles.
			if ((entity instanceof RafinaEntity _datEntI ? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_benzyna) : 0) > 5000) {
				if (entity instanceof RafinaEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(RafinaEntity.DATA_benzyna, 5000);
				{
					double _setval = entity.getPersistentData().m_128459_("palenie") + 160;
					entity.getPersistentData().m_128347_("palenie", _setval);
				}
			}
			// The counter only advances while temperatura is positive, so cooling pauses once it
			// reaches 0.
			if ((entity instanceof RafinaEntity _datEntI ? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_temperatura) : 0) > 0) {
				if (entity.getPersistentData().m_128459_("zbijanie") == 20) {
					// The int cast truncates, so for 1000 with a random drop of 79.5 the result is
					// 920, and a result that comes out negative is raised back to 0 just below.
					if (entity instanceof RafinaEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(RafinaEntity.DATA_temperatura,
								(int) ((entity instanceof RafinaEntity _datEntI ? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_temperatura) : 0) - Math.random() * 80));
					{
						final String _tagName = "zbijanie";
						final double _tagValue = 0;
						entity.getPersistentData().m_128347_(_tagName, _tagValue);
					}
					if ((entity instanceof RafinaEntity _datEntI ? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_temperatura) : 0) < 0) {
						if (entity instanceof RafinaEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(RafinaEntity.DATA_temperatura, 0);
					}
				}
				{
					double _setval = entity.getPersistentData().m_128459_("zbijanie") + 1;
					entity.getPersistentData().m_128347_("zbijanie", _setval);
				}
			}
			// This runs before the heating block, so turning the entity off here already stops
			// heating in this same call.
			if ((entity instanceof RafinaEntity _datEntI ? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_paliwo) : 0) <= 0) {
				if (entity instanceof RafinaEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(RafinaEntity.DATA_paliwo, 0);
				if (entity instanceof RafinaEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(RafinaEntity.DATA_wlaczony, false);
			}
			// Any other automat value leaves max at 0, which allows heating only while temperatura
			// is 120 or less; the caps 4800 and 3600 match the benzyna and diesel steps in
			// Rafineria2tikiProcedure.
			if ((entity instanceof RafinaEntity _datEntI ? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_automat) : 0) == 1) {
				max = 4800;
			}
			if ((entity instanceof RafinaEntity _datEntI ? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_automat) : 0) == 2) {
				max = 3600;
			}
			if ((entity instanceof RafinaEntity _datEntI ? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_automat) : 0) == 3) {
				max = 2400;
			}
			if (entity instanceof RafinaEntity _datEntL1 && (Boolean) _datEntL1.m_20088_().m_135370_(RafinaEntity.DATA_wlaczony)) {
				if (entity.getPersistentData().m_128459_("wzbijanie") == 10) {
					{
						final String _tagName = "wzbijanie";
						final double _tagValue = 0;
						entity.getPersistentData().m_128347_(_tagName, _tagValue);
					}
					// With automat 2 (max 3600), 3700 still heats because 3580 is at most 3600,
					// while 3721 does not; adding at most 149 means the temperature peaks at max
					// plus 269.
					if ((entity instanceof RafinaEntity _datEntI ? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_temperatura) : 0) - 120 <= max) {
						if (entity instanceof RafinaEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(RafinaEntity.DATA_temperatura,
									(int) ((entity instanceof RafinaEntity _datEntI ? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_temperatura) : 0) + Math.random() * 150));
					}
				}
				{
					double _setval = entity.getPersistentData().m_128459_("wzbijanie") + 1;
					entity.getPersistentData().m_128347_("wzbijanie", _setval);
				}
			}
		}
	}
}
