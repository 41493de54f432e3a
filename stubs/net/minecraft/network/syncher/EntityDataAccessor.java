// Stand-in for Minecraft's EntityDataAccessor (the game is not served here): the key of one synced value.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
	private final int id;
	private final EntityDataSerializer<T> serializer;

	public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) {
		this.id = id;
		this.serializer = serializer;
	}

	public int getId() {
		return id;
	}

	public EntityDataSerializer<T> getSerializer() {
		return serializer;
	}

	@Override
	public String toString() {
		return "<entity data: " + id + ">";
	}
}
