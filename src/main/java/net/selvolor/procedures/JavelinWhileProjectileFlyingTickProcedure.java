package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * A Javelin missile fired with a lock turns each tick toward the living entity that carries its
 * "naprowadzanie", as the helicopter's guided missile does (UzbrojeniehelikopteraProcedure).
 */
public class JavelinWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null || world.isClientSide() || entity.getPersistentData().getDouble("naprowadzanie") == 0)
			return;
		world.getEntitiesOfClass(LivingEntity.class, entity.getBoundingBox().inflate(256), e -> e.getPersistentData().getDouble("naprowadzanie") == entity.getPersistentData().getDouble("naprowadzanie"))
				.stream().findFirst()
				.ifPresent(cel -> entity.setDeltaMovement(cel.position().add(0, cel.getBbHeight() / 2, 0).subtract(entity.position()).normalize().scale(Math.max(entity.getDeltaMovement().length(), 2))));
	}
}
