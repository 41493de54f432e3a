// Stand-in for Brigadier's DoubleArgumentType (Brigadier is not served here).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType implements ArgumentType<Double> {
	private final double min, max;

	private DoubleArgumentType(double min, double max) {
		this.min = min;
		this.max = max;
	}

	public static DoubleArgumentType doubleArg() {
		return new DoubleArgumentType(-Double.MAX_VALUE, Double.MAX_VALUE);
	}

	public static DoubleArgumentType doubleArg(double min) {
		return new DoubleArgumentType(min, Double.MAX_VALUE);
	}

	public static DoubleArgumentType doubleArg(double min, double max) {
		return new DoubleArgumentType(min, max);
	}

	public static double getDouble(CommandContext<?> context, String name) {
		return context.getArgument(name, Double.class);
	}

	public Double parse(StringReader reader) throws CommandSyntaxException {
		double v = reader.readDouble();
		// One message covers both bounds here; Brigadier reports too low and too high as separate
		// errors.
		if (v < min || v > max)
			throw new CommandSyntaxException("Double must be between " + min + " and " + max + ", found " + v);
		return v;
	}
}
