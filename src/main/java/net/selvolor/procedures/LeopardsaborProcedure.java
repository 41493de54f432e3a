package net.selvolor.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.entity.ApfsdspozotEntity;
import net.selvolor.init.SelvolorModEntities;

/**
 * Sheds the three sabot petals of a fin-stabilised round at the muzzle, where Leopard2tikiProcedure
 * spawns the round: hull, then turret (first passenger), then gunner (the turret's first passenger).
 */
public class LeopardsaborProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		for (int index0 = 0; index0 < 3; index0++) {
			if (world instanceof ServerLevel _level) {
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, Entity shooter) {
						AbstractArrow entityToSpawn = new ApfsdspozotEntity(SelvolorModEntities.APFSDSPOZOT.get(), level);
						entityToSpawn.setOwner(shooter);
						entityToSpawn.setSilent(true);
						return entityToSpawn;
					}
				}.getArrow(_level, entity.getFirstPassenger().getFirstPassenger());
				_entityToSpawn.setPos((entity.getFirstPassenger().getX() + Math.cos(Math.toRadians(entity.getFirstPassenger().getYRot() + 90)) * 4), (entity.getFirstPassenger().getY() + 1),
						(entity.getFirstPassenger().getZ() + Math.sin(Math.toRadians(entity.getFirstPassenger().getYRot() + 90)) * 4));
				// Slower than the round and spread by 10, so the petals fall away from its path.
				_entityToSpawn.shoot(entity.getFirstPassenger().getLookAngle().x, entity.getFirstPassenger().getFirstPassenger().getLookAngle().y, entity.getFirstPassenger().getLookAngle().z, 2, 10);
				_level.addFreshEntity(_entityToSpawn);
			}
		}
	}
}
