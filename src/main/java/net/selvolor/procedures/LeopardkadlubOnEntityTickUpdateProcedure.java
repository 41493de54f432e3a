/*
 * Runs each tick for the hull entity and drives it from values in its persistent NBT: speed
 * szybkosc, gear bieg, engine flags wlaczony and wlaczanie, inputs przod, tyl, lewo and prawo, and
 * the fuel, repair and damage counters. Each tick it first mounts any nearby LeopardwiezaEntity on
 * the hull. On the server it then applies the stored speed as velocity, updates that speed from
 * gear and input, turns the hull and its first passenger together, and burns fuel. Last, it calls
 * four further Leopard procedures in a fixed order.
 */
package net.selvolor.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.selvolor.entity.LeopardwiezaEntity;

public class LeopardkadlubOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A zero-size box 3 blocks above the position, inflated by 1.5 into a 3-block cube; every
		// LeopardwiezaEntity in it, nearest first, starts riding this entity. This part runs on
		// client and server alike.
		AABB boundingBox = new AABB(new Vec3(x, y + 3, z), new Vec3(x, y + 3, z));
		for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, boundingBox.inflate(1.5), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(new Vec3(x, y + 3, z)))).toList()) {
			if (entityiterator instanceof LeopardwiezaEntity) {
				entityiterator.startRiding(entity);
			}
		}
		if (!world.isClientSide()) {
			// Fuel below zero is clamped to 0 and the engine flag cleared, which blocks
			// acceleration and turning below and lets the speed decay toward 0.
			if (entity.getPersistentData().getDouble("benzyna") < 0) {
				entity.getPersistentData().putDouble("benzyna", 0);
				entity.getPersistentData().putBoolean("wlaczony", false);
			}
			// Velocity uses the speed from before this tick's updates, divided by 1000 blocks per
			// tick and by another 10 under water, along the facing (-sin yaw, cos yaw). Example:
			// szybkosc 340 at yaw 0 gives z 0.34, or 0.034 under water; vertical velocity is kept.
			entity.setDeltaMovement(
					new Vec3(Math.sin(Math.toRadians((entity.getYRot() + 180)))
							* (((entity.isUnderWater() ? (entity.getPersistentData().getDouble("szybkosc") / 10) : entity.getPersistentData().getDouble("szybkosc")) / 1000)),
							entity.getDeltaMovement().y(),
							Math.cos(Math.toRadians(entity.getYRot()))
									* ((entity.isUnderWater() ? (entity.getPersistentData().getDouble("szybkosc") / 10) : entity.getPersistentData().getDouble("szybkosc")) / 1000)));
			// When the speed is above the current gear's cap, e.g. after shifting down from 3 to
			// 2, it falls by 20 per tick until it reaches 500 for gear 2 or 340 for gear 1.
			if (entity.getPersistentData().getDouble("bieg") == 2) {
				if (entity.getPersistentData().getDouble("szybkosc") > 500) {
					entity.getPersistentData().putDouble("szybkosc", (entity.getPersistentData().getDouble("szybkosc") - 20));
				}
			}
			if (entity.getPersistentData().getDouble("bieg") == 1) {
				if (entity.getPersistentData().getDouble("szybkosc") > 340) {
					entity.getPersistentData().putDouble("szybkosc", (entity.getPersistentData().getDouble("szybkosc") - 20));
				}
			}
			// With the engine off or wlaczanie set, speed moves 20 toward 0 per tick; speed
			// changes only in steps of 20, so from a multiple of 20 it lands exactly on 0.
			if (!entity.getPersistentData().getBoolean("wlaczony") || entity.getPersistentData().getBoolean("wlaczanie")) {
				if (entity.getPersistentData().getDouble("szybkosc") < 0) {
					entity.getPersistentData().putDouble("szybkosc", (entity.getPersistentData().getDouble("szybkosc") + 20));
				}
				if (entity.getPersistentData().getDouble("szybkosc") > 0) {
					entity.getPersistentData().putDouble("szybkosc", (entity.getPersistentData().getDouble("szybkosc") - 20));
				}
			}
			// Accelerating needs forward input, a running engine and ground contact; it adds 20
			// per tick up to 340, 500 or 700 for gears 1, 2 and 3, so gear 1 reaches its cap from
			// 0 in 17 ticks. Any driving resets naprawianie to 0, so the repair check below is
			// reached only when not driving.
			if (entity.getPersistentData().getBoolean("przod") && entity.getPersistentData().getBoolean("wlaczony") && !entity.getPersistentData().getBoolean("wlaczanie") && entity.onGround()) {
				entity.getPersistentData().putDouble("naprawianie", 0);
				if (entity.getPersistentData().getDouble("bieg") == 3) {
					if (entity.getPersistentData().getDouble("szybkosc") < 700) {
						entity.getPersistentData().putDouble("szybkosc", (entity.getPersistentData().getDouble("szybkosc") + 20));
					}
				}
				if (entity.getPersistentData().getDouble("bieg") == 2) {
					if (entity.getPersistentData().getDouble("szybkosc") < 500) {
						entity.getPersistentData().putDouble("szybkosc", (entity.getPersistentData().getDouble("szybkosc") + 20));
					}
				}
				if (entity.getPersistentData().getDouble("bieg") == 1) {
					if (entity.getPersistentData().getDouble("szybkosc") < 340) {
						entity.getPersistentData().putDouble("szybkosc", (entity.getPersistentData().getDouble("szybkosc") + 20));
					}
				}
			} else if (entity.getPersistentData().getBoolean("tyl") && entity.getPersistentData().getBoolean("wlaczony") && !entity.getPersistentData().getBoolean("wlaczanie") && entity.onGround()) {
				entity.getPersistentData().putDouble("naprawianie", 0);
				if (entity.getPersistentData().getDouble("szybkosc") > -140) {
					entity.getPersistentData().putDouble("szybkosc", (entity.getPersistentData().getDouble("szybkosc") - 20));
					if (entity.getPersistentData().getDouble("szybkosc") > -140) {
						entity.getPersistentData().putDouble("szybkosc", (entity.getPersistentData().getDouble("szybkosc") - 20));
						if (entity.getPersistentData().getDouble("szybkosc") > -140) {
							entity.getPersistentData().putDouble("szybkosc", (entity.getPersistentData().getDouble("szybkosc") - 20));
						}
					}
				}
			} else if (!entity.getPersistentData().getBoolean("przod") && !entity.getPersistentData().getBoolean("tyl") || !entity.onGround()) {
				if (entity.getPersistentData().getDouble("szybkosc") < 0) {
					entity.getPersistentData().putDouble("szybkosc", (entity.getPersistentData().getDouble("szybkosc") + 20));
					if (entity.getPersistentData().getDouble("szybkosc") < 0) {
						entity.getPersistentData().putDouble("szybkosc", (entity.getPersistentData().getDouble("szybkosc") + 20));
					}
				}
				if (entity.getPersistentData().getDouble("szybkosc") > 0) {
					entity.getPersistentData().putDouble("szybkosc", (entity.getPersistentData().getDouble("szybkosc") - 20));
					if (entity.getPersistentData().getDouble("szybkosc") > 0) {
						entity.getPersistentData().putDouble("szybkosc", (entity.getPersistentData().getDouble("szybkosc") - 20));
					}
				}
			}
			// Right input adds 2.5 degrees of yaw per tick while the speed is zero or positive,
			// and subtracts it while reversing. The previous-tick rotation fields get the new
			// value, so the turn is not interpolated between ticks.
			if (entity.getPersistentData().getBoolean("prawo") && entity.getPersistentData().getBoolean("wlaczony") && !entity.getPersistentData().getBoolean("wlaczanie")
					&& (!world.isClientSide())) {
				if (entity.getPersistentData().getDouble("szybkosc") >= 0) {
					{
						Entity _ent = entity;
						_ent.setYRot((float) ((entity.getYRot()) + 2.5));
						_ent.setXRot((entity.getXRot()));
						_ent.setYBodyRot(_ent.getYRot());
						_ent.setYHeadRot(_ent.getYRot());
						_ent.yRotO = _ent.getYRot();
						_ent.xRotO = _ent.getXRot();
						if (_ent instanceof LivingEntity _entity) {
							_entity.yBodyRotO = _entity.getYRot();
							_entity.yHeadRotO = _entity.getYRot();
						}
					}
					if (entity.getFirstPassenger() != null) {
						// The first passenger, the turret, gets the same yaw change so it keeps
						// its aim relative to the hull. It is skipped when no passenger is present.
						Entity _ent = entity.getFirstPassenger();
						_ent.setYRot((float) ((entity.getFirstPassenger().getYRot()) + 2.5));
						_ent.setXRot((entity.getFirstPassenger().getXRot()));
						_ent.setYBodyRot(_ent.getYRot());
						_ent.setYHeadRot(_ent.getYRot());
						_ent.yRotO = _ent.getYRot();
						_ent.xRotO = _ent.getXRot();
						if (_ent instanceof LivingEntity _entity) {
							_entity.yBodyRotO = _entity.getYRot();
							_entity.yHeadRotO = _entity.getYRot();
						}
					}
				} else {
					{
						Entity _ent = entity;
						_ent.setYRot((float) ((entity.getYRot()) - 2.5));
						_ent.setXRot((entity.getXRot()));
						_ent.setYBodyRot(_ent.getYRot());
						_ent.setYHeadRot(_ent.getYRot());
						_ent.yRotO = _ent.getYRot();
						_ent.xRotO = _ent.getXRot();
						if (_ent instanceof LivingEntity _entity) {
							_entity.yBodyRotO = _entity.getYRot();
							_entity.yHeadRotO = _entity.getYRot();
						}
					}
					if (entity.getFirstPassenger() != null) {
						Entity _ent = entity.getFirstPassenger();
						_ent.setYRot((float) ((entity.getFirstPassenger().getYRot()) - 2.5));
						_ent.setXRot((entity.getFirstPassenger().getXRot()));
						_ent.setYBodyRot(_ent.getYRot());
						_ent.setYHeadRot(_ent.getYRot());
						_ent.yRotO = _ent.getYRot();
						_ent.xRotO = _ent.getXRot();
						if (_ent instanceof LivingEntity _entity) {
							_entity.yBodyRotO = _entity.getYRot();
							_entity.yHeadRotO = _entity.getYRot();
						}
					}
				}
			}
			// Left input mirrors the right-turn block with the signs swapped, so holding both at
			// once leaves the yaw unchanged.
			if (entity.getPersistentData().getBoolean("lewo") && entity.getPersistentData().getBoolean("wlaczony") && !entity.getPersistentData().getBoolean("wlaczanie")
					&& (!world.isClientSide())) {
				if (entity.getPersistentData().getDouble("szybkosc") >= 0) {
					{
						Entity _ent = entity;
						_ent.setYRot((float) ((entity.getYRot()) - 2.5));
						_ent.setXRot((entity.getXRot()));
						_ent.setYBodyRot(_ent.getYRot());
						_ent.setYHeadRot(_ent.getYRot());
						_ent.yRotO = _ent.getYRot();
						_ent.xRotO = _ent.getXRot();
						if (_ent instanceof LivingEntity _entity) {
							_entity.yBodyRotO = _entity.getYRot();
							_entity.yHeadRotO = _entity.getYRot();
						}
					}
					if (entity.getFirstPassenger() != null) {
						Entity _ent = entity.getFirstPassenger();
						_ent.setYRot((float) ((entity.getFirstPassenger().getYRot()) - 2.5));
						_ent.setXRot((entity.getFirstPassenger().getXRot()));
						_ent.setYBodyRot(_ent.getYRot());
						_ent.setYHeadRot(_ent.getYRot());
						_ent.yRotO = _ent.getYRot();
						_ent.xRotO = _ent.getXRot();
						if (_ent instanceof LivingEntity _entity) {
							_entity.yBodyRotO = _entity.getYRot();
							_entity.yHeadRotO = _entity.getYRot();
						}
					}
				} else {
					{
						Entity _ent = entity;
						_ent.setYRot((float) ((entity.getYRot()) + 2.5));
						_ent.setXRot((entity.getXRot()));
						_ent.setYBodyRot(_ent.getYRot());
						_ent.setYHeadRot(_ent.getYRot());
						_ent.yRotO = _ent.getYRot();
						_ent.xRotO = _ent.getXRot();
						if (_ent instanceof LivingEntity _entity) {
							_entity.yBodyRotO = _entity.getYRot();
							_entity.yHeadRotO = _entity.getYRot();
						}
					}
					if (entity.getFirstPassenger() != null) {
						Entity _ent = entity.getFirstPassenger();
						_ent.setYRot((float) ((entity.getFirstPassenger().getYRot()) + 2.5));
						_ent.setXRot((entity.getFirstPassenger().getXRot()));
						_ent.setYBodyRot(_ent.getYRot());
						_ent.setYHeadRot(_ent.getYRot());
						_ent.yRotO = _ent.getYRot();
						_ent.xRotO = _ent.getXRot();
						if (_ent instanceof LivingEntity _entity) {
							_entity.yBodyRotO = _entity.getYRot();
							_entity.yHeadRotO = _entity.getYRot();
						}
					}
				}
			}
			// Turning in place: at speed exactly 0 the hull still creeps 0.01 blocks per tick (0.2
			// / 20) along its facing, replacing the zero velocity set above. Signum times abs
			// equals the plain component, so this is just the facing vector scaled by 0.01.
			if (entity.getPersistentData().getDouble("szybkosc") == 0
					&& (entity.getPersistentData().getBoolean("lewo") || entity.getPersistentData().getBoolean("prawo"))) {
				entity.setDeltaMovement(new Vec3(Math.signum(Math.sin(Math.toRadians((entity.getYRot() + 180)))) * Math.abs(Math.sin(Math.toRadians((entity.getYRot() + 180))) * (0.2 / 20)),
						entity.getDeltaMovement().y(), Math.signum(Math.cos(Math.toRadians(entity.getYRot()))) * Math.abs(Math.cos(Math.toRadians(entity.getYRot())) * (0.2 / 20))));
			}
			if (entity.getPersistentData().getBoolean("wlaczony") && !entity.getPersistentData().getBoolean("wlaczanie")) {
				// Fuel drops by 1 whenever the counter is a multiple of 15 (0, 15, 30 and so on);
				// the counter then rises by 1 and returns to 0 once it passes 1000.
				if (entity.getPersistentData().getDouble("paliwo_pobieranie") % 15 == 0) {
					entity.getPersistentData().putDouble("benzyna", (entity.getPersistentData().getDouble("benzyna") - 1));
				}
				entity.getPersistentData().putDouble("paliwo_pobieranie", (entity.getPersistentData().getDouble("paliwo_pobieranie") + 1));
				if (entity.getPersistentData().getDouble("paliwo_pobieranie") > 1000) {
					entity.getPersistentData().putDouble("paliwo_pobieranie", 0);
				}
			}
			// Lets the hull climb steps up to 2.8 blocks high; this is set again on every tick.
			entity.setMaxUpStep(2.8f);
			// The same fuel step runs a second time in this tick, so paliwo_pobieranie advances by
			// 2 per tick and benzyna drops each time the counter lands on a multiple of 15.
			if (entity.getPersistentData().getBoolean("wlaczony") && !entity.getPersistentData().getBoolean("wlaczanie")) {
				if (entity.getPersistentData().getDouble("paliwo_pobieranie") % 15 == 0) {
					entity.getPersistentData().putDouble("benzyna", (entity.getPersistentData().getDouble("benzyna") - 1));
				}
				entity.getPersistentData().putDouble("paliwo_pobieranie", (entity.getPersistentData().getDouble("paliwo_pobieranie") + 1));
				if (entity.getPersistentData().getDouble("paliwo_pobieranie") > 1000) {
					entity.getPersistentData().putDouble("paliwo_pobieranie", 0);
				}
			}
			// One-time setup keyed by gregerger: a missing key reads false, so the first server
			// tick sets krecenie, rodzaj_pocisku 1 and bieg 1. Until then bieg reads 0, which
			// matches no gear cap.
			if (!entity.getPersistentData().getBoolean("gregerger")) {
				entity.getPersistentData().putBoolean("gregerger", true);
				entity.getPersistentData().putBoolean("krecenie", true);
				entity.getPersistentData().putDouble("rodzaj_pocisku", 1);
				entity.getPersistentData().putDouble("bieg", 1);
			}
			// When naprawianie is exactly 100, health is set to 1000 and zniszczenia drops by
			// 1000, e.g. from 2500 to 1500. The next step clamps it at 0, so 600 becomes 0.
			if (entity.getPersistentData().getDouble("naprawianie") == 100) {
				if (entity instanceof LivingEntity _livEnt)
					_livEnt.setHealth(1000);
				entity.getPersistentData().putDouble("zniszczenia", (entity.getPersistentData().getDouble("zniszczenia") - 1000));
				entity.getPersistentData().putDouble("naprawianie", 0);
			}
			if (entity.getPersistentData().getDouble("zniszczenia") <= 0) {
				entity.getPersistentData().putDouble("zniszczenia", 0);
			}
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.INVISIBILITY);
			// The follow-up procedures run only on the server and after all state above has been
			// updated for this tick.
			Leopard1tikiProcedure.execute(world, x, y, z, entity);
			LeopardtikikolejneProcedure.execute(world, entity);
			LeopardtikiProcedure.execute(world, entity);
			LeoparddziwiekiProcedure.execute();
		}
	}
}
