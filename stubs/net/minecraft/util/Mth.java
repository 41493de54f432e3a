// Stand-in for Minecraft's Mth (the game is not served here).
package net.minecraft.util;

public class Mth {
	public static float sqrt(float f) {
		return (float) Math.sqrt(f);
	}

	/**
	 * Exact Math.sin here; the game looks values up in a table, so results differ slightly.
	 */
	public static float sin(float f) {
		return (float) Math.sin(f);
	}

	public static float cos(float f) {
		return (float) Math.cos(f);
	}

	public static int floor(double d) {
		return (int) Math.floor(d);
	}

	public static int ceil(double d) {
		return (int) Math.ceil(d);
	}

	public static double clamp(double v, double lo, double hi) {
		return v < lo ? lo : Math.min(v, hi);
	}

	public static float clamp(float v, float lo, float hi) {
		return v < lo ? lo : Math.min(v, hi);
	}

	public static int clamp(int v, int lo, int hi) {
		return v < lo ? lo : Math.min(v, hi);
	}

	public static float wrapDegrees(float f) {
		float g = f % 360.0F;
		if (g >= 180.0F)
			g -= 360.0F;
		if (g < -180.0F)
			g += 360.0F;
		return g;
	}

	public static double wrapDegrees(double f) {
		double g = f % 360.0;
		if (g >= 180.0)
			g -= 360.0;
		if (g < -180.0)
			g += 360.0;
		return g;
	}

	public static float lerp(float t, float a, float b) {
		return a + t * (b - a);
	}

	public static double lerp(double t, double a, double b) {
		return a + t * (b - a);
	}
}
