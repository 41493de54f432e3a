/*
 * Sets six synced flags on a HullEntity from its persistent data, on the server only. Each call
 * picks exactly one pattern from the "szybkosc", "prawo", "lewo", "wlaczony" and "wlaczanie"
 * values. The pattern sets the front, rear and neutral flags for the left and right sides. All six
 * flags are written in every branch, so no stale flag survives a change of state, and an entity
 * that is not a HullEntity is left unchanged.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.entity.HullEntity;

public class TigertikiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Entity data set on the server is synced to clients, so running only there keeps one
		// source of truth.
		if (!world.isClientSide()) {
			// Any positive speed sets both front flags and clears the rest, whatever the turn or
			// engine values are.
			if (entity.getPersistentData().getDouble("szybkosc") > 0) {
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_prawo_przod, true);
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_lewo_przod, true);
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_prawo_tyl, false);
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_lewo_tyl, false);
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_prawo_luz, false);
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_lewo_luz, false);
			} else if (entity.getPersistentData().getDouble("szybkosc") < 0) {
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_prawo_przod, false);
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_lewo_przod, false);
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_prawo_tyl, true);
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_lewo_tyl, true);
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_prawo_luz, false);
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_lewo_luz, false);
			} else if (entity.getPersistentData().getBoolean("prawo") && entity.getPersistentData().getDouble("szybkosc") == 0 && entity.getPersistentData().getBoolean("wlaczony")
					&& !entity.getPersistentData().getBoolean("wlaczanie")) {
				// The speed is zero, the engine is running and not starting or stopping, and
				// "prawo" is set, so the sides get opposite directions: left front and right rear.
				// "prawo" is tested before "lewo", so if both are set, this branch wins.
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_prawo_przod, false);
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_lewo_przod, true);
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_prawo_tyl, true);
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_lewo_tyl, false);
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_prawo_luz, false);
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_lewo_luz, false);
			} else if (entity.getPersistentData().getBoolean("lewo") && entity.getPersistentData().getDouble("szybkosc") == 0 && entity.getPersistentData().getBoolean("wlaczony")
					&& !entity.getPersistentData().getBoolean("wlaczanie")) {
				// The mirror case for "lewo": right front and left rear, which turns the hull the
				// other way.
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_prawo_przod, true);
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_lewo_przod, false);
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_prawo_tyl, false);
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_lewo_tyl, true);
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_prawo_luz, false);
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_lewo_luz, false);
			} else {
				// Reached when the speed is zero and there is no turn input, the engine is off, or
				// the engine is mid-start or mid-stop, for example a speed of 0 with "wlaczanie"
				// true. Only the two neutral flags are set.
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_prawo_przod, false);
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_lewo_przod, false);
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_prawo_tyl, false);
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_lewo_tyl, false);
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_prawo_luz, true);
				if (entity instanceof HullEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HullEntity.DATA_lewo_luz, true);
			}
		}
	}
}
