/*
 * Runs a server-side lock-on for a vehicle entity whose persistent data selects missile type 1 and
 * holds a positive missile count. While searching, it casts its first passenger's gaze in steps of
 * growing length and picks the nearest living entity near each hit point. It gives that target a
 * world-wide tracking number and copies the number and the target's name onto the vehicle. Once
 * locked, a timer runs to 100 and then drops the lock, a "nap" text shows the remaining percent,
 * and a second counter plays a cow bell and pling beep cycle. All state lives in the two entities'
 * persistent data and the shared map variables, so each call advances the counters by one step.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.selvolor.network.SelvolorModVariables;

public class HelikopternamierzanieProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double raytrace_distance = 0;
		Entity target = null;
		boolean entity_found = false;
		if (!world.isClientSide()) {
			if (entity.getPersistentData().getDouble("rodzaj_pocisku") == 1
					&& entity.getPersistentData().getDouble("rakietyn") > 0) {
				if (!entity.getPersistentData().getBoolean("found")) {
					if (entity.getPersistentData().getBoolean("szukanie")) {
						// Search starts 7 blocks out and each miss adds 1, so over 120 passes the
						// ray reaches at most 7 + 119 = 126 blocks.
						raytrace_distance = 7;
						entity_found = false;
						// Step the ray forward until a living entity other than this one is near the hit point
						for (int index0 = 0; index0 < 120; index0++) {
							// The centre is the integer corner of the block the ray hits, or of
							// the block at the ray's end if nothing is hit, so the 4x4x4 box
							// catches entities within 2 blocks of that corner on each axis.
							final Vec3 _center = new Vec3(
									entity.getFirstPassenger().level()
											.clip(new ClipContext(
													entity.getFirstPassenger().getEyePosition(1),
													entity.getFirstPassenger().getEyePosition(1).add(
															entity.getFirstPassenger().getViewVector(1)
																	.scale(raytrace_distance)),
													ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE,
													entity.getFirstPassenger()))
											.getBlockPos().getX(),
									entity.getFirstPassenger().level()
											.clip(new ClipContext(
													entity.getFirstPassenger().getEyePosition(1),
													entity.getFirstPassenger().getEyePosition(1).add(
															entity.getFirstPassenger().getViewVector(1)
																	.scale(raytrace_distance)),
													ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE,
													entity.getFirstPassenger()))
											.getBlockPos().getY(),
									entity.getFirstPassenger().level()
											.clip(new ClipContext(
													entity.getFirstPassenger().getEyePosition(1),
													entity.getFirstPassenger().getEyePosition(1).add(
															entity.getFirstPassenger().getViewVector(1)
																	.scale(raytrace_distance)),
													ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE,
													entity.getFirstPassenger()))
											.getBlockPos().getZ());
							// The filter drops the vehicle's passengers, so the pilot is never
							// picked; the vehicle itself is excluded by the check below.
							List<LivingEntity> _entfound = world.getEntitiesOfClass(LivingEntity.class,
									AABB.ofSize(_center, 4, 4, 4), e -> !entity.hasPassenger(e));
							_entfound.sort(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator
											.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
								}
							}.compareDistOf(_center.x, _center.y, _center.z));
							Entity nearest = _entfound.isEmpty() ? null : _entfound.get(0);
							// The loop never breaks: after a hit the distance stops growing, so
							// the remaining passes re-test the same box.
							if (!_entfound.isEmpty() && nearest != entity) {
								entity_found = true;
								if (nearest != null) {
									target = nearest;
									entity.getPersistentData().putBoolean("found", true);
									// A target keeps the first number it gets; only an untagged
									// target (0) draws the next value of the shared counter, e.g.
									// counter 4 becomes 5 and the target is tagged 5, with
									// syncData called after the change.
									if (target.getPersistentData().getDouble("naprowadzanie") == 0) {
										SelvolorModVariables.MapVariables.get(world).numer_namierzania = SelvolorModVariables.MapVariables
												.get(world).numer_namierzania + 1;
										SelvolorModVariables.MapVariables.get(world).syncData(world);
										target.getPersistentData().putDouble("naprowadzanie",
												SelvolorModVariables.MapVariables.get(world).numer_namierzania);
									}
									// The vehicle copies the target's number, and its name for the
									// lock-on text.
									entity.getPersistentData().putDouble("naprowadzanie", target.getPersistentData().getDouble("naprowadzanie"));
									entity.getPersistentData().putString("imie", target.getDisplayName().getString());
								}
							} else {
								entity_found = false;
								entity.getPersistentData().putBoolean("found", false);
								raytrace_distance = raytrace_distance + 1;
							}
						}
						// Searching sets the text to "[]" even when a target was found; the
						// percent text appears from the next call, when found is already true.
						entity.getPersistentData().putString("nap", "[]");
					} else {
						entity.getPersistentData().putString("nap", "[]");
					}
				} else {
					// Shows the remaining lock time as a percent: with czas_namierzanie at 25,
					// (100 - 25) / 100 * 100 = 75 and the text reads name[75%].
					entity.getPersistentData().putString("nap", (entity.getPersistentData().getString("imie")) + "["
							+ (new DecimalFormat("##"))
									.format((100 - (entity.getPersistentData().getDouble("czas_namierzanie"))) / 100 * 100)
							+ "%]");
				}
				if (entity.getPersistentData().getBoolean("found")) {
					entity.getPersistentData().putDouble("czas_namierzanie", (entity.getPersistentData().getDouble("czas_namierzanie")) + 1);
					// The lock lasts 100 calls: on the call that reaches 100 the timer is zeroed
					// and found is cleared, so a new search is needed.
					if (entity.getPersistentData().getDouble("czas_namierzanie") == 100) {
						entity.getPersistentData().putDouble("czas_namierzanie", 0);
						entity.getPersistentData().putBoolean("found", false);
					}
				}
			} else {
				// Any other missile type or an empty missile count drops the lock and its timer.
				entity.getPersistentData().putDouble("czas_namierzanie", 0);
				entity.getPersistentData().putBoolean("found", false);
			}
			// Runs after the timer step, so no beep plays on the call that releases the lock.
			if (entity.getPersistentData().getBoolean("found")) {
				if (entity.getPersistentData().getDouble("pikanie") == 10 && !world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.note_block.cow_bell")), SoundSource.NEUTRAL, (float) 1, 1);
					} else {
						_level.playLocalSound(x, y, z,
								BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.note_block.cow_bell")), SoundSource.NEUTRAL, (float) 1, 1, false);
					}
				}
				// pikanie cycles 1 to 13: the cow bell plays at 10, the pling at 13, then the
				// reset to 0 and the increment below restart it at 1.
				if (entity.getPersistentData().getDouble("pikanie") == 13) {
					entity.getPersistentData().putDouble("pikanie", 0);
					if (!world.isClientSide() && world instanceof Level _level1) {
						if (!_level1.isClientSide()) {
							_level1.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.note_block.pling")), SoundSource.NEUTRAL, (float) 1, 1);
						} else {
							_level1.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.note_block.pling")), SoundSource.NEUTRAL,
									(float) 1, 1, false);
						}
					}
				}
				entity.getPersistentData().putDouble("pikanie", (entity.getPersistentData().getDouble("pikanie")) + 1);
			}
		}
	}
}
