package net.selvolor.procedures;

import java.util.Comparator;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.selvolor.network.SelvolorModVariables;

/**
 * Javelin in hand, server side: while its holder aims at a living entity, "czas" on the stack counts
 * up; at 100, as long as the helicopter's lock lasts, the lock is made: "found" and "naprowadzanie",
 * the target's lock number from the world counter that HelikopternamierzanieProcedure draws from.
 * Looking away first starts the count again. R (ReloadOnKeyPressedProcedure) clears the lock.
 */
public class OszczepnamierzanieProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null || world.isClientSide() || itemstack.getOrCreateTag().getBoolean("found"))
			return;
		Vec3 eye = entity.getEyePosition(1);
		Vec3 end = entity.level().clip(new ClipContext(eye, eye.add(entity.getViewVector(1).scale(128)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).getLocation();
		LivingEntity target = world.getEntitiesOfClass(LivingEntity.class, new AABB(eye, end).inflate(1), e -> e != entity && e.getBoundingBox().inflate(0.3).clip(eye, end).isPresent())
				.stream().min(Comparator.comparingDouble(e -> e.distanceToSqr(eye))).orElse(null);
		if (target == null) {
			itemstack.getOrCreateTag().putDouble("czas", 0);
			return;
		}
		itemstack.getOrCreateTag().putDouble("czas", itemstack.getOrCreateTag().getDouble("czas") + 1);
		if (itemstack.getOrCreateTag().getDouble("czas") >= 100) {
			// A target keeps its first number, as with the helicopter's lock.
			if (target.getPersistentData().getDouble("naprowadzanie") == 0) {
				SelvolorModVariables.MapVariables.get(world).numer_namierzania = SelvolorModVariables.MapVariables.get(world).numer_namierzania + 1;
				SelvolorModVariables.MapVariables.get(world).syncData(world);
				target.getPersistentData().putDouble("naprowadzanie", SelvolorModVariables.MapVariables.get(world).numer_namierzania);
			}
			itemstack.getOrCreateTag().putBoolean("found", true);
			itemstack.getOrCreateTag().putDouble("naprowadzanie", target.getPersistentData().getDouble("naprowadzanie"));
		}
	}
}
