// Stand-in for Minecraft's BlockBehaviour (the game is not served here): a block's properties.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.world.level.block.SoundType;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public static class Properties {
		public boolean hasCollision = true;
		public boolean canOcclude = true;
		public boolean requiresCorrectToolForDrops;
		public boolean isAir;
		public boolean replaceable;
		public float destroyTime;
		public float explosionResistance;
		public float friction = 0.6F;
		public ToIntFunction<BlockState> lightEmission = s -> 0;
		public SoundType soundType = SoundType.STONE;

		public static Properties of() {
			return new Properties();
		}

		/**
		 * Unlike vanilla, isAir and replaceable are not copied, so a copy of air or water has
		 * neither flag.
		 */
		public static Properties copy(BlockBehaviour other) {
			Properties p = new Properties();
			Properties o = other.properties;
			p.hasCollision = o.hasCollision;
			p.canOcclude = o.canOcclude;
			p.requiresCorrectToolForDrops = o.requiresCorrectToolForDrops;
			p.destroyTime = o.destroyTime;
			p.explosionResistance = o.explosionResistance;
			p.friction = o.friction;
			p.lightEmission = o.lightEmission;
			p.soundType = o.soundType;
			return p;
		}

		public Properties strength(float destroyTime, float resistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = resistance;
			return this;
		}

		public Properties strength(float f) {
			return strength(f, f);
		}

		public Properties sound(SoundType s) {
			soundType = s;
			return this;
		}

		public Properties requiresCorrectToolForDrops() {
			requiresCorrectToolForDrops = true;
			return this;
		}

		public Properties noCollission() {
			hasCollision = false;
			canOcclude = false;
			return this;
		}

		public Properties noOcclusion() {
			canOcclude = false;
			return this;
		}

		public Properties lightLevel(ToIntFunction<BlockState> f) {
			lightEmission = f;
			return this;
		}

		public Properties friction(float f) {
			friction = f;
			return this;
		}

		public Properties air() {
			isAir = true;
			return this;
		}

		public Properties replaceable() {
			replaceable = true;
			return this;
		}

		/**
		 * This does nothing here, while vanilla sets the block's drops to the empty loot table.
		 */
		public Properties noLootTable() {
			return this;
		}
	}
}
