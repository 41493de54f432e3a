// Stand-in for Minecraft's EntityDataSerializer (the game is not served here): how a synced value is copied.
package net.minecraft.network.syncher;

import java.util.function.UnaryOperator;

public class EntityDataSerializer<T> {
	private final UnaryOperator<T> copier;

	EntityDataSerializer(UnaryOperator<T> copier) {
		this.copier = copier;
	}

	public T copy(T value) {
		return copier.apply(value);
	}
}
