// Stand-in for Minecraft's NbtUtils (the game is not served here): a block state as a tag.
package net.minecraft.nbt;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class NbtUtils {
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static CompoundTag writeBlockState(BlockState state) {
		CompoundTag tag = new CompoundTag();
		tag.putString("Name", BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString());
		CompoundTag props = new CompoundTag();
		for (Map.Entry<Property<?>, Comparable<?>> e : state.getValues().entrySet())
			props.putString(e.getKey().getName(), ((Property) e.getKey()).getName((Comparable) e.getValue()));
		if (!props.isEmpty())
			tag.put("Properties", props);
		return tag;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static BlockState readBlockState(CompoundTag tag) {
		// A missing or unknown Name gives null here and fails on the next line, where the game's
		// readBlockState falls back to air's default state.
		Block block = BuiltInRegistries.BLOCK.get(new ResourceLocation(tag.getString("Name")));
		BlockState state = block.defaultBlockState();
		CompoundTag props = tag.getCompound("Properties");
		for (String name : props.getAllKeys()) {
			Property p = block.getStateDefinition().getProperty(name);
			if (p != null) {
				var v = p.getValue(props.getString(name));
				if (v.isPresent())
					state = state.setValue(p, (Comparable) v.get());
			}
		}
		return state;
	}
}
