/*
 * Handles a right-click by sourceentity on entity. It always copies the target's DATA_rafineria
 * value into the clicker's rafineria_indeks capability field and syncs it. If the clicker's
 * m_21205_ item is WRENCH and m_6144_ is true, it packs four of the target's data values into a
 * new RAFINKA stack. It then removes the target, plays a piston sound and drops the stack at x, y,
 * z.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.selvolor.entity.RafinaEntity;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.network.SelvolorModVariables;

public class RafinaRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity,
			Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack pojemnik = ItemStack.f_41583_;
		{
			// This runs before the wrench check, so every click updates rafineria_indeks; a target
			// that is not a RafinaEntity yields 0.
			double _setval = (double) (entity instanceof RafinaEntity _datEntInt
					? _datEntInt.m_20088_().m_135370_(RafinaEntity.DATA_rafineria)
					: 0);
			sourceentity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.rafineria_indeks = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		if ((((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == SelvolorModItems.WRENCH.get()) && sourceentity.m_6144_())) {
			pojemnik = new ItemStack((ItemLike) (SelvolorModItems.RAFINKA.get()));
			// Each of the four tag numbers mirrors one synced data value of the target: benzyna,
			// diesel, olej and paliwo. A target that is not a RafinaEntity gives 0 for all four.
			pojemnik.m_41784_().m_128347_("benzyna", ((entity instanceof RafinaEntity _datEntI
					? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_benzyna)
					: 0)));
			pojemnik.m_41784_().m_128347_("diesel", ((entity instanceof RafinaEntity _datEntI
					? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_diesel)
					: 0)));
			pojemnik.m_41784_().m_128347_("olej", ((entity instanceof RafinaEntity _datEntI
					? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_olej)
					: 0)));
			pojemnik.m_41784_().m_128347_("paliwo", ((entity instanceof RafinaEntity _datEntI
					? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_paliwo)
					: 0)));
			// Removal is skipped on the side where m_5776_ is true.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
							new ResourceLocation("block.piston.extend")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
							new ResourceLocation("block.piston.extend")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The item is dropped only in a ServerLevel; m_32010_(10) is applied to it before it
			// is added with m_7967_.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, pojemnik);
				entityToSpawn.m_32010_((int) 10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
