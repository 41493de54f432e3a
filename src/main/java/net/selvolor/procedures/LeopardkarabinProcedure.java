/*
 * Drives the firing cycle from persistent data on the entity. "karabin_czas" counts calls and
 * "ammo" counts remaining rounds. The entity's first passenger sets the spawn point and horizontal
 * aim, and that passenger's own first passenger owns the round and sets its pitch. Rounds spawn
 * only on the server.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.entity.MachinegunProjectileEntity;
import net.selvolor.init.SelvolorModEntities;

/**
 * Coaxial machine gun of the hull's turret: one round from the belt "ammo" every 10 calls while
 * "strzelaj" is held, aimed like the main gun.
 */
public class LeopardkarabinProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without a first passenger there is nothing to fire from, and the counter does not
		// advance.
		if (entity == null || entity.getFirstPassenger() == null)
			return;
		entity.getPersistentData().putDouble("karabin_czas", entity.getPersistentData().getDouble("karabin_czas") + 1);
		// While ammo is 0 the counter keeps climbing past 10, so the first call after a refill
		// fires at once.
		if (entity.getPersistentData().getDouble("ammo") > 0 && entity.getPersistentData().getDouble("karabin_czas") >= 10) {
			entity.getPersistentData().putDouble("karabin_czas", 0);
			entity.getPersistentData().putDouble("ammo", entity.getPersistentData().getDouble("ammo") - 1);
			Entity _shootFrom = entity.getFirstPassenger();
			Entity _gunner = _shootFrom.getFirstPassenger();
			Level projectileLevel = _shootFrom.level();
			if (!projectileLevel.isClientSide()) {
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
						AbstractArrow entityToSpawn = new MachinegunProjectileEntity(SelvolorModEntities.MACHINEGUN_PROJECTILE.get(), level);
						entityToSpawn.setOwner(shooter);
						entityToSpawn.setBaseDamage(damage);
						entityToSpawn.setKnockback(knockback);
						entityToSpawn.setSilent(true);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, _gunner, 5, 1);
				// The round spawns 4 blocks ahead along the turret's yaw and 1 block up. At yaw 0,
				// cos 90 is 0 and sin 90 is 1, which gives z + 4.
				_entityToSpawn.setPos(_shootFrom.getX() + Math.cos(Math.toRadians(_shootFrom.getYRot() + 90)) * 4, _shootFrom.getY() + 1,
						_shootFrom.getZ() + Math.sin(Math.toRadians(_shootFrom.getYRot() + 90)) * 4);
				// Pitch comes from the gunner, or from the turret when there is no gunner. Speed
				// is 2.5 with no spread.
				_entityToSpawn.shoot(_shootFrom.getLookAngle().x, (_gunner == null ? _shootFrom : _gunner).getLookAngle().y, _shootFrom.getLookAngle().z, 2.5f, 0);
				projectileLevel.addFreshEntity(_entityToSpawn);
			}
		}
	}
}
