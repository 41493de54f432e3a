/*
 * Runs while a MINIGUNOFF stack is held. Each call applies a short slowness effect to the holder.
 * It publishes an "Ammo:" string into infor_bron_string, and puts "[...]" or "[]" on the action
 * bar depending on the predkosc player variable. When the main hand holds MINIGUNOFF, an
 * accumulator in the off hand moves one unit of "energia" into it per call, up to below 2500. Ammo
 * items in the off hand are also used up one per call, each adding one "amunicja" up to 1000, with
 * a loading sound every fourth round.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.network.SelvolorModVariables;

public class MinigunoffItemInHandTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The effect lasts 3 ticks at amplifier 1, with no ambient flag and no particles.
		// Reapplying it each call keeps the holder slowed for as long as the item stays in hand.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 3, 1, false, false));
		{
			SelvolorModVariables.PlayerVariables _vars = entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables());
			// This reads the itemstack argument, not the main hand, so the ammo text follows
			// whichever stack triggered the call.
			_vars.infor_bron_string = "Ammo: " + new java.text.DecimalFormat("##").format(itemstack.getOrCreateTag().getDouble("amunicja"));
			_vars.syncPlayerVariables(entity);
		}
		// Only values strictly above 2 give "[...]", so exactly 2 shows "[]". The message is sent
		// only on the server, and the true flag places it on the action bar.
		if (((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).predkosc) > 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("[...]"), true);
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("[]"), true);
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == SelvolorModItems.MINIGUNOFF.get()) {
			// The main hand is checked again because the itemstack argument may be the off-hand
			// stack. The cap here is below 2500: a gun at 2499 still charges to 2500, then stops.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == SelvolorModItems.ACCUMULATOR.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("energia") > 0
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("energia") < 2500) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("energia") - 1;
					(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("energia", _setval);
				}
				{
					double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
							.getOrCreateTag().getDouble("energia") + 1;
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("energia", _setval);
				}
			}
			// The off-hand ammo item must match, and the gun must hold less than 1000. At 999 one
			// more round is added, giving 1000.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == SelvolorModItems.MINIGUNAMMO.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("amunicja") < 1000) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
							.getOrCreateTag().getDouble("amunicja") + 1;
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("amunicja", _setval);
				}
				if (entity instanceof LivingEntity _entity) {
					// Replaces the off-hand stack with a copy one smaller, so five ammo items
					// become four. setChanged marks the player inventory as modified after the
					// swap.
					ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).copy();
					_setstack.setCount((int) ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getCount() - 1));
					_entity.setItemInHand(InteractionHand.OFF_HAND,_setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				// The remainder is taken after the increment, so the sound plays when the new
				// total is a multiple of 4: loading 7 to 8 plays it, while 8 to 9 does not.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("amunicja") % 4) == 0) {
					if (!world.isClientSide() && world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// The sound volume comes from the map variable numer_seryjny, with
							// pitch fixed at 1. A null player argument makes the sound audible to
							// every nearby player.
							_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
									(SoundEvent) BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("selvolor:minigun_wkladanie")), SoundSource.NEUTRAL,
									(float) SelvolorModVariables.MapVariables.get(world).numer_seryjny, 1);
						} else {
							_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
									(SoundEvent) BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("selvolor:minigun_wkladanie")), SoundSource.NEUTRAL,
									(float) SelvolorModVariables.MapVariables.get(world).numer_seryjny, 1, false);
						}
					}
				}
			}
		}
	}
}
