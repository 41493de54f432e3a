// Stand-in for Minecraft's Direction (the game is not served here).
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0, Axis.Y, AxisDirection.NEGATIVE), UP(0, 1, 0, Axis.Y, AxisDirection.POSITIVE), NORTH(0, 0, -1, Axis.Z, AxisDirection.NEGATIVE), SOUTH(0, 0, 1, Axis.Z,
			AxisDirection.POSITIVE), WEST(-1, 0, 0, Axis.X, AxisDirection.NEGATIVE), EAST(1, 0, 0, Axis.X, AxisDirection.POSITIVE);

	private final int dx, dy, dz;
	private final Axis axis;
	private final AxisDirection axisDirection;

	Direction(int dx, int dy, int dz, Axis axis, AxisDirection axisDirection) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
		this.axis = axis;
		this.axisDirection = axisDirection;
	}

	public int getStepX() {
		return dx;
	}

	public int getStepY() {
		return dy;
	}

	public int getStepZ() {
		return dz;
	}

	public String getName() {
		return name().toLowerCase();
	}

	public Direction getOpposite() {
		return switch (this) {
		case DOWN -> UP;
		case UP -> DOWN;
		case NORTH -> SOUTH;
		case SOUTH -> NORTH;
		case WEST -> EAST;
		case EAST -> WEST;
		};
	}

	public static Direction fromYRot(double yRot) {
		int i = (int) Math.floor(yRot / 90.0 + 0.5) & 3;
		return new Direction[] { SOUTH, WEST, NORTH, EAST }[i];
	}

	public static Direction get(AxisDirection dir, Axis axis) {
		for (Direction d : values())
			if (d.axis == axis && d.axisDirection == dir)
				return d;
		// Only a null axis or direction gets here, since all six pairs exist; this stub then gives
		// NORTH, where the game's get throws IllegalArgumentException.
		return NORTH;
	}

	public static Direction fromAxisAndDirection(Axis axis, AxisDirection dir) {
		return get(dir, axis);
	}

	public static Direction m_122387_(Axis axis, AxisDirection dir) {
		return get(dir, axis);
	}

	public enum Axis {
		X, Y, Z;

		public String getName() {
			return name().toLowerCase();
		}
	}

	public enum AxisDirection {
		POSITIVE, NEGATIVE
	}

	public static class Plane {
		public static final Plane HORIZONTAL = new Plane();

		public Direction[] directions() {
			return new Direction[] { NORTH, EAST, SOUTH, WEST };
		}
	}
}
