/*
 * Runs each tick while the minigun is held. When the main-hand stack's "energia" tag is zero or
 * below, it swaps that stack for a MINIGUNOFF item that carries over the weapon's numeric tags. It
 * then slows the holder on the server, writes the ammo text to the player-variables capability,
 * and shows an action-bar indicator chosen by "predkosc".
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.network.SelvolorModVariables;

public class MinigunonItemInHandTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack przed = ItemStack.f_41583_;
		ItemStack przed3 = ItemStack.f_41583_;
		przed = entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_;
		// A missing tag reads as 0, so a stack with no "energia" tag is switched off too. Only the
		// tags listed below are copied, so any other data on the old stack does not reach the new
		// one.
		if (przed.m_41784_().m_128459_("energia") <= 0) {
			przed3 = new ItemStack(SelvolorModItems.MINIGUNOFF.get());
			(przed3).m_41784_().m_128347_("amunicja", (przed).m_41784_().m_128459_("amunicja"));
			(przed3).m_41784_().m_128347_("energia", (przed).m_41784_().m_128459_("energia"));
			(przed3).m_41784_().m_128347_("uszkodzenia", (przed).m_41784_().m_128459_("uszkodzenia"));
			(przed3).m_41784_().m_128347_("zamek", (przed).m_41784_().m_128459_("zamek"));
			(przed3).m_41784_().m_128347_("lufa", (przed).m_41784_().m_128459_("lufa"));
			(przed3).m_41784_().m_128347_("magazynek", (przed).m_41784_().m_128459_("magazynek"));
			(przed3).m_41784_().m_128347_("num", (przed).m_41784_().m_128459_("num"));
			(przed3).m_41784_().m_128347_("mod", (przed).m_41784_().m_128459_("mod"));
			(przed3).m_41714_(Component.m_237113_((((przed3).m_41784_().m_128459_("mod") == 1 ? "\u00A76" : "\u00A7d") + "Minigun")));
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = (przed3);
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
		// The effect lasts 2 ticks at amplifier 1 and is not ambient or visible, so re-adding it
		// every tick keeps the holder slowed only while this procedure keeps running.
		if (entity instanceof LivingEntity && !entity.m_9236_().m_5776_())
			((LivingEntity) entity).m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2

					, 1, false, false));
		{
			// Ammo comes from the itemstack argument rather than the main-hand stack checked
			// above; the "##" format prints whole numbers, e.g. 12.0 shows as "Ammo: 12".
			String _setval = "Ammo: " + (new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("amunicja")));
			entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.infor_bron_string = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// An entity without the capability falls back to a fresh PlayerVariables default. Above 2
		// the action bar shows "[...]", otherwise "[]".
		if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).predkosc > 2) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("[...]")), (true));
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("[]")), (true));
		}
	}
}
