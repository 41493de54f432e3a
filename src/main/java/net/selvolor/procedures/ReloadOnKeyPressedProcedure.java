/*
 * Responds to the reload key according to the item in the entity's main hand; a non-living entity
 * counts as holding the empty stack, which matches nothing. Any of twelve firearms sets the reload
 * flag in the player-variables capability. Either minigun item is handed to WlaczwylaczProcedure.
 * OSZCZEP has three values in its item tag reset, gets a 5-tick cooldown and plays a bass note.
 * Each branch tests a different item, so at most one of them runs per key press.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.network.SelvolorModVariables;

public class ReloadOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The main-hand stack is read again for each of the twelve comparisons. Since each
		// comparison is against the item itself, any stack of these guns matches, whatever its
		// tag.
		if ((entity instanceof LivingEntity _livGetArmor ? _livGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.SPAS_12.get()
				|| (entity instanceof LivingEntity _livGetArmor ? _livGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.DOUBLEBARREL.get()
				|| (entity instanceof LivingEntity _livGetArmor ? _livGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.MP_40.get()
				|| (entity instanceof LivingEntity _livGetArmor ? _livGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.BARRET_50.get()
				|| (entity instanceof LivingEntity _livGetArmor ? _livGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.COLT_1911.get()
				|| (entity instanceof LivingEntity _livGetArmor ? _livGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.AK_47.get()
				|| (entity instanceof LivingEntity _livGetArmor ? _livGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.AA_12.get()
				|| (entity instanceof LivingEntity _livGetArmor ? _livGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.AWP.get()
				|| (entity instanceof LivingEntity _livGetArmor ? _livGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.M_4A_1.get()
				|| (entity instanceof LivingEntity _livGetArmor ? _livGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.THOMPSON_1.get()
				|| (entity instanceof LivingEntity _livGetArmor ? _livGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.GLOCK.get()
				|| (entity instanceof LivingEntity _livGetArmor ? _livGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.DEAGLE.get()) {
			{
				boolean _setval = true;
				// The flag is written only if the entity carries the player-variables capability;
				// otherwise nothing happens. Each write is followed by syncPlayerVariables on the
				// same entity.
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.reload_bool = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Both minigun items take the same path, so WlaczwylaczProcedure must itself decide which
		// state to switch to.
		if ((entity instanceof LivingEntity _livGetArmor ? _livGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.MINIGUNON.get()
				|| (entity instanceof LivingEntity _livGetArmor ? _livGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.MINIGUNOFF.get()) {
			WlaczwylaczProcedure.execute(world, x, y, z, entity);
		}
		// Fetching the tag creates it when it is missing, so all three writes always land on the
		// held stack: "found" becomes false, and "naprowadzanie" and "czas" become 0.
		if ((entity instanceof LivingEntity _livGetArmor ? _livGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.OSZCZEP.get()) {
			(entity instanceof LivingEntity _livGetArmor ? _livGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("found", false);
			(entity instanceof LivingEntity _livGetArmor ? _livGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("naprowadzanie", 0);
			(entity instanceof LivingEntity _livGetArmor ? _livGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("czas", 0);
			// Only players get the cooldown. It applies to the item type for 5 ticks, so every
			// OSZCZEP stack the player holds is blocked for that time.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _livGetArmor ? _livGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_(), 5);
			// The sound plays only on the server side, at x, y, z, at volume 1 and pitch 1.
			if (!world.m_5776_() && world instanceof Level) {
				if (!((Level) world).m_5776_()) {
					((Level) world).m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass")), SoundSource.NEUTRAL, 1, 1);
				} else {
					((Level) world).m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
