/*
 * Handles the held pistol item: when the player's capability flag reload_bool is set, it clears
 * the flag and, if the item's cooldown reads zero, moves GLOCKAMMO items from the inventory into
 * the stack's "amunicja" count up to 17. It then renames the stack, puts it in the main hand,
 * plays the reload sound and starts a new cooldown. Every call, reload or not, also writes an
 * "Ammo: n/17" text into the synced capability and sends one of two bracket messages chosen by
 * predkosc.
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

public class GlocktickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Starts as f_41583_ and is only replaced inside the reload branch, where it is pointed at
		// itemstack.
		ItemStack slot_temp_Item = ItemStack.f_41583_;
		// The flag is cleared before the cooldown check, so a reload requested while the cooldown
		// is still running is dropped rather than kept for later.
		if ((((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).reload_bool) == true)) {
			{
				boolean _setval = false;
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.reload_bool = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// reload only once the item cooldown has run out
			if ((entity instanceof Player _plr ? _plr.m_36335_().m_41521_(itemstack.m_41720_(), 0f) * 100 : 0) == 0) {
				// Each pass takes one GLOCKAMMO item and adds one round, stopping when no ammo
				// item is left or the count reaches 17. Example: amunicja 12 with 10 ammo items
				// gives 5 passes, ending at 17 with 5 items still in the inventory.
				while (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(SelvolorModItems.GLOCKAMMO.get())) : false)) && (itemstack.m_41784_().m_128459_("amunicja") < 17)) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(SelvolorModItems.GLOCKAMMO.get());
						// The predicate compares by item only, so any stack holding the ammo item
						// can supply the removed unit.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					itemstack.m_41784_().m_128347_("amunicja", (itemstack.m_41784_().m_128459_("amunicja") + 1));
					if (itemstack.m_41784_().m_128459_("amunicja") == 17) {
						break;
					}
				}
				// slot_temp_Item is the same object as itemstack, so the rename and count change
				// below act on the stack passed in.
				slot_temp_Item = itemstack;
				// DecimalFormat("##") drops the fraction of the stored double, giving a name such
				// as "Glock 17(12/17)"; mod == 1 picks the first of the two formatting prefixes.
				slot_temp_Item.m_41714_(Component.m_237113_((slot_temp_Item.m_41784_().m_128459_("mod") == 1 ? "\u00a76" : "\u00a7a") + "Glock 17" + "(" + new DecimalFormat("##").format(slot_temp_Item.m_41784_().m_128459_("amunicja")) + "/" + 17 + ")"));
				if (entity instanceof LivingEntity _entSetItem) {
					ItemStack _setstack = slot_temp_Item;
					_setstack.m_41764_(1);
					// The stack is put in the main hand whichever hand it was in before.
					_entSetItem.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entSetItem instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				// The reload sound is played only where world.m_5776_() is false, at volume-like
				// argument 0.5 and 1.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:glock_reload")), SoundSource.NEUTRAL, (float) 0.5, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:glock_reload")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
					}
				}
				// Cooldown length is 45 minus the stack's "magazynek" value, truncated to int;
				// magazynek 15 gives 30.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (45 - itemstack.m_41784_().m_128459_("magazynek")));
			}
		}
		// Rebuilt on every call, so the synced text follows the current count even without a
		// reload, e.g. "Ammo: 12/17".
		String infor_bron_text = "Ammo: " + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("amunicja")) + "/" + new DecimalFormat("##").format(17);
		entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.infor_bron_string = infor_bron_text;
			capability.syncPlayerVariables(entity);
		});
		// predkosc above 6 sends "[...]"; any other value, including exactly 6, sends "[]". Either
		// message goes out only where the player's level reports m_5776_() as false.
		if ((((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).predkosc) > 6)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("[...]"), (true));
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("[]"), (true));
		}
	}
}
