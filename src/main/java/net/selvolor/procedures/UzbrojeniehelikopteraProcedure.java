/*
 * Reads the helicopter's persistent data to pick the selected weapon, checks its ammo count and
 * reload state, then spends one round and launches the projectile through strzel. Afterwards it
 * steers every guided missile near the helicopter, on every call, whether or not a shot was fired.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.selvolor.entity.GrubystrzalEntity;
import net.selvolor.entity.RakietahydraEntity;
import net.selvolor.entity.RakietanamierzanaEntity;
import net.selvolor.init.SelvolorModEntities;

/**
 * Helicopter weapons, fired while F ("strzelaj") is held: 1 guided missile on the locked target, 2
 * hydra rocket, 3 chain gun, 4 cluster bomb. Guided missiles then home on the entity whose
 * "naprowadzanie" they carry.
 */
public class UzbrojeniehelikopteraProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// All firing and steering happens only on a server level; a client call does nothing.
		if (world instanceof ServerLevel _level) {
			// A shot needs both the fire flag and a player as first passenger, who becomes the
			// projectile's owner.
			if (entity.getPersistentData().getBoolean("strzelaj") && entity.getFirstPassenger() instanceof Player pilot) {
				double rodzaj = entity.getPersistentData().getDouble("rodzaj_pocisku");
				// Both rocket types share this one counter, so firing either resets the wait for
				// both.
				boolean zaladowany = entity.getPersistentData().getDouble("przeladowanie") >= entity.getPersistentData().getDouble("maks_przeladowanie");
				// The guided missile also needs "found", so it is not fired without a lock.
				if (rodzaj == 1 && zaladowany && entity.getPersistentData().getDouble("rakietyn") > 0 && entity.getPersistentData().getBoolean("found")) {
					entity.getPersistentData().putDouble("rakietyn", entity.getPersistentData().getDouble("rakietyn") - 1);
					entity.getPersistentData().putDouble("przeladowanie", 0);
					AbstractArrow rakieta = new RakietanamierzanaEntity(SelvolorModEntities.RAKIETANAMIERZANA.get(), _level);
					// The missile copies the helicopter's lock id, which is what the steering loop
					// below matches it against.
					rakieta.getPersistentData().putDouble("naprowadzanie", entity.getPersistentData().getDouble("naprowadzanie"));
					strzel(_level, entity, pilot, rakieta, 0, 2, "entity.blaze.shoot");
				} else if (rodzaj == 2 && zaladowany && entity.getPersistentData().getDouble("rakiety") > 0) {
					entity.getPersistentData().putDouble("rakiety", entity.getPersistentData().getDouble("rakiety") - 1);
					entity.getPersistentData().putDouble("przeladowanie", 0);
					strzel(_level, entity, pilot, new RakietahydraEntity(SelvolorModEntities.RAKIETAHYDRA.get(), _level), 0, 3, "entity.blaze.shoot");
				} else if (rodzaj == 3 && entity.tickCount % 2 == 0 && entity.getPersistentData().getDouble("karabin") > 0) {
					entity.getPersistentData().putDouble("karabin", entity.getPersistentData().getDouble("karabin") - 1);
					strzel(_level, entity, pilot, new GrubystrzalEntity(SelvolorModEntities.GRUBYSTRZAL.get(), _level), 9.2f, 2.5f, "selvolor:brown_strzal");
				} else if (rodzaj == 4 && entity.getPersistentData().getBoolean("bomba")) {
					entity.getPersistentData().putBoolean("bomba", false);
					// The bomb flag is cleared first, so one load gives exactly one bomb, spawned
					// two blocks below the given y.
					SelvolorModEntities.BOMBAKASETOWA.get().spawn(_level, BlockPos.containing(x, y - 2, z), MobSpawnType.MOB_SUMMONED);
				}
			}
			// Each guided missile in reach turns toward the living entity that carries its "naprowadzanie".
			for (RakietanamierzanaEntity rakieta : world.getEntitiesOfClass(RakietanamierzanaEntity.class, entity.getBoundingBox().inflate(256),
					e -> e.getPersistentData().getDouble("naprowadzanie") != 0)) {
				// The helicopter is excluded because it carries the same lock id. The new velocity
				// points at the target's mid-height with speed max(current, 2): a missile at 1.5
				// speeds up to 2, one at 3 keeps 3.
				world.getEntitiesOfClass(LivingEntity.class, rakieta.getBoundingBox().inflate(256),
						e -> e != entity && e.getPersistentData().getDouble("naprowadzanie") == rakieta.getPersistentData().getDouble("naprowadzanie")).stream().findFirst()
						.ifPresent(cel -> rakieta.setDeltaMovement(cel.position().add(0, cel.getBbHeight() / 2, 0).subtract(rakieta.position()).normalize().scale(Math.max(rakieta.getDeltaMovement().length(), 2))));
			}
		}
	}

	// Fired 4 blocks ahead of the nose along the helicopter's look, owned by the pilot.
	private static void strzel(ServerLevel level, Entity heli, Entity pilot, AbstractArrow pocisk, float damage, float speed, String sound) {
		pocisk.setOwner(pilot);
		pocisk.setBaseDamage(damage);
		pocisk.setSilent(true);
		// cos(yaw+90) equals -sin(yaw) and sin(yaw+90) equals cos(yaw), the horizontal facing; at
		// yaw 0 the projectile appears at x+0, z+4, one block up.
		pocisk.setPos(heli.getX() + Math.cos(Math.toRadians(heli.getYRot() + 90)) * 4, heli.getY() + 1, heli.getZ() + Math.sin(Math.toRadians(heli.getYRot() + 90)) * 4);
		// Inaccuracy 0, so every shot follows the look vector exactly.
		pocisk.shoot(heli.getLookAngle().x, heli.getLookAngle().y, heli.getLookAngle().z, speed, 0);
		level.addFreshEntity(pocisk);
		// The projectile is silenced above; this launch sound plays at volume 3 at the helicopter.
		level.playSound(null, heli.blockPosition(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(sound)), SoundSource.NEUTRAL, 3, 1);
	}
}
