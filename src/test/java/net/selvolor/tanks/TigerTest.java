/*
 * Tests for the Tiger tank, the same way LeopardTest tests the Leopard, using its static spawn,
 * count, dropped and render helpers. The hull and turret are HullEntity and TurretEntity, and the
 * numbers differ: a 75-tick start, ±100 speed, 1.5° steering, a 2000 durability with 20-point
 * welds, and a fuel burn every 13 ticks. Each test starts its own Host, and the hull's persistent
 * data carries the shared state.
 */
package net.selvolor.tanks;

import static net.selvolor.tanks.LeopardTest.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.host.Host;
import net.selvolor.entity.ApcrrProjectileEntity;
import net.selvolor.entity.HullEntity;
import net.selvolor.entity.TurretEntity;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;

class TigerTest {
	Host host;
	HullEntity hull;
	TurretEntity turret;

	void crew() {
		host = Host.start();
		hull = spawn(host, SelvolorModEntities.HULL.get(), 64);
		turret = spawn(host, SelvolorModEntities.TURRET.get(), 66.5);
		host.tick();
		host.interact(turret);
		host.tick(2);
	}

	CompoundTag data() {
		return hull.getPersistentData();
	}

	void key(int key) {
		host.press(key);
		host.release(key);
	}

	@Test
	void assembleAndBoard() {
		host = Host.start();
		hull = spawn(host, SelvolorModEntities.HULL.get(), 64);
		turret = spawn(host, SelvolorModEntities.TURRET.get(), 66.5);
		host.tick();
		assertSame(hull, turret.getVehicle());
		host.interact(hull);
		assertFalse(host.player.isPassenger());
		host.interact(turret);
		assertSame(hull, host.player.getRootVehicle());
		host.tick();
		// The Tiger's hatch flag, DATA_wlaz_ostawrty, is set one tick after boarding.
		assertTrue(turret.getEntityData().get(TurretEntity.DATA_wlaz_ostawrty));
		assertTrue(render(host, turret).get(RenderType.entityCutoutNoCull(new ResourceLocation("selvolor:textures/entities/tiger1.png"))) > 0);
	}

	@Test
	void engineStartsAfter75Ticks() {
		crew();
		data().putDouble("benzyna", 10);
		key(GLFW.GLFW_KEY_K);
		// Starting takes 75 ticks: still off after 74, running on the 75th.
		host.tick(74);
		assertFalse(data().getBoolean("wlaczony"));
		host.tick();
		assertTrue(data().getBoolean("wlaczony"));
	}

	@Test
	void driveReverseAndSteer() {
		crew();
		data().putBoolean("wlaczony", true);
		data().putDouble("benzyna", 1000);
		host.press(GLFW.GLFW_KEY_W);
		host.tick(20);
		// Twenty ticks of W reach 100, and ten ticks after release the speed has fallen back to 0.
		assertEquals(100, data().getDouble("szybkosc"));
		host.release(GLFW.GLFW_KEY_W);
		host.tick(10);
		assertEquals(0, data().getDouble("szybkosc"));
		host.press(GLFW.GLFW_KEY_S);
		// Reverse falls 15 per tick and is capped at −100: the seventh step would be −105 and is
		// held at −100.
		for (int speed : new int[] { -15, -30, -45, -60, -75, -90, -100 }) {
			host.tick();
			assertEquals(speed, data().getDouble("szybkosc"));
		}
		host.release(GLFW.GLFW_KEY_S);
		host.tick(10);
		assertEquals(0, data().getDouble("szybkosc"));

		float yaw = hull.getYRot();
		key(GLFW.GLFW_KEY_P);
		host.press(GLFW.GLFW_KEY_A);
		host.tick(10);
		// Ten ticks of A turn the hull 1.5° per tick to the left (yaw − 15), and the locked turret
		// follows.
		assertEquals(yaw - 15, hull.getYRot(), 1e-4);
		assertEquals(yaw - 15, turret.getYRot(), 1e-4);
	}

	@Test
	void fuelDropsOnEveryThirteenthCountAndTheEngineStopsEmpty() {
		host = Host.start();
		hull = spawn(host, SelvolorModEntities.HULL.get(), 64);
		data().putBoolean("wlaczony", true);
		data().putDouble("benzyna", 2);
		host.tick();
		// The first tick burns one unit at once (2 → 1), and the next burn falls 13 ticks later,
		// on the 14th tick overall.
		assertEquals(1, data().getDouble("benzyna"));
		host.tick(12);
		assertEquals(1, data().getDouble("benzyna"));
		host.tick();
		assertEquals(0, data().getDouble("benzyna"));
		host.tick();
		// The engine stops on the tick after the tank reaches 0, not on the same tick.
		assertFalse(data().getBoolean("wlaczony"));
	}

	@Test
	void mainGunFiresOneApcrRound() {
		crew();
		// The Tiger's main gun draws from podkalibrowy_ilosc and spawns ApcrrProjectileEntity.
		data().putDouble("podkalibrowy_ilosc", 3);
		data().putDouble("przeladowanie", 140);
		key(GLFW.GLFW_KEY_SPACE);
		host.tick();
		assertEquals(2, data().getDouble("podkalibrowy_ilosc"));
		assertEquals(1, count(host, ApcrrProjectileEntity.class));
	}

	@Test
	void turretFollowsTheRiderAndMirrorsHullHealth() {
		crew();
		data().putBoolean("wlaczony", true);
		data().putDouble("benzyna", 1000);
		hull.setHealth(500);
		host.player.setYRot(90);
		host.tick();
		// For the same 90° offset, the Tiger turret turns half as far per tick as the Leopard's
		// (2.25° against 4.5°).
		assertEquals(2.25, turret.getYRot(), 1e-4);
		// Hull health is copied to the turret on the tick.
		assertEquals(500, turret.getHealth());
	}

	@Test
	void destroyedAtTwoThousandAndWelded() {
		crew();
		// One short of the 2000 durability, with wysadz4 set; after one tick the hull is removed
		// and both part items drop.
		data().putDouble("zniszczenia", 1999);
		data().putBoolean("wysadz4", true);
		host.tick();
		assertTrue(hull.isRemoved());
		assertTrue(dropped(host, SelvolorModItems.KADLUB.get()));
		assertTrue(dropped(host, SelvolorModItems.WIEZA.get()));

		hull = spawn(host, SelvolorModEntities.HULL.get(), 64);
		host.tick();
		data().putDouble("zniszczenia", 100);
		ItemStack torch = new ItemStack(SelvolorModItems.WELDINGTORCH.get());
		torch.getOrCreateTag().putDouble("energia", 5);
		host.hold(torch);
		host.interact(hull);
		// One weld repairs 20 damage (100 → 80), so the overlay shows 2000 − 80 = 1920.
		assertEquals(80, data().getDouble("zniszczenia"));
		assertEquals("Durability: 1920", host.client.gui.getOverlayMessage().getString());
		data().putDouble("zniszczenia", 10);
		host.interact(hull);
		assertEquals("Durability: 2000", host.client.gui.getOverlayMessage().getString());
	}

	@Test
	void aHullWithoutItsTurretStillTurnsAndSmokes() {
		host = Host.start();
		hull = spawn(host, SelvolorModEntities.HULL.get(), 64);
		data().putBoolean("wlaczony", true);
		data().putDouble("benzyna", 1000);
		data().putBoolean("prawo", true);
		data().putBoolean("dymek", true);
		host.tick();
		// The hull turns 1.5° per tick on its own, the same rate as under rider steering.
		assertEquals(1.5, hull.getYRot(), 1e-4);
		assertEquals(1, data().getDouble("dymek_leci"));
	}

	@Test
	void trackLayersFollowTheTrackFlags() {
		host = Host.start();
		hull = spawn(host, SelvolorModEntities.HULL.get(), 64);
		host.tick();
		RenderType type = RenderType.entityCutoutNoCull(new ResourceLocation("selvolor:textures/entities/tiger1.png"));
		// Baseline draw count for the hull texture, with the track flags at their spawned values.
		int idle = render(host, hull).get(type);
		Entity client = host.clientLevel.getEntity(hull.getId());
		for (EntityDataAccessor<Boolean> flag : java.util.List.of(HullEntity.DATA_lewo_luz, HullEntity.DATA_prawo_luz))
			client.getEntityData().set(flag, false);
		int none = render(host, hull).get(type);
		client.getEntityData().set(HullEntity.DATA_lewo_przod, true);
		int one = render(host, hull).get(type);
		assertTrue(none < one);
		// Turning on one forward-track flag adds half of what the two luz flags drew together, so
		// each of these layers adds the same amount.
		assertEquals(idle - none, 2 * (one - none));
	}
}
