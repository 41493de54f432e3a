// Stand-in for Minecraft's DimensionDataStorage (the game is not served here): the saved data of a
// level by name, kept as loaded objects and as the tags they were saved to.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final CompoundTag saved;

	public DimensionDataStorage(CompoundTag saved) {
		this.saved = saved;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		SavedData d = cache.get(name);
		if (d == null) {
			d = saved.contains(name) ? load.apply(saved.getCompound(name).getCompound("data")) : create.get();
			cache.put(name, d);
		}
		return (T) d;
	}

	public <T extends SavedData> T get(Function<CompoundTag, T> load, String name) {
		return saved.contains(name) || cache.containsKey(name) ? computeIfAbsent(load, () -> null, name) : null;
	}

	/** Writes every loaded data into the save, as saving the world does. */
	public CompoundTag save() {
		cache.forEach((name, d) -> {
			CompoundTag wrapper = new CompoundTag();
			wrapper.put("data", d.save(new CompoundTag()));
			saved.put(name, wrapper);
			d.setDirty(false);
		});
		return saved;
	}
}
