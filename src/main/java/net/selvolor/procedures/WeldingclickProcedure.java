/*
 * Repairs a vehicle when a player right-clicks it. The main-hand item must be the welding torch
 * with "energia" above 0, and the target must be a HullEntity, LeopardkadlubEntity or HeliEntity
 * whose "zniszczenia" is above 0. A repair adds 1 health, sends two particle bursts on a server
 * level, spends one energy point and lowers "zniszczenia", never below 0. The player then gets a
 * durability readout measured against that vehicle type's fixed maximum.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.selvolor.entity.HeliEntity;
import net.selvolor.entity.HullEntity;
import net.selvolor.entity.LeopardkadlubEntity;
import net.selvolor.init.SelvolorModItems;

@Mod.EventBusSubscriber
public class WeldingclickProcedure {
	/**
	 * The event can fire once for each hand; only the call whose hand equals the player's
	 * used-item hand continues.
	 */
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		if (event.getHand() != event.getEntity().m_7655_()) {
			return;
		}
		execute(event, event.getLevel(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event, which pass null; the body never reads the event.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The same torch and energy test is repeated in each of the three blocks; they differ only
		// in the target type, the amount repaired and the maximum shown.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.WELDINGTORCH.get()
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("energia") > 0 && entity instanceof HullEntity
				&& entity.getPersistentData().m_128459_("zniszczenia") > 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEntGetHealth ? _livEntGetHealth.m_21223_() : -1) + 1));
			// 100 and 20 particles are spread 3 blocks along x only, with speed 0.025, and only
			// when the world is a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 100, 3, 0, 0, 0.025);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175830_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 20, 3, 0, 0, 0.025);
			{
				// Each repair costs one "energia" point, so a torch holding 700 allows 700
				// repairs.
				double _setval = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("energia")
						- 1;
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("energia", _setval);
			}
			// Hulls lose 20 damage per click: 50 becomes 30 and shows 2000 - 30 = 1970, while 10
			// is clamped to 0 by Math.max.
			entity.getPersistentData().m_128347_("zniszczenia", Math.max(0, entity.getPersistentData().m_128459_("zniszczenia") - 20));
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						"Durability: " + new DecimalFormat("##").format((2000 - entity.getPersistentData().m_128459_("zniszczenia")))),
						true);
		}
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.WELDINGTORCH.get()
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("energia") > 0
				&& entity instanceof LeopardkadlubEntity && entity.getPersistentData().m_128459_("zniszczenia") > 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEntGetHealth ? _livEntGetHealth.m_21223_() : -1) + 1));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 100, 3, 0, 0, 0.025);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175830_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 20, 3, 0, 0, 0.025);
			{
				double _setval = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("energia")
						- 1;
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("energia", _setval);
			}
			// Leopard hulls lose 60 per click against a maximum of 6000: 100 becomes 40 and shows
			// 5960.
			entity.getPersistentData().m_128347_("zniszczenia", Math.max(0, entity.getPersistentData().m_128459_("zniszczenia") - 60));
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						"Durability: " + new DecimalFormat("##").format((6000 - entity.getPersistentData().m_128459_("zniszczenia")))),
						true);
		}
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.WELDINGTORCH.get()
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("energia") > 0 && entity instanceof HeliEntity
				&& entity.getPersistentData().m_128459_("zniszczenia") > 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEntGetHealth ? _livEntGetHealth.m_21223_() : -1) + 1));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 100, 3, 0, 0, 0.025);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175830_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 20, 3, 0, 0, 0.025);
			{
				double _setval = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("energia")
						- 1;
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("energia", _setval);
			}
			// Helicopters lose 60 per click against a maximum of 2300: 70 becomes 10 and shows
			// 2290.
			entity.getPersistentData().m_128347_("zniszczenia", Math.max(0, entity.getPersistentData().m_128459_("zniszczenia") - 60));
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						"Durability: " + new DecimalFormat("##").format((2300 - entity.getPersistentData().m_128459_("zniszczenia")))),
						true);
		}
	}
}
