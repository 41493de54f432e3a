// Stand-in for Minecraft's EntityDataSerializers (the game is not served here).
package net.minecraft.network.syncher;

import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * These serializers only copy values; the game's also write and read them on the network buffer.
 */
public class EntityDataSerializers {
	public static final EntityDataSerializer<Boolean> BOOLEAN = new EntityDataSerializer<>(v -> v);
	public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>(v -> v);
	public static final EntityDataSerializer<Float> FLOAT = new EntityDataSerializer<>(v -> v);
	public static final EntityDataSerializer<String> STRING = new EntityDataSerializer<>(v -> v);
	public static final EntityDataSerializer<Byte> BYTE = new EntityDataSerializer<>(v -> v);
	public static final EntityDataSerializer<ItemStack> ITEM_STACK = new EntityDataSerializer<>(ItemStack::copy);
	public static final EntityDataSerializer<Optional<Component>> OPTIONAL_COMPONENT = new EntityDataSerializer<>(v -> v);
	public static final EntityDataSerializer<Boolean> f_135035_ = BOOLEAN;
	public static final EntityDataSerializer<Integer> f_135028_ = INT;
	public static final EntityDataSerializer<Float> f_135029_ = FLOAT;
	public static final EntityDataSerializer<String> f_135030_ = STRING;
}
