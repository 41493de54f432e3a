// Stand-in for Minecraft's SoundEvents (the game is not served here): the vanilla sounds the mod plays
// by id, registered so that the look-ups find them.
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	/**
	 * Only these vanilla sounds are registered here; the game registers every one.
	 */
	public static final SoundEvent DISPENSER_DISPENSE = register("block.dispenser.dispense");
	public static final SoundEvent NOTE_BLOCK_BASS = register("block.note_block.bass");
	public static final SoundEvent NOTE_BLOCK_COW_BELL = register("block.note_block.cow_bell");
	public static final SoundEvent NOTE_BLOCK_PLING = register("block.note_block.pling");
	public static final SoundEvent PISTON_EXTEND = register("block.piston.extend");
	public static final SoundEvent SMITHING_TABLE_USE = register("block.smithing_table.use");
	public static final SoundEvent BLAZE_SHOOT = register("entity.blaze.shoot");
	public static final SoundEvent DRAGON_FIREBALL_EXPLODE = register("entity.dragon_fireball.explode");
	public static final SoundEvent GENERIC_EXPLODE = register("entity.generic.explode");
	public static final SoundEvent ITEM_BREAK = register("entity.item.break");
	public static final SoundEvent ZOMBIE_BREAK_WOODEN_DOOR = register("entity.zombie.break_wooden_door");
	public static final SoundEvent BOTTLE_FILL = register("item.bottle.fill");
	public static final SoundEvent ARROW_HIT = register("entity.arrow.hit");
	public static final SoundEvent ARMOR_EQUIP_GENERIC = register("item.armor.equip_generic");

	private static SoundEvent register(String id) {
		ResourceLocation rl = new ResourceLocation(id);
		return Registry.register(BuiltInRegistries.SOUND_EVENT, rl, SoundEvent.createVariableRangeEvent(rl));
	}
}
