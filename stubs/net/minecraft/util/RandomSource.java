// Stand-in for Minecraft's RandomSource (the game is not served here).
package net.minecraft.util;

import java.util.Random;

/**
 * Wraps one java.util.Random; nextInt(lo, hi) gives a value from lo up to hi minus one.
 */
public class RandomSource {
	private final Random random;

	private RandomSource(Random random) {
		this.random = random;
	}

	public static RandomSource create() {
		return new RandomSource(new Random());
	}

	public static RandomSource create(long seed) {
		return new RandomSource(new Random(seed));
	}

	public static RandomSource m_216327_() {
		return create();
	}

	public int nextInt(int bound) {
		return random.nextInt(bound);
	}

	public int nextInt(int lo, int hi) {
		return lo + random.nextInt(hi - lo);
	}

	public float nextFloat() {
		return random.nextFloat();
	}

	public double nextDouble() {
		return random.nextDouble();
	}

	public double nextGaussian() {
		return random.nextGaussian();
	}

	public boolean nextBoolean() {
		return random.nextBoolean();
	}

	public long nextLong() {
		return random.nextLong();
	}

	public double triangle(double mid, double spread) {
		return mid + spread * (random.nextDouble() - random.nextDouble());
	}
}
