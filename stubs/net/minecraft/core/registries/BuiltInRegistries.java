// Stand-in for Minecraft's BuiltInRegistries (the game is not served here).
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryManager;

public class BuiltInRegistries {
	/**
	 * These have no default entry, unlike the game's defaulted item and block registries.
	 */
	public static final Registry<Item> ITEM = RegistryManager.get(Registries.ITEM);
	public static final Registry<Block> BLOCK = RegistryManager.get(Registries.BLOCK);
	public static final Registry<EntityType<?>> ENTITY_TYPE = RegistryManager.get(Registries.ENTITY_TYPE);
	public static final Registry<SoundEvent> SOUND_EVENT = RegistryManager.get(Registries.SOUND_EVENT);
}
