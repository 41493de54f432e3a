/*
 * Runs each tick while the Barret .50 is held. When the player's reload_bool flag is set, it
 * clears the flag. If the item type has no active cooldown, it then moves ammo items from the
 * inventory into the stack's "amunicja" tag up to 10, renames the stack to show the count, plays a
 * reload sound and starts a 100-tick cooldown. A reload request that arrives during the cooldown
 * is cleared without reloading. Every call then writes an "Ammo: n/10" string into the player
 * capability and shows an action-bar message chosen by the capability's predkosc value.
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
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.network.SelvolorModVariables;

public class Barret50ItemInHandTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack each = ItemStack.f_41583_;
		double cooldown = 0;
		// orElse supplies a fresh default PlayerVariables when the capability is absent, so the
		// flag read never fails; reload_bool is then read from that default.
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).reload_bool) {
			{
				boolean _setval = false;
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.reload_bool = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The cooldown percent is a fraction in 0..1 scaled by 100, and non-players get 0. For
			// them the ammo loop below cannot run, because its inventory check needs a Player.
			cooldown = ((entity instanceof Player _plr ? _plr.m_36335_().m_41521_(itemstack.m_41720_(), 0) : 0) * 100);
			if (cooldown == 0) {
				// Each pass removes one ammo item from the inventory and adds one round to the
				// tag. The loop stops when the inventory has none left or the tag reaches 10.
				// Example: with 7 rounds and 5 ammo items in the inventory, it takes 3 items,
				// leaving 10 rounds and 2 items.
				while (((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack((ItemLike) SelvolorModItems.BARRET_50AMMO.get())) : false)) && (itemstack.m_41784_().m_128459_("amunicja") < 10)) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new ItemStack((ItemLike) SelvolorModItems.BARRET_50AMMO.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					itemstack.m_41784_().m_128347_("amunicja", (itemstack.m_41784_().m_128459_("amunicja") + 1));
					if (itemstack.m_41784_().m_128459_("amunicja") == 10) {
						break;
					}
				}
				each = itemstack;
				// The name colour depends on the "mod" tag: 1 picks the gold formatting code, any
				// other value the light purple one. The "##" pattern prints whole numbers, e.g.
				// "Barret .50(10/10)".
				each.m_41714_(Component.m_237113_(((itemstack.m_41784_().m_128459_("mod") == 1 ? "\u00A76" : "\u00A7d")) + "Barret .50" + "(" + new DecimalFormat("##").format(each.m_41784_().m_128459_("amunicja")) + "/" + new DecimalFormat("##").format(10) + ")"));
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = each;
					// The stack is forced to count 1 and written back into the main hand, then the
					// inventory is marked changed.
					_setstack.m_41764_((int) 1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				{
					// The sound plays at the given position at volume 1 and pitch 1, only when the
					// world is not client side.
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:barret_przeladowanie")), SoundSource.NEUTRAL, (float) 1, (float) 1);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:barret_przeladowanie")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
						}
					}
				}
				// The 100-tick cooldown applies to the whole item type and blocks the next reload
				// until the percent above is back to 0.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) 100);
			}
		}
		{
			// This runs on every call whether or not a reload happened, so the capability string
			// follows the "amunicja" tag each tick, whatever changed it.
			String _setval = ("Ammo: " + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("amunicja"))) + "/" + new DecimalFormat("##").format(10);
			entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.infor_bron_string = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Shown only from the server, on the action bar: predkosc above 2 gives "[...]", while 2
		// or less gives "[]".
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).predkosc > 2) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("[...]"), (true));
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("[]"), (true));
		}
	}
}
