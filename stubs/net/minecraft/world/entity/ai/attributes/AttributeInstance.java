// Stand-in for Minecraft's AttributeInstance (the game is not served here): an entity's value of one attribute.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;

	public AttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	public Attribute getAttribute() {
		return attribute;
	}

	public void setBaseValue(double v) {
		baseValue = v;
	}

	public double getValue() {
		return baseValue;
	}
}
