/*
 * Reloads the held AA12 stack when the player's reload flag is set and the item has no cooldown
 * left. It moves BUCKSHOT items one at a time into the stack's "amunicja" count, renames the
 * stack, plays the reload sound and starts a cooldown. On every call it also writes an "Ammo:
 * n/20" line into the player-variables capability. It then shows "[...]" or "[]" on the action
 * bar, depending on whether "predkosc" is above 5.
 */
package net.selvolor.procedures;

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

public class Aa12ItemInHandTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack _setstack = ItemStack.f_41583_;
		// The flag is cleared at once, even when the cooldown check below fails, so one request
		// gives at most one reload attempt. A missing capability falls back to default variables.
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).reload_bool == true) {
			{
				boolean _setval = false;
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.reload_bool = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Cooldown percent times 100 is zero only when no cooldown remains. A non-player
			// entity counts as zero.
			if ((entity instanceof Player _plr ? _plr.m_36335_().m_41521_(itemstack.m_41720_(), 0) : 0) * 100 == 0) {
				// Each pass removes one BUCKSHOT and adds one round, stopping when none are left
				// or the count reaches 20. For example, 17 rounds with 10 buckshot ends at 20
				// after taking 3.
				while (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(new ItemStack(SelvolorModItems.BUCKSHOT.get())) && itemstack.m_41784_().m_128459_("amunicja") < 20) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(SelvolorModItems.BUCKSHOT.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					itemstack.m_41784_().m_128347_("amunicja", itemstack.m_41784_().m_128459_("amunicja") + 1);
					if (itemstack.m_41784_().m_128459_("amunicja") == 30) {
						break;
					}
				}
				_setstack = itemstack;
				// The name colour depends on "mod": code 6 when it is 1, otherwise d.
				// DecimalFormat("##") renders 20.0 as 20.
				_setstack.m_41714_(Component.m_237113_((_setstack.m_41784_().m_128459_("mod") == 1 ? "\u00A76" : "\u00A7d") + "AA12" + "("
						+ new java.text.DecimalFormat("##").format(_setstack.m_41784_().m_128459_("amunicja")) + "/20)"));
				// The renamed stack is put back in the main hand with count 1, and the inventory
				// is marked changed.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack_f_c0 = _setstack;
					_setstack_f_c0.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack_f_c0);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_((x), y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:aa12_reload")),
								SoundSource.NEUTRAL, (float) 0.5, 1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:aa12_reload")), SoundSource.NEUTRAL, (float) 0.5, 1,
								false);
					}
				}
				// The reload cooldown in ticks is 60 minus "magazynek"; for example, magazynek 15
				// gives 45.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (60 - itemstack.m_41784_().m_128459_("magazynek")));
			}
		}
		{
			// This runs whether or not a reload happened, so the shown ammo line follows the tag
			// on every call.
			String _setval = "Ammo: " + new java.text.DecimalFormat("##").format(itemstack.m_41784_().m_128459_("amunicja")) + "/" + new java.text.DecimalFormat("##").format(20);
			entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.infor_bron_string = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The action bar text is sent only from the server side, and only to players.
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).predkosc > 5) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("[...]"), true);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("[]"), true);
		}
	}
}
