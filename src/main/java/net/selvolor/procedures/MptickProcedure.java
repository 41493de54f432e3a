/*
 * Runs the MP40 tick. When the player's "reload_bool" variable is set and the item has no
 * cooldown, it moves MP_40AMMO items from the inventory into the gun's "amunicja" tag one at a
 * time, up to 32. After that it renames the stack, puts it back in the main hand, plays the reload
 * sound and starts a cooldown. On every call it writes the ammo text and sets an action-bar
 * indicator from "predkosc".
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

public class MptickProcedure {
	@SuppressWarnings("removal")
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack przed = ItemStack.f_41583_;
		// The flag is cleared before the cooldown check, so a reload requested during a cooldown
		// is dropped rather than queued.
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).reload_bool) {
			{
				boolean _setval = (boolean) false;
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.reload_bool = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Cooldown percent times 100 is zero only when no cooldown is active. Non-players read
			// as 0 and pass, but the loop below needs a Player.
			if (((entity instanceof Player _player ? _player.m_36335_().m_41521_(itemstack.m_41720_(), 0) * 100 : 0) == 0)) {
				// Each pass removes one ammo item and adds one round. For example, 5 items with 30
				// rounds loaded leave 3 items and 32 rounds.
				while ((entity instanceof Player _inv && _inv.m_150109_().m_36063_(new ItemStack(SelvolorModItems.MP_40AMMO.get()))) && ((itemstack.m_41784_().m_128459_("amunicja")) < 32)) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(SelvolorModItems.MP_40AMMO.get()).m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
					(itemstack).m_41784_().m_128347_("amunicja", (itemstack.m_41784_().m_128459_("amunicja") + 1));
					if ((itemstack.m_41784_().m_128459_("amunicja")) == 32) {
						break;
					}
				}
				// przed is the same stack object as itemstack, so the rename applies to the held
				// gun. The name shows loaded over maximum rounds, e.g. Mp40(32/32).
				przed = itemstack;
				(przed).m_41714_(Component.m_237113_((((przed).m_41784_().m_128459_("mod") == 1 ? "\u00A76" : "\u00A7e") + "Mp40(" + (new DecimalFormat("##").format((przed).m_41784_().m_128459_("amunicja")) + "/" + (new DecimalFormat("##").format(32)) + ")"))));
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = (przed);
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:mp40_reload")), SoundSource.NEUTRAL, (float) 0.5, 1);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:mp40_reload")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
						}
					}
				}
				{
					// The cooldown runs for 60 minus "magazynek" ticks, e.g. 20 gives 40 ticks. It
					// also blocks the next reload through the check above.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (60 - itemstack.m_41784_().m_128459_("magazynek")));
				}
			}
		}
		String _setval = "Ammo: " + (new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("amunicja")) + "/" + (new DecimalFormat("##").format(32)));
		entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.infor_bron_string = _setval;
			capability.syncPlayerVariables(entity);
		});
		// The threshold here is 5: above it the action bar shows "[...]", otherwise "[]".
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).predkosc > 5) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("[...]")), (true));
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("[]")), (true));
		}
	}
}
