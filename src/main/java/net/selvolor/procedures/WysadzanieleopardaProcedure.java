package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class WysadzanieleopardaProcedure {
	/**
	 * The blast of the destroyed hull; the caller drops the items and discards the hull.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _level && !_level.isClientSide())
			_level.explode(null, entity.getX(), entity.getY(), entity.getZ(), 4, Level.ExplosionInteraction.NONE);
	}
}
