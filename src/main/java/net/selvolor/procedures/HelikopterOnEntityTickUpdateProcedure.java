/*
 * Runs once per call on the server for a ridden vehicle entity, keeping all of its state in the
 * entity's persistent data. That data is shared with the procedures called at the end and with the
 * status display. Up and down flags set vertical velocity. Over air, the stored "szybkosc" value
 * is turned into horizontal velocity along the yaw and stepped by 20 toward a target chosen by
 * forward and reverse flags, while left and right flags rotate the entity and its first passenger.
 * Fuel use, one-time defaults and repair follow, then six other procedures run in fixed order.
 * Finally, values are written to the first passenger's player variables.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.selvolor.network.SelvolorModVariables;

public class HelikopterOnEntityTickUpdateProcedure {
	/**
	 * Coordinates are used only by the delegated procedures; the entity's own position and data
	 * drive everything here.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			// With no Player as first passenger, including no passenger at all, all ten input
			// flags on the root vehicle's data are reset each tick, so no earlier input stays set.
			if (!(entity.getFirstPassenger() instanceof Player)) {
				entity.getRootVehicle().getPersistentData().putBoolean("lewo", false);
				entity.getRootVehicle().getPersistentData().putBoolean("prawo", false);
				entity.getRootVehicle().getPersistentData().putBoolean("tyl", false);
				entity.getRootVehicle().getPersistentData().putBoolean("przod", false);
				entity.getRootVehicle().getPersistentData().putBoolean("gora", false);
				entity.getRootVehicle().getPersistentData().putBoolean("dol", false);
				entity.getRootVehicle().getPersistentData().putBoolean("strzelaj", false);
				entity.getRootVehicle().getPersistentData().putBoolean("zwiekszaj", false);
				entity.getRootVehicle().getPersistentData().putBoolean("zmniejszaj", false);
				entity.getRootVehicle().getPersistentData().putBoolean("szukanie", false);
			}
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.INVISIBILITY);
			if (entity.getPersistentData().getBoolean("wlaczony")) {
				// "krecenie" suppresses climb and descent. With neither flag usable, vertical
				// velocity is forced to 0 each tick, so the entity holds altitude instead of
				// falling while "wlaczony" is set.
				if (entity.getPersistentData().getBoolean("gora") && !entity.getPersistentData().getBoolean("krecenie")) {
					entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), 0.24, entity.getDeltaMovement().z()));
				} else if (entity.getPersistentData().getBoolean("dol") && !entity.getPersistentData().getBoolean("krecenie")) {
					entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), -0.24, entity.getDeltaMovement().z()));
				} else {
					entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), 0, entity.getDeltaMovement().z()));
				}
			}
			// Motion is handled only while the block one below is air. Otherwise the else branch
			// drops "szybkosc" to 0, discarding any stored momentum.
			if (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() - 1, entity.getZ())).getBlock() == Blocks.AIR) {
				// The velocity uses "szybkosc" as it stands before this tick's adjustments, so a
				// change shows next tick. For example, with szybkosc 2100 and yaw 0: x =
				// sin(180°)·2.1 ≈ 0 and z = cos(0)·2.1 = 2.1 per tick. Under water the value is
				// divided by 10 first, giving 0.21.
				entity.setDeltaMovement(new Vec3(
						Math.sin(Math.toRadians((entity.getYRot() + 180)))
								* ((entity.isUnderWater() ? (entity.getPersistentData().getDouble("szybkosc") / 10) : entity.getPersistentData().getDouble("szybkosc")) / 1000),
						entity.getDeltaMovement().y(),
						Math.cos(Math.toRadians((entity.getYRot())))
								* ((entity.isUnderWater() ? (entity.getPersistentData().getDouble("szybkosc") / 10) : entity.getPersistentData().getDouble("szybkosc")) / 1000)));
				// Engine off or "wlaczanie" set moves the value 20 toward zero. A value of -20
				// becomes 0, and the second test then fails, so multiples of 20 settle exactly at
				// 0.
				if (!entity.getPersistentData().getBoolean("wlaczony") || entity.getPersistentData().getBoolean("wlaczanie")) {
					if (entity.getPersistentData().getDouble("szybkosc") < 0) {
						entity.getPersistentData().putDouble("szybkosc", (entity.getPersistentData().getDouble("szybkosc") + 20));
					}
					if (entity.getPersistentData().getDouble("szybkosc") > 0) {
						entity.getPersistentData().putDouble("szybkosc", (entity.getPersistentData().getDouble("szybkosc") - 20));
					}
				}
				// Forward input resets "naprawianie", interrupting the repair count checked below,
				// and adds 20 while below "maks". With the default maks 2100, 2080 becomes 2100
				// and then stops.
				if (entity.getPersistentData().getBoolean("przod") && entity.getPersistentData().getBoolean("wlaczony") && !entity.getPersistentData().getBoolean("wlaczanie")
						&& !entity.getPersistentData().getBoolean("krecenie")) {
					entity.getPersistentData().putDouble("naprawianie", 0);
					if (entity.getPersistentData().getDouble("szybkosc") < entity.getPersistentData().getDouble("maks")) {
						entity.getPersistentData().putDouble("szybkosc", (entity.getPersistentData().getDouble("szybkosc") + 20));
					}
				} else {
					// Reverse input subtracts 20 while above -180, so -160 reaches the floor of
					// -180. If the value is still positive after that step, a second 20 is taken,
					// so braking from forward speed runs 40 per tick (100 → 60).
					if (entity.getPersistentData().getBoolean("tyl") && entity.getPersistentData().getBoolean("wlaczony") && !entity.getPersistentData().getBoolean("wlaczanie")
							&& !entity.getPersistentData().getBoolean("krecenie")) {
						entity.getPersistentData().putDouble("naprawianie", 0);
						if (entity.getPersistentData().getDouble("szybkosc") > -180) {
							entity.getPersistentData().putDouble("szybkosc", (entity.getPersistentData().getDouble("szybkosc") - 20));
							if (entity.getPersistentData().getDouble("szybkosc") > 0) {
								entity.getPersistentData().putDouble("szybkosc", (entity.getPersistentData().getDouble("szybkosc") - 20));
							}
						}
					} else {
						// With neither direction held, the value drifts 20 toward zero. With the
						// engine off this adds to the step above, so it coasts down 40 per tick.
						if (!entity.getPersistentData().getBoolean("przod") && !entity.getPersistentData().getBoolean("tyl")) {
							if (entity.getPersistentData().getDouble("szybkosc") < 0) {
								entity.getPersistentData().putDouble("szybkosc", (entity.getPersistentData().getDouble("szybkosc") + 20));
							}
							if (entity.getPersistentData().getDouble("szybkosc") > 0) {
								entity.getPersistentData().putDouble("szybkosc", (entity.getPersistentData().getDouble("szybkosc") - 20));
							}
						}
					}
				}
				// Turning right adds 3.4° to the vehicle's yaw and 2.5° to the first passenger's.
				// When "szybkosc" is negative, only the vehicle turns, and the other way. Setting
				// the previous-tick rotations equal to the new ones makes the turn apply without
				// interpolation.
				if (entity.getPersistentData().getBoolean("prawo") && entity.getPersistentData().getBoolean("wlaczony") && !entity.getPersistentData().getBoolean("wlaczanie")
						&& !entity.getPersistentData().getBoolean("krecenie") && !world.isClientSide()) {
					if (entity.getPersistentData().getDouble("szybkosc") >= 0) {
						{
							Entity _ent = entity;
							_ent.setYRot((float) (entity.getYRot() + 3.4));
							_ent.setXRot(entity.getXRot());
							_ent.setYBodyRot(_ent.getYRot());
							_ent.setYHeadRot(_ent.getYRot());
							_ent.yRotO = _ent.getYRot();
							_ent.xRotO = _ent.getXRot();
							if (_ent instanceof LivingEntity _entity) {
								_entity.yBodyRotO = _entity.getYRot();
								_entity.yHeadRotO = _entity.getYRot();
							}
						}
						{
							Entity _ent = entity.getFirstPassenger();
							_ent.setYRot((float) (entity.getFirstPassenger().getYRot() + 2.5));
							_ent.setXRot(entity.getFirstPassenger().getXRot());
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
							_ent.setYRot((float) (entity.getYRot() - 3.4));
							_ent.setXRot(entity.getXRot());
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
				// Mirror of the right turn: -3.4° for the vehicle and -2.5° for the passenger when
				// moving forward, and +3.4° for the vehicle alone in reverse.
				if (entity.getPersistentData().getBoolean("lewo") && entity.getPersistentData().getBoolean("wlaczony") && !entity.getPersistentData().getBoolean("wlaczanie")
						&& !entity.getPersistentData().getBoolean("krecenie") && !world.isClientSide()) {
					if (entity.getPersistentData().getDouble("szybkosc") >= 0) {
						{
							Entity _ent = entity;
							_ent.setYRot((float) (entity.getYRot() - 3.4));
							_ent.setXRot(entity.getXRot());
							_ent.setYBodyRot(_ent.getYRot());
							_ent.setYHeadRot(_ent.getYRot());
							_ent.yRotO = _ent.getYRot();
							_ent.xRotO = _ent.getXRot();
							if (_ent instanceof LivingEntity _entity) {
								_entity.yBodyRotO = _entity.getYRot();
								_entity.yHeadRotO = _entity.getYRot();
							}
						}
						{
							Entity _ent = entity.getFirstPassenger();
							_ent.setYRot((float) (entity.getFirstPassenger().getYRot() - 2.5));
							_ent.setXRot(entity.getFirstPassenger().getXRot());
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
							_ent.setYRot((float) (entity.getYRot() + 3.4));
							_ent.setXRot(entity.getXRot());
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
				// Runs after the turn blocks, so it uses the new yaw. When the value is exactly 0
				// while turning, a 0.01 push along the heading replaces the zero velocity set
				// above.
				if (entity.getPersistentData().getDouble("szybkosc") == 0 && (entity.getPersistentData().getBoolean("lewo") || entity.getPersistentData().getBoolean("prawo"))) {
					entity.setDeltaMovement(new Vec3(Math.sin(Math.toRadians((entity.getYRot() + 180))) * 0.01, entity.getDeltaMovement().y(), Math.cos(Math.toRadians((entity.getYRot()))) * 0.01));
				}
			} else {
				entity.getPersistentData().putDouble("szybkosc", 0);
			}
			// Negative fuel is clamped to 0 and the engine flag cleared. Because the decrement
			// comes later, fuel can read -1 for one tick before this clamp.
			if (entity.getPersistentData().getDouble("benzyna") < 0) {
				entity.getPersistentData().putDouble("benzyna", 0);
				entity.getPersistentData().putBoolean("wlaczony", false);
			}
			if (entity.getPersistentData().getBoolean("wlaczony") && !entity.getPersistentData().getBoolean("wlaczanie")) {
				// One unit of "benzyna" is taken whenever the counter is a multiple of 13. The
				// counter runs from 0 to 1000 and resets on reaching 1001, which is 77·13, so the
				// 13-tick rhythm carries across the reset: 77 units per 1001 ticks.
				if ((entity.getPersistentData().getDouble("paliwo_pobieranie") % 13) == 0) {
					entity.getPersistentData().putDouble("benzyna", (entity.getPersistentData().getDouble("benzyna") - 1));
				}
				entity.getPersistentData().putDouble("paliwo_pobieranie", (entity.getPersistentData().getDouble("paliwo_pobieranie") + 1));
				if (entity.getPersistentData().getDouble("paliwo_pobieranie") > 1000) {
					entity.getPersistentData().putDouble("paliwo_pobieranie", 0);
				}
			}
			// First-run defaults guarded by "gregerger": any "maks" or "rodzaj_pocisku" present
			// before that flag is set are overwritten once.
			if (!entity.getPersistentData().getBoolean("gregerger")) {
				entity.getPersistentData().putBoolean("gregerger", true);
				entity.getPersistentData().putDouble("maks", 2100);
				entity.getPersistentData().putDouble("rodzaj_pocisku", 1);
			}
			// Fires only on exactly 100. Health is set to 1000 and "zniszczenia" is lowered by
			// 700, floored at 0; for example 500 becomes 0 and 2000 becomes 1300. The counter then
			// restarts.
			if (entity.getPersistentData().getDouble("naprawianie") == 100) {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((float) 1000);
				entity.getPersistentData().putDouble("zniszczenia", (entity.getPersistentData().getDouble("zniszczenia") - 700));
				if (entity.getPersistentData().getDouble("zniszczenia") <= 0) {
					entity.getPersistentData().putDouble("zniszczenia", 0);
				}
				entity.getPersistentData().putDouble("naprawianie", 0);
			}
			// The delegates run after this tick's state changes, so they see the updated data, in
			// this order.
			Helitiki3Procedure.execute(world, entity);
			Helitiki2Procedure.execute(world, x, y, z, entity);
			TryboblezniczyhelikopteraProcedure.execute(world, entity);
			UzbrojeniehelikopteraProcedure.execute(world, x, y, z, entity);
			HelikopternamierzanieProcedure.execute(world, x, y, z, entity);
			NiszczenieczolgowProcedure.execute(entity);
			// isVehicle is true with any passenger. When the passenger lacks the capability,
			// orElse supplies a new PlayerVariables, so the flag is written to that new object
			// only.
			if (entity.isVehicle()) {
				{
					SelvolorModVariables.PlayerVariables playerVariables = entity.getFirstPassenger().getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables());
					playerVariables.siedze_w_helikopterze = true;
					playerVariables.syncPlayerVariables(entity.getFirstPassenger());
				}
				{
					// Passes the vehicle's yaw, after any turn this tick, to the passenger's
					// variables.
					SelvolorModVariables.PlayerVariables playerVariables = entity.getFirstPassenger().getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables());
					playerVariables.siedze_w_maszynie_stopnie = entity.getYRot();
					playerVariables.syncPlayerVariables(entity.getFirstPassenger());
				}
			}
		}
	}
}
