// Stand-in for Minecraft's AttributeSupplier (the game is not served here): an entity type's attributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds bare base values, unlike the game's supplier, which holds full attribute instances with
 * modifiers.
 */
public class AttributeSupplier {
	private final Map<Attribute, Double> values;

	AttributeSupplier(Map<Attribute, Double> values) {
		this.values = values;
	}

	public Map<Attribute, Double> values() {
		return values;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {
		private final Map<Attribute, Double> values = new LinkedHashMap<>();

		public Builder add(Attribute a) {
			return add(a, a.getDefaultValue());
		}

		public Builder add(Attribute a, double v) {
			values.put(a, v);
			return this;
		}

		public Builder m_22268_(Attribute a, double v) {
			return add(a, v);
		}

		public AttributeSupplier build() {
			return new AttributeSupplier(new LinkedHashMap<>(values));
		}

		public AttributeSupplier m_22265_() {
			return build();
		}
	}
}
