/*
 * Tests for the Leopard tank, run against a Host that holds a server level, a client level and one
 * player, with ticks and key presses driven by the test. Most tests build the tank with crew(),
 * then write values into the hull's persistent data and read them back after a set number of
 * ticks. That tag is the state the tank logic and these tests share. The static helpers spawn,
 * count, dropped and render are also imported by TigerTest.
 */
package net.selvolor.tanks;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.host.Host;
import net.selvolor.entity.ApcrrProjectileEntity;
import net.selvolor.entity.ApfsdsstrzalprojectileEntity;
import net.selvolor.entity.HarmstrzalprojectileEntity;
import net.selvolor.entity.Heat120strzalprojectileEntity;
import net.selvolor.entity.LeopardkadlubEntity;
import net.selvolor.entity.LeopardwiezaEntity;
import net.selvolor.entity.MachinegunProjectileEntity;
import net.selvolor.entity.Penetracja2ProjectileEntity;
import net.selvolor.init.SelvolorModBlocks;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.world.inventory.LeopardguiMenu;

class LeopardTest {
	Host host;
	LeopardkadlubEntity hull;
	LeopardwiezaEntity turret;

	/**
	 * Creates an entity of the given type centred on block column (0.5, 0.5) at height y, with yaw
	 * and pitch 0, and adds it to the server level. Yaw 0 is why the driving and light tests
	 * expect motion and lit blocks along +Z.
	 */
	static <T extends Entity> T spawn(Host host, EntityType<T> type, double y) {
		T e = type.create(host.level);
		e.moveTo(0.5, y, 0.5, 0, 0);
		host.level.addFreshEntity(e);
		return e;
	}

	/**
	 * Counts the server-level entities that are instances of cls, subclasses included. Tests take
	 * a count before and after a shot and compare the two, so entities from earlier steps do not
	 * skew the result.
	 */
	static long count(Host host, Class<?> cls) {
		long n = 0;
		for (Entity e : host.level.getAllEntities())
			n += cls.isInstance(e) ? 1 : 0;
		return n;
	}

	/**
	 * Reports whether any dropped item entity in the server level carries the given item, whatever
	 * its stack size.
	 */
	static boolean dropped(Host host, Item item) {
		for (Entity e : host.level.getAllEntities())
			if (e instanceof ItemEntity i && i.getItem().getItem() == item)
				return true;
		return false;
	}

	/**
	 * Renders the client-side copy of a server entity, looked up by its shared id, into a fresh
	 * buffer source. It returns how much was drawn for each render type, so tests can check which
	 * texture layers appeared.
	 */
	static Map<RenderType, Integer> render(Host host, Entity server) {
		MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
		host.client.getEntityRenderDispatcher().render(host.clientLevel.getEntity(server.getId()), 0, 0, 0, 0, 0, new PoseStack(), buffer, 15728880);
		return buffer.drawn();
	}

	/** Hull, turret on it and the player in the turret, settled on the ground. */
	void crew() {
		// The turret is spawned 2.5 blocks above the hull. After one tick it rides the hull, and
		// the tests check that with assertSame(hull, turret.getVehicle()).
		host = Host.start();
		hull = spawn(host, SelvolorModEntities.LEOPARDKADLUB.get(), 64);
		turret = spawn(host, SelvolorModEntities.LEOPARDWIEZA.get(), 66.5);
		host.tick();
		// Clicking the turret seats the player. The two further ticks let the hatch flag and the
		// client copy catch up before a test starts.
		host.interact(turret);
		host.tick(2);
	}

	/**
	 * The hull's persistent data holds the tank's working values (fuel, speed, gear, damage, ammo
	 * counters). Tests write these keys directly to set up a state rather than reaching it through
	 * play.
	 */
	CompoundTag data() {
		return hull.getPersistentData();
	}

	/**
	 * Press then release, with no tick between, so a single key action is delivered.
	 */
	void key(int key) {
		host.press(key);
		host.release(key);
	}

	@Test
	void assembleAndBoard() {
		host = Host.start();
		hull = spawn(host, SelvolorModEntities.LEOPARDKADLUB.get(), 64);
		turret = spawn(host, SelvolorModEntities.LEOPARDWIEZA.get(), 66.5);
		host.tick();
		assertSame(hull, turret.getVehicle());
		// Clicking the hull alone must not seat the player; only the turret takes a rider.
		host.interact(hull);
		assertFalse(host.player.isPassenger());
		host.interact(turret);
		assertSame(turret, host.player.getVehicle());
		assertSame(hull, host.player.getRootVehicle());
		// The hatch flag is still false right after boarding. It turns true on the next tick, on
		// both the server and the client copy.
		assertFalse(turret.getEntityData().get(LeopardwiezaEntity.DATA_wlaz_otwarty));
		host.tick();
		assertTrue(turret.getEntityData().get(LeopardwiezaEntity.DATA_wlaz_otwarty));
		assertTrue(host.clientLevel.getEntity(turret.getId()).getEntityData().get(LeopardwiezaEntity.DATA_wlaz_otwarty));
		assertTrue(render(host, turret).get(RenderType.entityCutoutNoCull(new ResourceLocation("selvolor:textures/entities/nowy_leopard.png"))) > 0);
	}

	@Test
	void sneakingClickOpensTheTurretsSlots() {
		host = Host.start();
		turret = spawn(host, SelvolorModEntities.LEOPARDWIEZA.get(), 64);
		host.tick();
		// Puts one item straight into the last of the turret's 27 handler slots. The test can then
		// check that the same stack shows up in the menu.
		turret.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(h -> h.insertItem(26, new ItemStack(SelvolorModItems.WIEZA.get()), false));
		host.player.setShiftKeyDown(true);
		host.interact(turret);
		assertFalse(host.player.isPassenger());
		LeopardguiMenu menu = assertInstanceOf(LeopardguiMenu.class, host.player.containerMenu);
		// 27 turret slots followed by the player's 36 inventory slots.
		assertEquals(27 + 36, menu.slots.size());
		assertSame(SelvolorModItems.WIEZA.get(), menu.getSlot(26).getItem().getItem());
		assertSame(SelvolorModItems.WIEZA.get(), host.localPlayer.containerMenu.getSlot(26).getItem().getItem());
		// killed with the item still stowed, the turret drops it
		turret.hurt(host.player.damageSources().generic(), 1000);
		assertTrue(dropped(host, SelvolorModItems.WIEZA.get()));
	}

	@Test
	void engineStartsAfter45TicksOnlyWithFuel() {
		crew();
		data().putDouble("benzyna", 100);
		// The start sequence needs fuel. With benzyna at 100, the key sets wlaczanie at once,
		// before any tick.
		key(GLFW.GLFW_KEY_K);
		assertTrue(data().getBoolean("wlaczanie"));
		host.tick(22);
		// Halfway through (22 of 45 ticks), the progress bar string holds five segments in one
		// colour code and five in the other.
		assertEquals("§l§f[" + "§a§l▮".repeat(5) + "§f§l▮".repeat(5) + "§l§f]", data().getString("bar"));
		host.tick(22);
		// After 44 ticks the engine is still off, and the 45th tick switches it on and clears
		// wlaczanie.
		assertFalse(data().getBoolean("wlaczony"));
		host.tick();
		assertTrue(data().getBoolean("wlaczony"));
		assertFalse(data().getBoolean("wlaczanie"));

		// With an empty tank, the key press is dropped within a tick: neither the starting flag
		// nor the running flag is set.
		data().putDouble("benzyna", 0);
		data().putBoolean("wlaczony", false);
		key(GLFW.GLFW_KEY_K);
		host.tick();
		assertFalse(data().getBoolean("wlaczanie"));
		assertFalse(data().getBoolean("wlaczony"));
	}

	@Test
	void driveShiftAndSteer() {
		crew();
		data().putBoolean("wlaczony", true);
		data().putDouble("benzyna", 1000);
		host.press(GLFW.GLFW_KEY_W);
		// Holding W adds 20 per tick in first gear: 17 ticks × 20 = 340, and 340 is the first-gear
		// top speed, since the next tick keeps it there.
		host.tick(17);
		assertEquals(340, data().getDouble("szybkosc"));
		double z = hull.getZ();
		host.tick();
		// One tick at speed 340 moves the hull 0.34 blocks along +Z, i.e. szybkosc / 1000 blocks
		// per tick.
		assertEquals(0.34, hull.getZ() - z, 1e-6);
		assertEquals(340, data().getDouble("szybkosc"));
		key(GLFW.GLFW_KEY_UP);
		// Shifting up takes effect on the key press itself, with no tick needed.
		assertEquals(2, data().getDouble("bieg"));
		host.tick(8);
		// In second gear the climb goes on from 340 at the same rate: 340 + 8 × 20 = 500.
		assertEquals(500, data().getDouble("szybkosc"));
		host.release(GLFW.GLFW_KEY_W);

		// P locks the turret, so the turret yaw checked below comes only from the hull carrying
		// it.
		key(GLFW.GLFW_KEY_P);
		host.press(GLFW.GLFW_KEY_D);
		host.tick(10);
		// Ten ticks of D turn the hull 2.5° per tick, and the locked turret turns by the same
		// amount.
		assertEquals(25, hull.getYRot(), 1e-4);
		assertEquals(25, turret.getYRot(), 1e-4);
	}

	@Test
	void fuelBurnsTwiceAndTheEngineStopsWhenEmpty() {
		host = Host.start();
		hull = spawn(host, SelvolorModEntities.LEOPARDKADLUB.get(), 64);
		data().putBoolean("wlaczony", true);
		data().putDouble("benzyna", 100);
		// With the engine on and 100 fuel, 15 ticks burn 2 units and the 16th burns a third.
		host.tick(15);
		assertEquals(98, data().getDouble("benzyna"));
		host.tick();
		assertEquals(97, data().getDouble("benzyna"));

		data().putDouble("benzyna", 1);
		// Resetting the consumption counter sets where the next burn falls: the last unit goes on
		// the ninth tick, not before.
		data().putDouble("paliwo_pobieranie", 0);
		host.tick(8);
		assertTrue(data().getBoolean("wlaczony"));
		host.tick();
		assertEquals(0, data().getDouble("benzyna"));
		// The same tick that empties the tank also switches the engine off.
		assertFalse(data().getBoolean("wlaczony"));
	}

	@Test
	void lightsNeedTheEngineAndLightTheWayAhead() {
		crew();
		// Lights are refused while the engine is off: the HOME key leaves swiatla false.
		key(GLFW.GLFW_KEY_HOME);
		host.tick();
		assertFalse(data().getBoolean("swiatla"));
		data().putBoolean("wlaczony", true);
		data().putDouble("benzyna", 1000);
		key(GLFW.GLFW_KEY_HOME);
		host.tick();
		assertTrue(data().getBoolean("swiatla"));
		// With the hull at x 0.5 facing +Z, light blocks are placed one block above the ground,
		// two at z 8 (x ±2) and two at z 5 (x ±1).
		for (BlockPos pos : new BlockPos[] { new BlockPos(-2, 65, 8), new BlockPos(2, 65, 8), new BlockPos(1, 65, 5), new BlockPos(-1, 65, 5) })
			assertSame(SelvolorModBlocks.LIGHTBLOCK.get(), host.level.getBlockState(pos).getBlock(), pos.toString());
		// A second HOME press toggles the lights back off.
		key(GLFW.GLFW_KEY_HOME);
		host.tick();
		assertFalse(data().getBoolean("swiatla"));
	}

	@Test
	void turretFollowsTheRiderUntilLocked() {
		crew();
		data().putBoolean("wlaczony", true);
		data().putDouble("benzyna", 1000);
		host.player.setYRot(90);
		host.tick();
		// The turret moves toward the rider's yaw by offset × 0.1 × (1 − offset/180): 90 × 0.1 ×
		// 0.5 = 4.5° in one tick.
		assertEquals(4.5, turret.getYRot(), 1e-4);
		key(GLFW.GLFW_KEY_P);
		// P toggles krecenie off at once and posts the lock message to chat. The yaw then stays at
		// 4.5 through the next tick.
		assertFalse(data().getBoolean("krecenie"));
		assertEquals("§4[Tank]Turret locked", host.client.gui.chat.get(host.client.gui.chat.size() - 1).getString());
		host.tick();
		assertEquals(4.5, turret.getYRot(), 1e-4);

		// turning on across the 180° seam keeps the whole step: 11° apart gives 11 · 0.1 · (1 - 11/180)
		key(GLFW.GLFW_KEY_P);
		turret.setYRot(179);
		host.player.setYRot(-170);
		host.tick();
		// 179 + 1.1 × 0.9389 ≈ 180.03, which is wrapped back to about −179.97, so the result is
		// checked after subtracting 360.
		assertEquals(179 + 1.1 * (1 - 11 / 180.0) - 360, turret.getYRot(), 1e-3);
	}

	@Test
	void mainGunFiresTheLoadedShellAndTheCoaxUsesTheBelt() {
		crew();
		// With rodzaj_pocisku unset the main gun uses the apcr counter, and the shell it spawns is
		// an ApfsdsstrzalprojectileEntity. przeladowanie at 140 counts as loaded.
		data().putDouble("apcr", 3);
		data().putDouble("przeladowanie", 140);
		key(GLFW.GLFW_KEY_SPACE);
		host.tick();
		assertEquals(2, data().getDouble("apcr"));
		// Firing resets the reload counter to 0, so a second SPACE press in the next tick fires
		// nothing and apcr stays at 2.
		assertEquals(0, data().getDouble("przeladowanie"));
		assertEquals(1, count(host, ApfsdsstrzalprojectileEntity.class));
		key(GLFW.GLFW_KEY_SPACE);
		host.tick();
		assertEquals(2, data().getDouble("apcr"));

		// Each row holds a rodzaj_pocisku value, the counter key it draws from, the projectile
		// class it spawns, and how many projectiles one shot makes; type 5 spawns 40 at once.
		Object[][] types = { { 2, "heat", Heat120strzalprojectileEntity.class, 1 }, { 3, "ap", ApcrrProjectileEntity.class, 1 }, { 4, "harm", HarmstrzalprojectileEntity.class, 1 },
				{ 5, "fapc", Penetracja2ProjectileEntity.class, 40 } };
		for (Object[] t : types) {
			data().putDouble("rodzaj_pocisku", (Integer) t[0]);
			data().putDouble((String) t[1], 1);
			data().putDouble("przeladowanie", 140);
			long before = count(host, (Class<?>) t[2]);
			key(GLFW.GLFW_KEY_SPACE);
			host.tick();
			// One round per type: each counter drops from 1 to 0 and exactly the listed number of
			// new projectiles appears.
			assertEquals(0, data().getDouble((String) t[1]), (String) t[1]);
			assertEquals((long) (Integer) t[3], count(host, (Class<?>) t[2]) - before, (String) t[1]);
		}

		data().putDouble("ammo", 100);
		host.press(GLFW.GLFW_KEY_F);
		// The coax waits 10 ticks while F is held: nothing after 9, one round on the 10th.
		host.tick(9);
		assertEquals(0, count(host, MachinegunProjectileEntity.class));
		host.tick();
		assertEquals(1, count(host, MachinegunProjectileEntity.class));
		host.tick(10);
		host.release(GLFW.GLFW_KEY_F);
		host.tick(10);
		// Twenty ticks held fire two rounds (one per 10 ticks), so 100 becomes 98, and the ten
		// ticks after release fire none.
		assertEquals(98, data().getDouble("ammo"));
		data().putDouble("ammo", 0);
		host.press(GLFW.GLFW_KEY_F);
		host.tick(20);
		// With an empty belt, holding F fires nothing and the counter does not go below 0.
		assertEquals(0, data().getDouble("ammo"));
	}

	@Test
	void commanderHudShowsTheTank() {
		crew();
		// The HUD is drawn only in the test's setup of helmet and chestplate, so both are equipped
		// before rendering.
		host.player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(SelvolorModItems.STROJCZOLGISTY_HELMET.get()));
		host.player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(SelvolorModItems.STROJCZOLGISTY_CHESTPLATE.get()));
		data().putBoolean("wlaczony", true);
		data().putDouble("benzyna", 2501);
		host.tick();
		var strings = host.client.renderGui().strings();
		assertTrue(strings.contains("Engine: On"), strings.toString());
		// Fuel is shown against a 5000 capacity with a whole-number percentage: 2500 of 5000 is
		// 50%.
		assertTrue(strings.contains("Fuel: 2500/5000 (50%)"), strings.toString());
	}

	@Test
	void destroyedAtSixThousandAndWelded() {
		crew();
		// Damage one short of the 6000 durability, with the wysadz5 flag set; after one tick both
		// hull and turret are removed, each drops its item, and exactly one explosion is recorded.
		data().putDouble("zniszczenia", 5999);
		data().putBoolean("wysadz5", true);
		host.tick();
		assertTrue(hull.isRemoved());
		assertTrue(turret.isRemoved());
		assertTrue(dropped(host, SelvolorModItems.LEOPARDKABLUBITEM.get()));
		assertTrue(dropped(host, SelvolorModItems.LEOPARDWIEZAITEM.get()));
		assertEquals(1, host.level.explosions.size());

		hull = spawn(host, SelvolorModEntities.LEOPARDKADLUB.get(), 64);
		host.tick();
		data().putDouble("zniszczenia", 100);
		ItemStack torch = new ItemStack(SelvolorModItems.WELDINGTORCH.get());
		torch.getOrCreateTag().putDouble("energia", 5);
		host.hold(torch);
		host.interact(hull);
		// One weld repairs 60 damage (100 → 40) and costs 1 energia from the torch. The overlay
		// shows 6000 − 40 = 5960.
		assertEquals(40, data().getDouble("zniszczenia"));
		assertEquals(4, host.player.getMainHandItem().getTag().getDouble("energia"));
		assertEquals("Durability: 5960", host.client.gui.getOverlayMessage().getString());
		data().putDouble("zniszczenia", 10);
		// Starting from 10 damage, a 60-point weld stops at 0 instead of going negative, so the
		// overlay reads the full 6000.
		host.interact(hull);
		assertEquals("Durability: 6000", host.client.gui.getOverlayMessage().getString());
	}

	@Test
	void aHullWithoutItsTurretStillTurnsAndSmokes() {
		host = Host.start();
		hull = spawn(host, SelvolorModEntities.LEOPARDKADLUB.get(), 64);
		data().putBoolean("wlaczony", true);
		data().putDouble("benzyna", 1000);
		data().putBoolean("prawo", true);
		data().putBoolean("dymek", true);
		host.tick();
		// Without a turret the hull still turns 2.5° per tick when the prawo flag is set. dymek
		// raises dymek_leci to 1 in the same tick.
		assertEquals(2.5, hull.getYRot(), 1e-4);
		assertEquals(1, data().getDouble("dymek_leci"));
	}

	@Test
	void lightsLayerOnlyWhileTheLightsAreOn() {
		host = Host.start();
		hull = spawn(host, SelvolorModEntities.LEOPARDKADLUB.get(), 64);
		host.tick();
		RenderType glow = RenderType.eyes(new ResourceLocation("selvolor:textures/entities/nowy_leopard.png"));
		// With the lights off, no eyes-type layer is drawn for the hull texture.
		assertFalse(render(host, hull).containsKey(glow));
		data().putBoolean("wlaczony", true);
		data().putDouble("benzyna", 1000);
		// impuls_swiatel with the engine running turns the lights on within one tick, and the glow
		// layer then draws.
		data().putBoolean("impuls_swiatel", true);
		host.tick();
		assertTrue(render(host, hull).get(glow) > 0);
	}
}
