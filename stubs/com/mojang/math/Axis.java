// Stand-in for Mojang's Axis (the game is not served here): the rotation about one axis by an angle.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
	Axis XP = a -> new Quaternionf().rotationAxis(a, 1, 0, 0);
	Axis YP = a -> new Quaternionf().rotationAxis(a, 0, 1, 0);
	Axis ZP = a -> new Quaternionf().rotationAxis(a, 0, 0, 1);

	Quaternionf rotation(float radians);

	default Quaternionf rotationDegrees(float degrees) {
		return rotation((float) Math.toRadians(degrees));
	}
}
