/*
 * Reloads the held gun stack on request and refreshes per-player display state on every call. When
 * the player variable reload_bool is set it clears it, and if the m_36335_ value for the item
 * reads zero it moves EAGLEAMMO items from the inventory into "amunicja" one by one up to 7,
 * renames the stack, plays a reload sound and sets that value to 70 minus "magazynek". It then
 * writes "Ammo: n/7" into infor_bron_string and sends "[...]" or "[]" to the player, depending on
 * whether predkosc is above 6.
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

public class EagletickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack a = ItemStack.f_41583_;
		// The flag is cleared even when the reload is refused below, so a request made while
		// waiting is dropped, not kept for later.
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).reload_bool) {
			{
				boolean _bool = false;
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.reload_bool = _bool;
					capability.syncPlayerVariables(entity);
				});
			}
			// The value times 100 must be exactly 0; any remaining fraction blocks the reload, and
			// a non-player entity always passes as 0.
			if ((entity instanceof Player _player ? _player.m_36335_().m_41521_(itemstack.m_41720_(), 0) * 100 : 0) == 0) {
				// move ammo from the inventory into the magazine, up to 7 rounds
				while (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(SelvolorModItems.EAGLEAMMO.get())) : false)
						&& itemstack.m_41784_().m_128459_("amunicja") < 7)) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(SelvolorModItems.EAGLEAMMO.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					itemstack.m_41784_().m_128347_("amunicja", (itemstack.m_41784_().m_128459_("amunicja") + 1));
					if (itemstack.m_41784_().m_128459_("amunicja") == 7) {
						break;
					}
				}
				a = itemstack;
				a.m_41714_((Component.m_237113_((a.m_41784_().m_128459_("mod") == 1 ? "§6" : "§f") + "Desert Eagle("
						+ new DecimalFormat("##").format(a.m_41784_().m_128459_("amunicja")) + "/7)")));
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = a;
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:deagle_przeladowanie")), SoundSource.NEUTRAL, 0.5f, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:deagle_przeladowanie")), SoundSource.NEUTRAL, 0.5f, 1, false);
					}
				}
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (70 - itemstack.m_41784_().m_128459_("magazynek")));
			}
		}
		// Runs on every call, reload or not, and syncs the variables so the stored text follows
		// the round count after shots as well.
		String c = "Ammo: " + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("amunicja")) + "/" + new DecimalFormat("##").format(7);
		{
			String _setval = c;
			entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.infor_bron_string = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Uses the same predkosc threshold of 6 as the extra recoil in EagleclickProcedure.
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).predkosc > 6) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("[...]"), true);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("[]"), true);
		}
	}
}
