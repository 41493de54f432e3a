/*
 * Tests the helicopter through a hosted server and client: boarding, engine start, flight by held
 * keys, siege mode, the HUD line, target lock, weapon kinds chosen by "rodzaj_pocisku", cluster
 * bombs, dismounting, repair, destruction and rendering. All of the helicopter's state lives in
 * its persistent data tag. Tests therefore set fields such as "benzyna", "przeladowanie" or
 * "wlaczony" directly to skip setup, and read results back from the same tag. Keys are pressed
 * through the host, held for a count of ticks, then released. Client-side effects are checked on
 * the client level's copy of the entity, found by id.
 */
package net.selvolor.heli;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.StreamSupport;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.host.Host;
import net.selvolor.entity.BombakasetowaEntity;
import net.selvolor.entity.GrubystrzalEntity;
import net.selvolor.entity.HeliEntity;
import net.selvolor.entity.KasetaEntity;
import net.selvolor.entity.RakietahydraEntity;
import net.selvolor.entity.RakietanamierzanaEntity;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.procedures.CzyhelikopterwlaczonyProcedure;
import net.selvolor.procedures.CzyhelikopterwylaczonyProcedure;

public class HeliTest {
	/**
	 * JUnit makes a new instance for each test method, so every test gets a fresh host and world
	 * from this initializer.
	 */
	Host host = Host.start();

	/** A helicopter at y (0.5, y, 0.5) facing +z, boarded by the player and ticked once (its one-time defaults set). */
	HeliEntity boarded(int y) {
		HeliEntity heli = SelvolorModEntities.HELI.get().spawn(host.level, new BlockPos(0, y, 0), MobSpawnType.SPAWN_EGG);
		heli.setYRot(0);
		// The engine is only on above y 64: boarded(80) gives a running helicopter in the air,
		// boarded(64) a stopped one on the ground.
		heli.getPersistentData().putBoolean("wlaczony", y > 64);
		heli.getPersistentData().putDouble("benzyna", 3000);
		host.interact(heli);
		host.tick();
		return heli;
	}

	CompoundTag data(Entity e) {
		return e.getPersistentData();
	}

	<T extends Entity> List<T> all(Class<T> cls) {
		// Gathers every entity of the given class from the server level's full entity list; tests
		// use get(0) only where exactly one is expected.
		return StreamSupport.stream(host.level.getAllEntities().spliterator(), false).filter(cls::isInstance).map(cls::cast).toList();
	}

	/**
	 * With 0 ticks the key goes down and up with no tick in between.
	 */
	void key(int key, int ticks) {
		host.press(key);
		host.tick(ticks);
		host.release(key);
	}

	@Test
	void boardAndStartTheEngine() {
		HeliEntity heli = SelvolorModEntities.HELI.get().spawn(host.level, new BlockPos(0, 64, 0), MobSpawnType.SPAWN_EGG);
		host.interact(heli);
		assertSame(heli, host.player.getVehicle());
		data(heli).putDouble("benzyna", 50);
		// Holding K for 34 ticks is one short; the engine turns on at the 35th tick, and the
		// DATA_dziala flag reaches both the server entity and its client copy.
		key(GLFW.GLFW_KEY_K, 34);
		assertFalse(data(heli).getBoolean("wlaczony"));
		host.tick();
		assertTrue(data(heli).getBoolean("wlaczony"));
		assertTrue(heli.getEntityData().get(HeliEntity.DATA_dziala));
		assertTrue(host.clientLevel.getEntity(heli.getId()).getEntityData().get(HeliEntity.DATA_dziala));
		// K again stops it after another 35 ticks
		key(GLFW.GLFW_KEY_K, 35);
		assertFalse(host.clientLevel.getEntity(heli.getId()).getEntityData().get(HeliEntity.DATA_dziala));
	}

	@Test
	void noFuelNoStart() {
		HeliEntity heli = boarded(64);
		// With no fuel, even 40 ticks of K, more than the 35 needed, neither begins ignition
		// ("wlaczanie") nor starts the engine.
		data(heli).putDouble("benzyna", 0);
		key(GLFW.GLFW_KEY_K, 40);
		assertFalse(data(heli).getBoolean("wlaczanie"));
		assertFalse(data(heli).getBoolean("wlaczony"));
	}

	@Test
	void fly() {
		HeliEntity heli = boarded(80);
		double y = heli.getY();
		key(GLFW.GLFW_KEY_SPACE, 1);
		// One tick of Space lifts 0.24. Two ticks of Control then drop 0.48, ending 0.24 below the
		// start. The next idle tick holds that height, so there is no drift.
		assertEquals(y + 0.24, heli.getY(), 1e-6);
		key(GLFW.GLFW_KEY_LEFT_CONTROL, 2);
		assertEquals(y - 0.24, heli.getY(), 1e-6);
		host.tick();
		assertEquals(y - 0.24, heli.getY(), 1e-6);
		host.press(GLFW.GLFW_KEY_W);
		host.tick(104);
		// Holding W adds 20 to "szybkosc" per tick: 104 ticks give 2080. Two more give 2100 rather
		// than 2120, so speed stops there.
		assertEquals(2080, data(heli).getDouble("szybkosc"));
		host.tick(2);
		assertEquals(2100, data(heli).getDouble("szybkosc"));
		double z = heli.getZ();
		host.tick();
		// Speed maps to blocks per tick as szybkosc / 1000, so 2100 moves the helicopter 2.1
		// blocks along +z in one tick.
		assertEquals(z + 2.1, heli.getZ(), 1e-6);
		host.release(GLFW.GLFW_KEY_W);
		key(GLFW.GLFW_KEY_D, 2);
		// D turns the yaw 3.4 degrees per tick (two ticks give 6.8), and A turns it back by the
		// same step.
		assertEquals(6.8f, heli.getYRot(), 1e-4);
		key(GLFW.GLFW_KEY_A, 1);
		assertEquals(3.4f, heli.getYRot(), 1e-4);
		key(GLFW.GLFW_KEY_DOWN, 10);
		// The arrow keys change "maks": 10 ticks of Down leave it at 1900, and 5 ticks of Up bring
		// it to 2000.
		assertEquals(1900, data(heli).getDouble("maks"));
		key(GLFW.GLFW_KEY_UP, 5);
		assertEquals(2000, data(heli).getDouble("maks"));
	}

	@Test
	void noDriveOverGround() {
		HeliEntity heli = boarded(64);
		data(heli).putBoolean("wlaczony", true);
		// Standing on the ground at y 64, even with the engine forced on, W builds no speed and
		// the helicopter stays at z 0.5.
		key(GLFW.GLFW_KEY_W, 20);
		assertEquals(0, data(heli).getDouble("szybkosc"));
		assertEquals(0.5, heli.getZ(), 1e-6);
	}

	@Test
	void siegeMode() {
		HeliEntity heli = boarded(80);
		key(GLFW.GLFW_KEY_P, 0);
		assertTrue(data(heli).getBoolean("krecenie"));
		assertEquals("§4[Helicopter]Siege mode activated", host.client.gui.chat.get(host.client.gui.chat.size() - 1).getString());
		host.player.setYRot(90);
		host.tick();
		// In siege mode the helicopter turns toward the pilot's yaw of 90 by 6.3 degrees a tick,
		// and Space no longer lifts it.
		assertEquals(6.3f, heli.getYRot(), 1e-4);
		double y = heli.getY();
		key(GLFW.GLFW_KEY_SPACE, 1);
		assertEquals(y, heli.getY(), 1e-6);
		key(GLFW.GLFW_KEY_P, 0);
		assertFalse(data(heli).getBoolean("krecenie"));
		assertEquals("§4[Helicopter]Siege mode deactivated", host.client.gui.chat.get(host.client.gui.chat.size() - 1).getString());
	}

	@Test
	void pilotHud() {
		HeliEntity heli = boarded(64);
		data(heli).putBoolean("wlaczony", true);
		data(heli).putDouble("benzyna", 1500);
		data(heli).putDouble("paliwo_pobieranie", 1);
		data(heli).putDouble("zniszczenia", 300);
		data(heli).putDouble("przeladowanie", 200);
		host.tick(4);
		// The HUD shows HP as 2300 minus "zniszczenia" (2300 - 300 = 2000), fuel as
		// "benzyna"/3000, and "[Loaded]" while "przeladowanie" is set.
		assertEquals("[On] Engine power: 100% [H. Rocket[0/16]] [Loaded] [1500/3000] HP: 2000 [0b/s]", host.client.gui.getOverlayMessage().getString());
		// while starting, only the ignition bar is shown
		data(heli).putBoolean("wlaczony", false);
		key(GLFW.GLFW_KEY_K, 14);
		// K held 14 of the 35 ignition ticks fills 4 of the 10 bar segments green (14/35 = 0.4).
		assertEquals("§l§f[" + "§a§l▮".repeat(4) + "§f§l▮".repeat(6) + "§l§f]", host.client.gui.getOverlayMessage().getString());
	}

	Zombie zombie(double x, double z) {
		Zombie zombie = EntityType.ZOMBIE.create(host.level);
		zombie.moveTo(x, 64, z, 0, 0);
		host.level.addFreshEntity(zombie);
		return zombie;
	}

	@Test
	void targetLock() {
		HeliEntity heli = boarded(64);
		data(heli).putDouble("rakietyn", 4);
		// aimed at a block beside the cockpit, the pilot is the nearest living entity but no target
		host.level.setBlock(new BlockPos(2, 65, 0), Blocks.STONE.defaultBlockState(), 3);
		// Yaw -90 faces +x, and pitch 30 looks down onto the stone at (2, 65, 0) beside the
		// cockpit.
		host.player.setYRot(-90);
		host.player.setXRot(30);
		key(GLFW.GLFW_KEY_Z, 1);
		assertFalse(data(heli).getBoolean("found"));
		host.level.setBlock(new BlockPos(2, 65, 0), Blocks.AIR.defaultBlockState(), 3);
		Zombie zombie = zombie(10.5, 0.5);
		host.player.setXRot(0);
		key(GLFW.GLFW_KEY_Z, 1);
		assertTrue(data(heli).getBoolean("found"));
		// A lock marks both the target and the helicopter with "naprowadzanie" 1.
		assertEquals(1, data(zombie).getDouble("naprowadzanie"));
		assertEquals(1, data(heli).getDouble("naprowadzanie"));
	}

	@Test
	void hydraRockets() {
		HeliEntity heli = boarded(64);
		data(heli).putDouble("rodzaj_pocisku", 2);
		data(heli).putDouble("rakiety", 5);
		data(heli).putDouble("przeladowanie", 10);
		host.press(GLFW.GLFW_KEY_F);
		host.tick();
		assertEquals(4, data(heli).getDouble("rakiety"));
		RakietahydraEntity rocket = all(RakietahydraEntity.class).get(0);
		assertSame(host.player, rocket.getOwner());
		// The rocket spawns 4 blocks ahead of the helicopter (z 0.5 + 4) and is owned by the
		// pilot.
		assertEquals(4.5, rocket.getZ(), 1e-6);
		host.tick(9);
		assertEquals(4, data(heli).getDouble("rakiety"));
		host.tick();
		// Holding F fires on the first tick, then again once "przeladowanie" (10) ticks have
		// passed; after release no more rockets leave.
		assertEquals(3, data(heli).getDouble("rakiety"));
		host.release(GLFW.GLFW_KEY_F);
		host.tick(20);
		assertEquals(3, data(heli).getDouble("rakiety"));
	}

	@Test
	void chainGun() {
		HeliEntity heli = boarded(64);
		data(heli).putDouble("rodzaj_pocisku", 3);
		data(heli).putDouble("karabin", 3);
		key(GLFW.GLFW_KEY_F, 10);
		assertEquals(0, data(heli).getDouble("karabin"));
		assertEquals(3, all(GrubystrzalEntity.class).size());
		// Three F ticks use all 3 rounds of "karabin", one GrubystrzalEntity each. With no
		// "przeladowanie" set the HUD shows "[---]", and with "zniszczenia" unset HP is the full
		// 2300.
		assertEquals("[Off] Engine power: 100% [Chain gun[0/500]] [---] [3000/3000] HP: 2300 [0b/s]", host.client.gui.getOverlayMessage().getString());
	}

	@Test
	void guidedMissileOnlyWithALockAndHomesOnTheTarget() {
		HeliEntity heli = boarded(64);
		data(heli).putDouble("rakietyn", 2);
		data(heli).putDouble("przeladowanie", 200);
		Zombie zombie = zombie(20.5, 0.5);
		key(GLFW.GLFW_KEY_F, 1);
		// Without a lock F fires nothing, so "rakietyn" stays at 2.
		assertEquals(2, data(heli).getDouble("rakietyn"));
		assertTrue(all(RakietanamierzanaEntity.class).isEmpty());
		host.player.setYRot(-90);
		// Yaw -90 faces the zombie at +x, so Z locks it before the missile is fired.
		key(GLFW.GLFW_KEY_Z, 1);
		key(GLFW.GLFW_KEY_F, 1);
		assertEquals(1, data(heli).getDouble("rakietyn"));
		RakietanamierzanaEntity missile = all(RakietanamierzanaEntity.class).get(0);
		// The missile carries the "naprowadzanie" mark it needs to home.
		assertEquals(1, data(missile).getDouble("naprowadzanie"));
		// fired along +z, it turns toward the zombie at +x and strikes it
		host.tick(20);
		assertTrue(data(zombie).getBoolean("wysadz69"));
		assertTrue(all(RakietanamierzanaEntity.class).isEmpty());
	}

	@Test
	void clusterBombDrop() {
		HeliEntity heli = boarded(80);
		data(heli).putDouble("rodzaj_pocisku", 4);
		data(heli).putBoolean("bomba", true);
		host.tick();
		// Setting "bomba" reaches the client copy as DATA_bomba after one tick.
		assertTrue(host.clientLevel.getEntity(heli.getId()).getEntityData().get(HeliEntity.DATA_bomba));
		key(GLFW.GLFW_KEY_F, 1);
		assertFalse(data(heli).getBoolean("bomba"));
		assertEquals(1, all(BombakasetowaEntity.class).size());
		assertTrue(all(BombakasetowaEntity.class).get(0).getY() < heli.getY());
		host.tick();
		assertFalse(host.clientLevel.getEntity(heli.getId()).getEntityData().get(HeliEntity.DATA_bomba));
		key(GLFW.GLFW_KEY_F, 1);
		// With "bomba" already cleared, a second press of F drops nothing.
		assertEquals(1, all(BombakasetowaEntity.class).size());
	}

	@Test
	void clusterBombBurstsUnder40Blocks() {
		BombakasetowaEntity bomb = SelvolorModEntities.BOMBAKASETOWA.get().spawn(host.level, new BlockPos(0, 164, 0), MobSpawnType.SPAWN_EGG);
		double y = bomb.getY();
		for (int i = 0; i < 200 && !bomb.isRemoved(); i++) {
			y = bomb.getY();
			host.tick();
		}
		assertTrue(bomb.isRemoved());
		// y holds the last height before removal because it is read before each tick; the burst
		// falls between y 99 and 103.
		assertTrue(y < 103 && y > 99, "burst at " + y);
		assertEquals(172, all(KasetaEntity.class).size());
		assertEquals(4, host.level.explosions.get(0).power());
	}

	@Test
	void lowClusterBombExplodesOnLanding() {
		BombakasetowaEntity bomb = SelvolorModEntities.BOMBAKASETOWA.get().spawn(host.level, new BlockPos(0, 94, 0), MobSpawnType.SPAWN_EGG);
		for (int i = 0; i < 200 && !bomb.isRemoved(); i++)
			host.tick();
		assertTrue(bomb.isRemoved());
		assertEquals(0, all(KasetaEntity.class).size());
		assertEquals(1, host.level.explosions.size());
		// Spawned at 94, the bomb never bursts: it lands and makes one explosion at y 64 with no
		// bomblets.
		assertEquals(64, host.level.explosions.get(0).y(), 1e-6);
	}

	@Test
	void dismount() {
		HeliEntity heli = boarded(64);
		heli.setYRot(90);
		host.tick();
		host.player.stopRiding();
		double x = host.player.getX(), y = host.player.getY(), z = host.player.getZ();
		host.tick();
		// the player steps out 0.8 along the helicopter's yaw and 0.65 down, once
		assertEquals(x, host.player.getX(), 1e-6);
		assertEquals(z + 0.8, host.player.getZ(), 1e-6);
		// With the helicopter at yaw 90 the step-out lands 0.8 along +z, x unchanged, and the
		// second tick shows it is applied only once.
		assertEquals(y - 0.65, host.player.getY(), 1e-6);
		host.tick();
		assertEquals(z + 0.8, host.player.getZ(), 1e-6);
	}

	@Test
	void destroyedAt2300AndRepairedByTheTorch() {
		HeliEntity heli = boarded(64);
		ItemStack torch = new ItemStack(SelvolorModItems.WELDINGTORCH.get());
		torch.getOrCreateTag().putDouble("energia", 5);
		host.hold(torch);
		data(heli).putDouble("zniszczenia", 100);
		host.interact(heli);
		assertEquals(40, data(heli).getDouble("zniszczenia"));
		assertEquals(4, host.player.getMainHandItem().getOrCreateTag().getDouble("energia"));
		// One use of the torch costs 1 "energia" and lowers "zniszczenia" from 100 to 40. The
		// overlay shows durability as 2300 - 40 = 2260.
		assertEquals("Durability: 2260", host.client.gui.getOverlayMessage().getString());
		data(heli).putDouble("zniszczenia", 2300);
		host.tick();
		// At 2300 damage the helicopter is removed on the next tick and drops its HELIKOPTERITEM.
		assertTrue(heli.isRemoved());
		assertTrue(all(ItemEntity.class).stream().anyMatch(i -> i.getItem().is(SelvolorModItems.HELIKOPTERITEM.get())));
	}

	int drawn(Entity e) {
		MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
		// Renders the entity at the origin with full-bright packed light.
		host.client.getEntityRenderDispatcher().render(e, 0, 0, 0, 0, 0, new PoseStack(), buffer, 15728880);
		// Sums the draw counts of every render type into one number, so geometry can be compared
		// between states.
		return buffer.drawn().values().stream().mapToInt(Integer::intValue).sum();
	}

	@Test
	void spinningRotorsOnlyWhileTheEngineRuns() {
		HeliEntity heli = boarded(64);
		Entity copy = host.clientLevel.getEntity(heli.getId());
		int off = drawn(copy);
		// The two procedures are opposite predicates on the client copy; they flip after
		// "wlaczony" syncs one tick later.
		assertTrue(CzyhelikopterwylaczonyProcedure.execute(copy));
		assertFalse(CzyhelikopterwlaczonyProcedure.execute(copy));
		data(heli).putBoolean("wlaczony", true);
		host.tick();
		assertTrue(CzyhelikopterwlaczonyProcedure.execute(copy));
		assertFalse(CzyhelikopterwylaczonyProcedure.execute(copy));
		// one rotor set is drawn either way: the spinning one replaces the still one
		assertEquals(off, drawn(copy));
		data(heli).putBoolean("bomba", true);
		host.tick();
		// A loaded bomb adds 24 to the drawn count.
		assertEquals(off + 24, drawn(copy));
	}
}
