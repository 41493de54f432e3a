/*
 * Lets a WRENCH pick up this block. When the main-hand item is a WRENCH, the block at the position
 * is destroyed with the flag false, a new STORAGE item is dropped in its place on a server level,
 * and the "selvolor:uzyj_kluczyka" sound is played. Any other held item, or a non-living entity,
 * does nothing.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.selvolor.init.SelvolorModBlocks;
import net.selvolor.init.SelvolorModItems;

public class StorageOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		ItemStack c = ItemStack.f_41583_;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.WRENCH.get()) {
			if (entity instanceof Player _player)
				_player.m_6915_();
			// A fresh STORAGE stack stands in for the block, so nothing the placed block held is
			// carried onto the dropped item.
			world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			if (world instanceof ServerLevel _level) {
				// Adding 0.5 centres the drop in the block space: a block at (10, 64, -3) drops at
				// (10.5, 64.5, -2.5).
				ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SelvolorModBlocks.STORAGE.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof Level _level) {
				// On the server the sound is played through the level with no excluded player. On
				// the client it is played locally at the coordinates.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:uzyj_kluczyka")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:uzyj_kluczyka")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
