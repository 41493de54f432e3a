// Stand-in for Blaze3D's PoseStack (the game is not served here): a stack of translations and scales;
// rotations are not tracked, since the stand-in only records what is drawn.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<double[]> stack = new ArrayDeque<>();

	public PoseStack() {
		stack.push(new double[] { 0, 0, 0, 1, 1, 1 });
	}

	public void pushPose() {
		stack.push(stack.peek().clone());
	}

	public void popPose() {
		stack.pop();
	}

	public void translate(double x, double y, double z) {
		double[] p = stack.peek();
		p[0] += x * p[3];
		p[1] += y * p[4];
		p[2] += z * p[5];
	}

	public void scale(float x, float y, float z) {
		double[] p = stack.peek();
		p[3] *= x;
		p[4] *= y;
		p[5] *= z;
	}

	public void m_85841_(float x, float y, float z) {
		scale(x, y, z);
	}

	/** The current offset (x, y, z) and scale (x, y, z). */
	public double[] last() {
		return stack.peek().clone();
	}

	public boolean clear() {
		return stack.size() == 1;
	}

	/** Rotations are not tracked. */
	public void mulPose(org.joml.Quaternionf rotation) {
	}
}
