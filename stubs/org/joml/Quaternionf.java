// Stand-in for JOML's Quaternionf (the game's maths library, not served here): a rotation.
package org.joml;

public class Quaternionf {
	public float x, y, z, w = 1;

	public Quaternionf rotationAxis(float angle, float axisX, float axisY, float axisZ) {
		float s = (float) Math.sin(angle / 2);
		x = axisX * s;
		y = axisY * s;
		z = axisZ * s;
		w = (float) Math.cos(angle / 2);
		return this;
	}
}
