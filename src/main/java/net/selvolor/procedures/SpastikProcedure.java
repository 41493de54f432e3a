/*
 * Handles one shotgun reload step and refreshes the ammo display. A pending reload_bool flag in
 * the player-variables capability is cleared first. Then, if the item's cooldown is zero, one
 * BUCKSHOT is moved from the inventory into the "amunicja" count, up to 7. A reload sound and a
 * 10-tick cooldown follow, and the item is renamed to show the count. On every call, whether or
 * not a reload was pending, the "Ammo" text is written to the capability and a status message is
 * chosen from the predkosc value.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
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

public class SpastikProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack itemStack3 = ItemStack.f_41583_;
		// When the capability is absent, orElse supplies a fresh PlayerVariables, so the flag's
		// default value decides this case.
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).reload_bool) {
			{
				boolean _setval = false;
				// The flag is cleared before the cooldown check, so one request leads to at most
				// one loading attempt, even when the check fails and nothing loads.
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.reload_bool = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The cooldown fraction times 100 must be exactly 0. A non-player gives 0 here and
			// passes, but loading below still needs a Player.
			if ((entity instanceof Player _plrCldRem1 ? _plrCldRem1.m_36335_().m_41521_(itemstack.m_41720_(), 0f) * 100 : 0) == 0) {
				// One shell per call, capped at 7. At 6 loaded, one more brings it to 7. At 7
				// nothing loads, but the name is still rebuilt below.
				if (entity instanceof Player _playerHasItem && (_playerHasItem.m_150109_().m_36063_(new ItemStack(SelvolorModItems.BUCKSHOT.get()))
						&& itemstack.m_41784_().m_128459_("amunicja") < 7)) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(SelvolorModItems.BUCKSHOT.get());
						// Removes one inventory item matching BUCKSHOT by item type alone, which
						// happens before the count goes up.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					itemstack.m_41784_().m_128347_("amunicja", itemstack.m_41784_().m_128459_("amunicja") + 1);
					// The sound is played only when the world is not client side.
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:spas_reload")), SoundSource.NEUTRAL, 0.5f, 1);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:spas_reload")),
									SoundSource.NEUTRAL, 0.5f, 1, false);
						}
					}
					// The 10-tick cooldown makes the zero-cooldown check fail until it runs out,
					// which spaces out repeated loads.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), 10);
				}
				itemStack3 = itemstack;
				// The name's colour prefix depends on whether "mod" equals 1. With 3 shells
				// loaded, the text after the prefix reads "Spas12(3/7)".
				itemStack3.m_41714_(Component.m_237113_(((itemStack3.m_41784_().m_128459_("mod")) == 1 ? "\u00A76" : "\u00A7d") + "Spas12" + "(" + new DecimalFormat("##").format(itemStack3.m_41784_().m_128459_("amunicja")) + "/"
						+ 7 + ")"));
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = itemStack3;
					// The renamed stack is forced to count 1 and put in the main hand. This
					// happens whenever the cooldown check passed, even if no shell was loaded.
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
		}
		{
			// Refreshed on every call and synced through the capability, so the display follows
			// the current count.
			String _setval = "Ammo: " + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("amunicja")) + "/" + new DecimalFormat("##").format(7);
			entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.infor_bron_string = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// A predkosc above 5 shows "[...]"; any other value, including a missing capability's
		// fresh default, shows "[]". The message is sent only when the player's level is not
		// client side.
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).predkosc > 5) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("[...]"), true);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("[]"), true);
		}
	}
}
