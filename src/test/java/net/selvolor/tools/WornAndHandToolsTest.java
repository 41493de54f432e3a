/*
 * Tests hand-held and worn items: the plasma lighter switching by sneak-use and going out when
 * empty, the MRE feeding its eater and leaving its package, the full heavy suit slowing its
 * wearer, and the tank crew suit drawn with its own models. Each test starts its own Host, and
 * drawnBy gives the reference draw count for given model parts.
 */
package net.selvolor.tools;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.host.Host;
import net.selvolor.client.model.ModelhelmofonCzolgisty;
import net.selvolor.client.model.Modelkurtka_czolgisty;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;
import org.junit.jupiter.api.Test;

class WornAndHandToolsTest {
	@Test
	void sneakUseSwitchesThePlasmaLighterOnAndOff() {
		Host host = Host.start();
		ItemStack off = new ItemStack(SelvolorModItems.PLASMALIGHTEROFF.get());
		off.getOrCreateTag().putDouble("energia1", 50);
		host.hold(off);
		// A plain use does not switch the lighter; only a sneaking use does.
		host.useItem(InteractionHand.MAIN_HAND);
		assertEquals(SelvolorModItems.PLASMALIGHTEROFF.get(), host.player.getMainHandItem().getItem());
		host.player.setShiftKeyDown(true);
		host.syncClient();
		host.useItem(InteractionHand.MAIN_HAND);
		assertEquals(SelvolorModItems.PLASMALIGHTERON.get(), host.player.getMainHandItem().getItem());
		// The energia1 value of 50 carries across each switch between the two items.
		assertEquals(50, host.player.getMainHandItem().getTag().getDouble("energia1"));
		host.tick();
		host.useItem(InteractionHand.MAIN_HAND);
		assertEquals(SelvolorModItems.PLASMALIGHTEROFF.get(), host.player.getMainHandItem().getItem());
		assertEquals(50, host.player.getMainHandItem().getTag().getDouble("energia1"));
	}

	@Test
	void anEmptyLighterGoesOut() {
		Host host = Host.start();
		// This stack has no tag at all, and a single tick turns the lit item into the off one.
		host.hold(new ItemStack(SelvolorModItems.PLASMALIGHTERON.get()));
		host.tick();
		assertEquals(SelvolorModItems.PLASMALIGHTEROFF.get(), host.player.getMainHandItem().getItem());
	}

	@Test
	void eatingAnMreFillsHungerThenLeavesItsPackage() {
		Host host = Host.start();
		host.player.getFoodData().setFoodLevel(0);
		host.hold(new ItemStack(SelvolorModItems.MRE.get()));
		host.useItem(InteractionHand.MAIN_HAND);
		host.tick(20);
		// At 20 ticks no package has appeared yet, so eating takes longer than 20 ticks and
		// finishes by 40.
		assertEquals(0, host.player.getInventory().countItem(SelvolorModItems.EMERGENCYPACKAGE.get()));
		host.tick(20);
		// One MRE takes hunger from 0 to the full 20.
		assertEquals(20, host.player.getFoodData().getFoodLevel());
		assertEquals(0, host.player.getInventory().countItem(SelvolorModItems.MRE.get()));
		assertEquals(1, host.player.getInventory().countItem(SelvolorModItems.EMERGENCYPACKAGE.get()));
	}

	@Test
	void theWholeHeavySuitSlowsItsWearer() {
		Host host = Host.start();
		host.player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(SelvolorModItems.HEAVYSUIT_HELMET.get()));
		host.player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(SelvolorModItems.HEAVYSUIT_CHESTPLATE.get()));
		host.player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(SelvolorModItems.HEAVYSUIT_LEGGINGS.get()));
		host.player.setItemSlot(EquipmentSlot.FEET, new ItemStack(SelvolorModItems.HEAVYSUIT_BOOTS.get()));
		for (int i = 0; i < 3; i++) {
			host.tick();
			// Amplifier 1 is Slowness II, checked on three ticks in a row.
			assertEquals(1, host.player.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());
		}
		host.player.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
		host.tick(2);
		// With one piece missing, here the boots, the effect is gone within two ticks.
		assertFalse(host.player.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
	}

	@Test
	void theTankCrewSuitIsDrawnWithItsOwnModels() {
		Host host = Host.start();
		// The Leopard turret is used as the wearer, cast to LivingEntity so it has armour slots.
		LivingEntity turret = (LivingEntity) SelvolorModEntities.LEOPARDWIEZA.get().spawn(host.level, new BlockPos(4, 64, 4), MobSpawnType.MOB_SUMMONED);
		turret.setItemSlot(EquipmentSlot.HEAD, new ItemStack(SelvolorModItems.STROJCZOLGISTY_HELMET.get()));
		turret.setItemSlot(EquipmentSlot.CHEST, new ItemStack(SelvolorModItems.STROJCZOLGISTY_CHESTPLATE.get()));
		MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
		host.client.getEntityRenderDispatcher().render(turret, 0, 0, 0, 0, 0, new PoseStack(), buffer, 15728880);
		Map<RenderType, Integer> drawn = buffer.drawn();
		ModelhelmofonCzolgisty<?> helmet = new ModelhelmofonCzolgisty<>(host.client.getEntityModels().bakeLayer(ModelhelmofonCzolgisty.LAYER_LOCATION));
		Modelkurtka_czolgisty<?> jacket = new Modelkurtka_czolgisty<>(host.client.getEntityModels().bakeLayer(Modelkurtka_czolgisty.LAYER_LOCATION));
		// Each texture's count must equal what drawnBy gives for the matching parts: helmet.Head
		// alone for the helmet texture, and Body, RightArm and LeftArm together for the jacket.
		assertEquals(drawnBy(helmet.Head), drawn.get(RenderType.entityCutoutNoCull(new ResourceLocation("selvolor:textures/entities/helmofon_czolgisty.png"))));
		assertEquals(drawnBy(jacket.Body, jacket.RightArm, jacket.LeftArm), drawn.get(RenderType.entityCutoutNoCull(new ResourceLocation("selvolor:textures/entities/kurtka_czolgisty.png"))));
	}

	/**
	 * Renders the parts into a fresh buffer under one placeholder render type, with a fresh pose,
	 * overlay 0 and light 0, and returns that type's count.
	 */
	static int drawnBy(ModelPart... parts) {
		MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
		for (ModelPart part : parts)
			part.render(new PoseStack(), buffer.getBuffer(RenderType.entityCutoutNoCull(new ResourceLocation("selvolor:part"))), 0, 0);
		return buffer.drawn().values().iterator().next();
	}
}
