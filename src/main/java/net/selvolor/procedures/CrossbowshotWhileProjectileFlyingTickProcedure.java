/*
 * Each call turns off gravity on the projectile, marks its position with a flame particle and
 * stores 4 under "penetracja" in its persistent data, then queues a task that turns gravity back
 * on after a 400 delay.
 */
package net.selvolor.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.SelvolorMod;

public class CrossbowshotWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		{
			final Entity _ent = immediatesourceentity;
			_ent.setNoGravity(true);
		}
		// Each call queues its own restore task, so gravity comes back 400 after each call, not
		// once per projectile.
		SelvolorMod.queueServerWork(400, () -> {
			{
				final Entity _ent = immediatesourceentity;
				_ent.setNoGravity(false);
			}
		});
		world.addParticle(ParticleTypes.FLAME, x, y, z, 0, 0, 0);
		immediatesourceentity.getPersistentData().putDouble("penetracja", 2 + 2);
	}
}
