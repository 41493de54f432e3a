/*
 * Handles a pending reload and refreshes the colt's status. When the capability's reload_bool is
 * set, it is cleared; if the item's cooldown reads zero, rounds then move one at a time from
 * COLTAMMO items in the inventory into the stack's amunicja, up to 7. The stack is then renamed,
 * written back to the main hand, a reload sound plays and a cooldown of 60 − magazynek is set. On
 * every call, infor_bron_string is set to Ammo: n/7 and an overlay message reflects predkosc.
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

public class ColthandtikProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack colt1911 = ItemStack.f_41583_;
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables()))
				.reload_bool) {
			{
				// Clearing reload_bool before the cooldown test consumes the request even when the
				// cooldown blocks it, so another request is needed.
				boolean _setval = (false);
				entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.reload_bool = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The cooldown value is scaled by 100 and compared with zero; non-players read 0 and
			// pass.
			if ((entity instanceof Player _cap10 ? (_cap10.m_36335_().m_41521_(itemstack.m_41720_(), 0) * 100) : 0) == 0) {
				// Each pass removes one COLTAMMO item and adds one amunicja. With amunicja 3 and
				// 10 rounds carried, 4 rounds move and 6 stay behind; the break repeats the limit
				// of 7 inside the loop.
				while ((entity instanceof Player _plr11 && _plr11.m_150109_().m_36063_(new ItemStack(SelvolorModItems.COLTAMMO.get()))
						&& itemstack.m_41784_().m_128459_("amunicja") < 7)) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((ItemLike) SelvolorModItems.COLTAMMO.get());
						_player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
					}
					itemstack.m_41784_().m_128347_("amunicja", (itemstack.m_41784_().m_128459_("amunicja") + 1));
					if (itemstack.m_41784_().m_128459_("amunicja") == 7) {
						break;
					}
				}
				{
					ItemStack _setstack = itemstack;
					colt1911 = _setstack;
					colt1911.m_41714_(Component.m_237113_("" + ((colt1911.m_41784_().m_128459_("mod") == 1) ? "§6" : "§f") + "Colt1911" + "(" + new DecimalFormat("##").format(colt1911.m_41784_().m_128459_("amunicja")) + "/7)"));
				}
				if (entity instanceof LivingEntity _entity) {
					colt1911.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, (colt1911));
				}
				if (entity instanceof Player _player)
					_player.m_150109_().m_6596_();
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:colt_reload")), SoundSource.NEUTRAL, 0.5f, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:colt_reload")), SoundSource.NEUTRAL, 0.5f,
								1, false);
					}
				}
				// The reload cooldown is 60 − magazynek, for example 40 at magazynek 20.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (60 - itemstack.m_41784_().m_128459_("magazynek")));
			}
		}
		{
			// Rebuilt on every call, with or without a reload, so the displayed count also follows
			// shots, and synced through the capability.
			String _setval = ("Ammo: " + new DecimalFormat("##").format((itemstack).m_41784_().m_128459_("amunicja")) + "/" + new DecimalFormat("##").format(7));
			entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.infor_bron_string = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Passing true sends the text as an overlay message: "[...]" while predkosc exceeds 6, and
		// "[]" otherwise.
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables()))
				.predkosc > 6) {
			if (entity instanceof Player _player) {
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("[" + "..." + "]"), (true));
			}
		} else {
			if (entity instanceof Player _player) {
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("[" + "" + "]"), (true));
			}
		}
	}
}
