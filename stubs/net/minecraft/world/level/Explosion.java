// Stand-in for Minecraft's Explosion (the game is not served here): vanilla's rule for which blocks a
// blast breaks (rays losing strength through blocks) and how much it hurts the entities in reach.
package net.minecraft.world.level;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Explosion {
	private final Level level;
	private final Entity source;
	private final double x, y, z;
	private final float radius;
	private final boolean breaksBlocks;

	public Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean breaksBlocks) {
		this.level = level;
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
		this.breaksBlocks = breaksBlocks;
	}

	public Vec3 getPosition() {
		return new Vec3(x, y, z);
	}

	/**
	 * Blocks are broken within this call here, while Minecraft's explode only gathers them and
	 * hurts entities, leaving breaking, drops and fire to finalizeExplosion.
	 */
	public void explode() {
		Set<BlockPos> toBlow = new HashSet<>();
		if (breaksBlocks) {
			for (int i = 0; i < 16; i++)
				for (int j = 0; j < 16; j++)
					for (int k = 0; k < 16; k++) {
						if (i != 0 && i != 15 && j != 0 && j != 15 && k != 0 && k != 15)
							continue;
						double dx = i / 15.0 * 2 - 1, dy = j / 15.0 * 2 - 1, dz = k / 15.0 * 2 - 1;
						double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
						dx /= len;
						dy /= len;
						dz /= len;
						float strength = radius * (0.7F + level.getRandom().nextFloat() * 0.6F);
						double px = x, py = y, pz = z;
						for (; strength > 0.0F; strength -= 0.225F) {
							BlockPos pos = BlockPos.containing(px, py, pz);
							BlockState state = level.getBlockState(pos);
							if (!state.isAir())
								strength -= (state.getBlock().getExplosionResistance() + 0.3F) * 0.3F;
							if (strength > 0.0F && !state.isAir())
								toBlow.add(pos);
							px += dx * 0.3;
							py += dy * 0.3;
							pz += dz * 0.3;
						}
					}
		}
		float diameter = radius * 2.0F;
		AABB box = new AABB(Mth.floor(x - diameter - 1), Mth.floor(y - diameter - 1), Mth.floor(z - diameter - 1), Mth.floor(x + diameter + 1), Mth.floor(y + diameter + 1),
				Mth.floor(z + diameter + 1));
		List<Entity> hit = level.getEntities(source, box, e -> true);
		for (Entity e : hit) {
			double dist = Math.sqrt(e.distanceToSqr(x, y, z)) / diameter;
			if (dist > 1.0)
				continue;
			double ex = e.getX() - x, ey = e.getEyeY() - y, ez = e.getZ() - z;
			double l = Math.sqrt(ex * ex + ey * ey + ez * ez);
			if (l == 0)
				continue;
			// Impact is not scaled by how much of the entity the blast can see, as Minecraft's is,
			// so walls give no cover.
			double impact = 1.0 - dist;
			e.hurt(level.damageSources().explosion(source, source), (float) (int) ((impact * impact + impact) / 2.0 * 7.0 * diameter + 1.0));
			e.setDeltaMovement(e.getDeltaMovement().add(ex / l * impact, ey / l * impact, ez / l * impact));
		}
		for (BlockPos pos : toBlow) {
			BlockState state = level.getBlockState(pos);
			if (!state.isAir()) {
				Block.dropResources(state, level, pos);
				level.removeBlock(pos, false);
			}
		}
	}
}
