/*
 * Handles reloading and the ammo display for the double-barrel on each call. When the capability's
 * reload_bool is set and the item is off cooldown, it loads shells from the player's inventory up
 * to 2, then renames and re-equips the stack. It also plays a sound and starts a cooldown that
 * shortens as magazynek grows. Every call publishes "Ammo: n/2" to infor_bron_string and shows an
 * action-bar marker driven by predkosc.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.network.SelvolorModVariables;

public class DwururkatikProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack _setstack = ItemStack.f_41583_;
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).reload_bool) {
			{
				// reload_bool is cleared before the cooldown test, so a request made while the
				// item is cooling down is dropped, not queued.
				boolean _setval = false;
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.reload_bool = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// A cooldown percent of 0 means the item is ready. A non-player entity also reads 0
			// and passes this test.
			if ((((entity instanceof Player _plrCldCheck1) ? _plrCldCheck1.m_36335_().m_41521_(itemstack.m_41720_(), 0.0f) * 100.0f : 0) == 0)) {
				// Shells are loaded one per pass until the player runs out or amunicja reaches 2.
				// For example, with amunicja 0 and five shells, two are taken; with a single
				// shell, amunicja ends at 1.
				while ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(SelvolorModItems.DOUBLEBARRELAMMO.get())) : false) && itemstack.m_41784_().m_128459_("amunicja") < 2) {
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(i -> new ItemStack(SelvolorModItems.DOUBLEBARRELAMMO.get()).m_41720_() == i.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					{
						ItemStack _ist = itemstack;
						_ist.m_41784_().m_128347_("amunicja", (itemstack.m_41784_().m_128459_("amunicja") + 1));
					}
					if (itemstack.m_41784_().m_128459_("amunicja") == 2)
						break;
				}
				_setstack = itemstack;
				_setstack.m_41714_(Component.m_237113_(
						((_setstack.m_41784_().m_128459_("mod") == 1) ? "\u00A76" : "\u00A7b") + "Double-Barrel Shotgun(" + new DecimalFormat("##").format(_setstack.m_41784_().m_128459_("amunicja")) + "/2)"));
				if (entity instanceof LivingEntity _entity) {
					ItemStack _handstack = _setstack;
					_handstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _handstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:doublebarrel_shoot"))), SoundSource.NEUTRAL, 0.5f, 1);
						} else {
							_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:doublebarrel_shoot"))), SoundSource.NEUTRAL, 0.5f, 1, false);
						}
					}
				}
				// The reload cooldown in ticks is 180 − 3 × magazynek, so magazynek 10 gives 150,
				// the same figure the tooltip shows as RLD.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (180 - (itemstack.m_41784_().m_128459_("magazynek") * 3)));
			}
		}
		{
			// This is rebuilt on every call, not only after a reload, so the readout also follows
			// shots fired by the click procedure.
			String _setval = (("Ammo: " + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("amunicja")) + "/") + new DecimalFormat("##").format(2));
			entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.infor_bron_string = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// predkosc above 2 is the same threshold that adds extra recoil when firing. The marker
		// goes to the action bar on the server side only.
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).predkosc > 2) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("[...]"), true);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("[]"), true);
		}
	}
}
