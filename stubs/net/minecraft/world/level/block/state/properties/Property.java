// Stand-in for Minecraft's block state Property (the game is not served here).
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.Optional;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> clazz;

	protected Property(String name, Class<T> clazz) {
		this.name = name;
		this.clazz = clazz;
	}

	public String getName() {
		return name;
	}

	public String m_61708_() {
		return name;
	}

	public abstract Collection<T> getPossibleValues();

	public abstract String getName(T value);

	public Optional<T> getValue(String text) {
		for (T v : getPossibleValues())
			if (getName(v).equals(text))
				return Optional.of(v);
		return Optional.empty();
	}

	@Override
	public String toString() {
		// Only the name is returned here; Minecraft's toString also lists the value class and
		// possible values.
		return name;
	}
}
