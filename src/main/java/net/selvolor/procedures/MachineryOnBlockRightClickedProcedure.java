/*
 * Lets a wrench pick up the machinery block. When the entity holds the wrench in its main hand,
 * the block at x, y, z is removed without its own drops, one machinery item is spawned at the
 * block's centre instead, and a key sound plays.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.selvolor.init.SelvolorModBlocks;
import net.selvolor.init.SelvolorModItems;

public class MachineryOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == SelvolorModItems.WRENCH.get()) {
			// Passing false drops nothing, so the item spawned below is the block's only drop.
			world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			if (world instanceof ServerLevel _level) {
				// Item entities are only spawned on a server level. The 0.5 offsets centre the
				// item in the block, and it cannot be picked up for 10 ticks.
				ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.5, z + 0.5, new ItemStack(SelvolorModBlocks.MACHINERY.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof Level _level) {
				// The server plays the sound for nearby players, while a client plays it locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:uzyj_kluczyka")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:uzyj_kluczyka")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
