/*
 * Runs one update of an entity whose state is kept entirely in its persistent data tag. It builds
 * a "napis" label for the selected ammo type and advances the "przeladowanie" counter. It can fire
 * one machine-gun projectile from the entity's passenger, refills "machinegun_ilosc" from
 * "machinegun_zapas", and then calls NiszczenieczolgowProcedure. Once "zniszczenia" reaches 2000
 * it drops item entities, calls WysadzanietigeraProcedure, plays a chain of explosion sounds and
 * particles through queued server work, and removes the entity. Every interval here is counted in
 * calls to execute, not in time.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.selvolor.SelvolorMod;
import net.selvolor.entity.MachinegunProjectileEntity;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;

public class Hulltiki2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack item = ItemStack.f_41583_;
		// Only the values 1.0 and 2.0 of "rodzaj_pocisku" rewrite "napis"; any other value leaves
		// the old label. DecimalFormat("##") prints the count as a whole number, so a count of 7.0
		// gives "APCR[7/10]". An empty count sets "przeladowanie" to -1, and the increment below
		// lifts it to 0 in the same call, so the counter restarts from zero.
		if (entity.getPersistentData().m_128459_("rodzaj_pocisku") == 1.0) {
			entity.getPersistentData().m_128359_("napis", ("APCR[" + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("podkalibrowy_ilosc"))) + "/10]");
			if (entity.getPersistentData().m_128459_("podkalibrowy_ilosc") == 0) {
				entity.getPersistentData().m_128347_("przeladowanie", -1);
			}
		}
		if (entity.getPersistentData().m_128459_("rodzaj_pocisku") == 2.0) {
			entity.getPersistentData().m_128359_("napis", ("HEAT[" + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("kumulacyjny_ilosc"))) + "/10]");
			if (entity.getPersistentData().m_128459_("kumulacyjny_ilosc") == 0) {
				entity.getPersistentData().m_128347_("przeladowanie", -1);
			}
		}
		// "przeladowanie" rises by one per call and stops at 140, so going from 0 to the cap takes
		// 140 calls.
		if (entity.getPersistentData().m_128459_("przeladowanie") < 140) {
			entity.getPersistentData().m_128347_("przeladowanie", (entity.getPersistentData().m_128459_("przeladowanie") + 1));
		}
		// "machinegun" is a one-shot request. It is cleared at the end of this block whether or
		// not a shot was fired, so a request blocked by an empty magazine or by the interval is
		// dropped rather than retried.
		if (entity.getPersistentData().m_128471_("machinegun")) {
			// A shot needs at least one round and at least 10 calls since the last shot. This
			// works because "machinegun_zapas_czas" is reset to 0 after firing and rises by one on
			// every call.
			if (entity.getPersistentData().m_128459_("machinegun_ilosc") > 0 && entity.getPersistentData().m_128459_("machinegun_zapas_czas") >= 10.0) {
				entity.getPersistentData().m_128347_("machinegun_ilosc", (entity.getPersistentData().m_128459_("machinegun_ilosc") - 1));
				{
					// The projectile takes its position and aim from the passenger returned here,
					// not from the entity itself.
					Entity _shootFrom = entity.m_146895_();
					Level projectileLevel = _shootFrom.m_9236_();
					// The projectile is only built and added on the server-side level.
					if (!projectileLevel.m_5776_()) {
						// The anonymous object only builds a MachinegunProjectileEntity with
						// damage 5 and knockback 1.
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, float damage, int knockback) {
								AbstractArrow entityToSpawn = new MachinegunProjectileEntity(SelvolorModEntities.MACHINEGUN_PROJECTILE.get(), level);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, (float) 5, 1);
						// The projectile is placed at the passenger's horizontal position, 0.1
						// below the height that call returns.
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						// The projectile is launched along the passenger's look vector at speed
						// 2.5 with zero inaccuracy.
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2.5f, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				entity.getPersistentData().m_128347_("machinegun_zapas_czas", 0);
			}
			entity.getPersistentData().m_128379_("machinegun", false);
		}
		// While the magazine holds fewer than 10 rounds and the reserve is positive, "czas" counts
		// calls, and one round moves from reserve to magazine whenever "czas" is a multiple of
		// 120. Example: a magazine of 8 with "czas" at 0 moves a round on the first call and
		// another once "czas" reaches 120, so it is full after 121 calls. "czas" is never reset,
		// so the next refill starts from wherever it stopped.
		if (entity.getPersistentData().m_128459_("machinegun_ilosc") < 10 && entity.getPersistentData().m_128459_("machinegun_zapas") > 0) {
			if ((entity.getPersistentData().m_128459_("czas") % 120) == 0.0) {
				entity.getPersistentData().m_128347_("machinegun_ilosc", (entity.getPersistentData().m_128459_("machinegun_ilosc") + 1));
				entity.getPersistentData().m_128347_("machinegun_zapas", (entity.getPersistentData().m_128459_("machinegun_zapas") - 1));
			}
			entity.getPersistentData().m_128347_("czas", (entity.getPersistentData().m_128459_("czas") + 1));
		}
		// This counter rises on every call, fired or not, so the 10-call gap is measured from the
		// last shot.
		entity.getPersistentData().m_128347_("machinegun_zapas_czas", (entity.getPersistentData().m_128459_("machinegun_zapas_czas") + 1));
		NiszczenieczolgowProcedure.execute(entity);
		// At 2000 or more, a passenger is flagged "znikaj" and a WIEZA item is dropped, but only
		// when a passenger is present. The KADLUB item further down is dropped whenever the level
		// is a ServerLevel.
		if (entity.getPersistentData().m_128459_("zniszczenia") >= 2000) {
			if (entity.m_20160_()) {
				entity.m_146895_().getPersistentData().m_128379_("znikaj", true);
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(SelvolorModItems.WIEZA.get()));
					// This sets a pickup delay of 10 on the dropped item.
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			WysadzanietigeraProcedure.execute(world, entity);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 400, 2, 3, 2, 0.25);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 400, -2, 3, -2, 0.25);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 400, 2, 3, 2, 0.25);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 400, -2, 3, -2, 0.25);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 400, -2, 7, -2, 0.25);
			// The level's side check chooses between a positioned sound sent from the server and a
			// local sound played on the client.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 400, 3, 7, 3, 0.25);
			// Four nested queueServerWork calls of 5 each add bursts at delays 5, 10, 15 and 20,
			// on top of the one played now, for five explosion sounds in all. The lambdas capture
			// only world and the coordinates, so they still run after the entity is removed below.
			SelvolorMod.queueServerWork(5, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 400, 2, 3, 2, 0.25);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 400, 3, 3, 2, 0.25);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 400, 2, 7, 2, 0.25);
				SelvolorMod.queueServerWork(5, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 400, 2, 11, 2, 0.25);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 400, 2, 11, 2, 0.25);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 400, 2, 11, 2, 0.25);
					SelvolorMod.queueServerWork(5, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1, false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 400, 2, 3, 2, 0.25);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 400, 2, 3, 2, 0.25);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 400, 2, 7, 2, 0.25);
						SelvolorMod.queueServerWork(5, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1, false);
								}
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 400, 2, 11, 2, 0.25);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 400, 2, 11, 2, 0.25);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 400, 2, 11, 2, 0.25);
						});
					});
				});
			});
			if (world instanceof ServerLevel _level) {
				// The drop uses the x, y, z passed in rather than the entity's own position, like
				// all the effects above.
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(SelvolorModItems.KADLUB.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		// While "wlaczony" is set, two particle effects may appear each call. With 80% chance and
		// "zniszczenia" above 700, floor("zniszczenia"/80) particles are sent, for example 12 at a
		// value of 1000. Their position is 2 blocks out along the yaw-plus-90-degree direction and
		// 2 plus the sine of the pitch above the entity.
		if (entity.getPersistentData().m_128471_("wlaczony")) {
			if (Math.random() < 0.8) {
				if (entity.getPersistentData().m_128459_("zniszczenia") > 700) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, (entity.m_20185_() - Math.cos(Math.toRadians(entity.m_146908_() + 90)) * 2), (entity.m_20186_() + Math.sin(Math.toRadians(entity.m_146909_())) + 2),
								(entity.m_20189_() - Math.sin(Math.toRadians(entity.m_146908_() + 90)) * 2), (int) Math.floor(entity.getPersistentData().m_128459_("zniszczenia") / 80), 0, 0.1, 0, 0.025);
				}
			}
			// (int)(1 * Math.random()) is always 0, because Math.random() is below 1. The position
			// is 3 blocks out along the same direction.
			if (Math.random() < 0.7) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123777_, (entity.m_20185_() - Math.cos(Math.toRadians(entity.m_146908_() + 90)) * 3), (entity.m_20186_() + Math.sin(Math.toRadians(entity.m_146909_())) + 2),
							(entity.m_20189_() - Math.sin(Math.toRadians(entity.m_146908_() + 90)) * 3), (int) (1 * Math.random()), 0, 0.4, 0, 0.025);
			}
		}
		// The same threshold is checked again here, after the drops and effects, so the entity is
		// removed last and only when the level is not client-side.
		if (entity.getPersistentData().m_128459_("zniszczenia") >= 2000) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// Negative values are clamped to 0, so damage toward the 2000 threshold always starts from
		// a floor of zero.
		if (entity.getPersistentData().m_128459_("zniszczenia") <= 0) {
			entity.getPersistentData().m_128347_("zniszczenia", 0);
		}
	}
}
