/*
 * Fires 40 Penetracja2 projectiles per call from the entity's first passenger, aimed where that
 * passenger's own first passenger looks. Each one is a silent arrow with damage 4, no knockback
 * and pierce level 10, owned by that second passenger. Spawning happens only on a ServerLevel.
 */
package net.selvolor.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.entity.Penetracja2ProjectileEntity;
import net.selvolor.init.SelvolorModEntities;

public class LeopardshotgunProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double nr = 0;
		double nr1 = 0;
		double numpociski = 0;
		nr = entity.getFirstPassenger().getYRot();
		nr1 = entity.getFirstPassenger().getFirstPassenger().getXRot();
		numpociski = 5;
		for (int index0 = 0; index0 < (int) (40); index0++) {
			if (world instanceof ServerLevel _level) {
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
						AbstractArrow entityToSpawn = new Penetracja2ProjectileEntity((EntityType<Penetracja2ProjectileEntity>) SelvolorModEntities.PENETRACJA_2_PROJECTILE.get(), level);
						entityToSpawn.setOwner(shooter);
						entityToSpawn.setBaseDamage(damage);
						entityToSpawn.setKnockback(knockback);
						entityToSpawn.setSilent(true);
						entityToSpawn.setPierceLevel(piercing);
						return entityToSpawn;
					}
				}.getArrow(_level, entity.getFirstPassenger().getFirstPassenger(), (float) 4, 0, (byte) 10);
				// The spawn point is 4 blocks ahead of the first passenger along its yaw and 1
				// block up, since cos(yaw+90) = -sin(yaw) and sin(yaw+90) = cos(yaw); at yaw 0
				// that is +4 on z.
				_entityToSpawn.setPos((entity.getFirstPassenger().getX() + Math.cos(Math.toRadians(entity.getFirstPassenger().getYRot() + 90)) * 4), (entity.getFirstPassenger().getY() + 1),
						(entity.getFirstPassenger().getZ() + Math.sin(Math.toRadians(entity.getFirstPassenger().getYRot() + 90)) * 4));
				// Speed 3 with inaccuracy 10 scatters the 40 projectiles around the look
				// direction.
				_entityToSpawn.shoot(entity.getFirstPassenger().getFirstPassenger().getLookAngle().x, entity.getFirstPassenger().getFirstPassenger().getLookAngle().y,
						entity.getFirstPassenger().getFirstPassenger().getLookAngle().z, 3, 10);
				_level.addFreshEntity(_entityToSpawn);
			}
		}
	}
}
