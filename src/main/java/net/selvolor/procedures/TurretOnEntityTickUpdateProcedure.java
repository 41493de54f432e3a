/*
 * Runs each tick for a turret entity, reading and writing flags in its own persistent data and in
 * its root vehicle's. When "zloz" is 1 it removes the turret, drops a WIEZA item and plays a
 * piston sound. While its root vehicle is a HullEntity it copies its direct vehicle's health.
 * Without a player as first passenger it clears the root vehicle's movement and firing flags. With
 * one, and with "wlaczony" and "krecenie" set and "wlaczanie" clear, it eases its yaw toward the
 * rider's, then keeps yaw within -180 to 180, and "znikaj" discards it.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.entity.HullEntity;
import net.selvolor.entity.TurretEntity;
import net.selvolor.init.SelvolorModItems;

public class TurretOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double droga = 0;
		// Execution continues after discard, so the rest of this tick still runs on the removed
		// entity; the item spawns only on a ServerLevel.
		if (entity.getPersistentData().getDouble("zloz") == 1) {
			if (!entity.level().isClientSide())
				entity.discard();
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(SelvolorModItems.WIEZA.get()));
				// The dropped item cannot be picked up for 10 ticks.
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							(SoundEvent) BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.piston.extend")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.piston.extend")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		//HP
		if (entity.getRootVehicle() instanceof HullEntity) {
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity != null ? entity.getVehicle() instanceof LivingEntity _livEnt ? (float) _livEnt.getHealth() : -1 : 0);
		}
		// These flags live on the root vehicle, so a turret with no player riding it resets the
		// controls of the whole stack every tick.
		if (!(entity.getFirstPassenger() instanceof Player)) {
			entity.getRootVehicle().getPersistentData().putBoolean("lewo", false);
			entity.getRootVehicle().getPersistentData().putBoolean("prawo", false);
			entity.getRootVehicle().getPersistentData().putBoolean("tyl", false);
			entity.getRootVehicle().getPersistentData().putBoolean("przod", false);
			entity.getRootVehicle().getPersistentData().putBoolean("strzelaj", false);
			if (entity instanceof TurretEntity) {
				TurretEntity animatable = (TurretEntity) entity;
				if (animatable != null)
					animatable.getEntityData().set(TurretEntity.DATA_wlaz_ostawrty, false);
			}
		} else {
			if (entity instanceof TurretEntity) {
				TurretEntity animatable = (TurretEntity) entity;
				if (animatable != null)
					animatable.getEntityData().set(TurretEntity.DATA_wlaz_ostawrty, true);
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(MobEffects.INVISIBILITY);
		if (entity.getFirstPassenger() instanceof Player && (entity.getRootVehicle().getPersistentData().getBoolean("wlaczony") && (entity.getRootVehicle().getPersistentData().getBoolean("krecenie") && !entity.getRootVehicle().getPersistentData().getBoolean("wlaczanie")))) {
			// Difference between rider yaw and turret yaw, wrapped below into [-180, 180) so the
			// turret turns the short way: rider 170 and turret -170 give 340, wrapped to -20.
			entity.getPersistentData().putDouble("roznica_katow", entity.getFirstPassenger().getYRot() - entity.getYRot());
			//Jeśli lufa wieży jest obrócona wiecej niż 180 stopni zmniejszaj kąt jej obrotu o 360, jeśli mniej zwiększaj o 360
			if (entity.getPersistentData().getDouble("roznica_katow") >= 180) {
				entity.getPersistentData().putDouble("roznica_katow", entity.getPersistentData().getDouble("roznica_katow") - 360);
			} else if (entity.getPersistentData().getDouble("roznica_katow") < -180) {
				entity.getPersistentData().putDouble("roznica_katow", entity.getPersistentData().getDouble("roznica_katow") + 360);
			}
			// Scaling shrinks as the gap grows and is clamped to [0.1, 1]: 90 degrees gives 0.5,
			// while 170 gives about 0.056, raised to 0.1.
			entity.getPersistentData().putDouble("skalowanie", 1 - Math.abs(entity.getPersistentData().getDouble("roznica_katow")) / 180);
			if (entity.getPersistentData().getDouble("skalowanie") <= 0.1) {
				entity.getPersistentData().putDouble("skalowanie", 0.1);
			}
			if (entity.getPersistentData().getDouble("skalowanie") >= 1) {
				entity.getPersistentData().putDouble("skalowanie", 1);
			}
			if (!world.isClientSide()) {
				{
					Entity _ent = entity;
					// Each tick turns 5% of the difference times the scaling: 90 gives 0.05*90*0.5
					// = 2.25 degrees, 170 gives 0.85, so large gaps close slowly at first.
					float _yr = (float) (_ent.getYRot() + 0.05 * (entity.getPersistentData().getDouble("roznica_katow") * entity.getPersistentData().getDouble("skalowanie")));
					_ent.setYRot(_yr);
					_ent.setXRot(entity.getFirstPassenger().getXRot());
					_ent.setYBodyRot(_ent.getYRot());
					_ent.setYHeadRot(_ent.getYRot());
					// Setting the previous-tick rotations equal to the current ones stops the
					// client interpolating from the old angle.
					_ent.yRotO = _ent.getYRot();
					_ent.xRotO = _ent.getXRot();
					if (_ent instanceof LivingEntity _entity) {
						_entity.yBodyRotO = _entity.getYRot();
						_entity.yHeadRotO = _entity.getYRot();
					}
				}
			}
		}
		if (entity.getFirstPassenger() instanceof Player) {
			// Yaw that reaches ±180 is snapped to the opposite end, again copying rider pitch;
			// unlike the turning above, this runs on both client and server.
			if (entity.getYRot() >= 180) {
				{
					Entity _ent = entity;
					float _yr = (float) (-180);
					_ent.setYRot(_yr);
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
			} else if (entity.getYRot() <= -180) {
				{
					Entity _ent = entity;
					float _yr = (float) (180);
					_ent.setYRot(_yr);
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
			}
		}
		// Checked last, so this tick's rotation updates still run before removal.
		if (entity.getPersistentData().getBoolean("znikaj")) {
			if (!entity.level().isClientSide())
				entity.discard();
		}
	}
}
