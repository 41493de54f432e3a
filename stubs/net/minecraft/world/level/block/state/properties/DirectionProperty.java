// Stand-in for Minecraft's DirectionProperty (the game is not served here).
package net.minecraft.world.level.block.state.properties;

import java.util.Arrays;

import net.minecraft.core.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
	private DirectionProperty(String name, Direction... values) {
		super(name, Direction.class, Arrays.asList(values));
	}

	public static DirectionProperty create(String name, Direction... values) {
		// No directions means all six, matching Minecraft's name-only create.
		return new DirectionProperty(name, values.length == 0 ? Direction.values() : values);
	}
}
