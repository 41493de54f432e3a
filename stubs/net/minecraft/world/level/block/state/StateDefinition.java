// Stand-in for Minecraft's StateDefinition (the game is not served here): a block's properties and
// every state they make, one object per combination.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final Map<String, Property<?>> properties;
	private final List<BlockState> states = new ArrayList<>();

	private StateDefinition(Block owner, Map<String, Property<?>> properties) {
		this.properties = properties;
		List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
		combos.add(new LinkedHashMap<>());
		for (Property<?> p : properties.values()) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> c : combos)
				for (Comparable<?> v : p.getPossibleValues()) {
					Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c);
					m.put(p, v);
					next.add(m);
				}
			combos = next;
		}
		for (Map<Property<?>, Comparable<?>> c : combos)
			states.add(new BlockState(owner, c, this));
	}

	public Property<?> getProperty(String name) {
		return properties.get(name);
	}

	public Property<?> m_61081_(String name) {
		return getProperty(name);
	}

	@SuppressWarnings("unchecked")
	public S any() {
		return (S) states.get(0);
	}

	BlockState find(Map<Property<?>, Comparable<?>> values) {
		for (BlockState s : states)
			if (s.getValues().equals(values))
				return s;
		throw new IllegalArgumentException("No state " + values);
	}

	public static class Builder<O, S> {
		private final Block owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(Block owner) {
			this.owner = owner;
		}

		/**
		 * There are no checks here. Vanilla throws on a duplicate name, a badly formed name or a
		 * property with fewer than two values, but this silently replaces an earlier property of
		 * the same name.
		 */
		public Builder<O, S> add(Property<?>... props) {
			for (Property<?> p : props)
				properties.put(p.getName(), p);
			return this;
		}

		public StateDefinition<O, S> create() {
			return new StateDefinition<>(owner, properties);
		}
	}
}
