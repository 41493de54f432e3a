/*
 * Tests selecting ammo types with the arrow keys, firing with space or F, and reloading vehicles
 * by right-clicking them with rounds. It covers the Leopard, the Tiger hull, the helicopter, the
 * Browning and the backpack. Helpers place entities from items, build items with two tag counts
 * and crew a hull by boarding its turret. Counts and the selected type live in the vehicle's
 * persistent data, and the arrow keys step rodzaj_pocisku, wrapping at the number of types.
 */
package net.selvolor.tanks;

import static net.selvolor.tanks.LeopardTest.count;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.host.Host;
import net.selvolor.entity.ApfsdsstrzalprojectileEntity;
import net.selvolor.entity.BombakasetowaEntity;
import net.selvolor.entity.BrowningEntity;
import net.selvolor.entity.GrubystrzalEntity;
import net.selvolor.entity.HeliEntity;
import net.selvolor.entity.Heat120strzalprojectileEntity;
import net.selvolor.entity.KumullProjectileEntity;
import net.selvolor.entity.Penetracja2ProjectileEntity;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;

class AmmoTypeAndRearmTest {
	/**
	 * With JUnit Jupiter's default per-method lifecycle, each test gets its own instance and so a
	 * fresh host.
	 */
	Host host = Host.start();

	void key(int key) {
		host.press(key);
		// No tick runs between press and release; the arrow-key tests read the new type straight
		// after this call.
		host.release(key);
	}

	ItemStack with(Item item, String k1, double v1, String k2, double v2) {
		ItemStack s = new ItemStack(item);
		// Tag counts on a hull item appear in the placed hull's persistent data: the Leopard test
		// reads apcr 2 and heat 2 before any loading.
		s.getOrCreateTag().putDouble(k1, v1);
		s.getOrCreateTag().putDouble(k2, v2);
		return s;
	}

	/** Holds the item, right-clicks the block under the spawn point with it, and returns the entity of that type. */
	@SuppressWarnings("unchecked")
	<T extends Entity> T place(ItemStack item, EntityType<T> type, int y) {
		host.hold(item);
		host.useOnBlock(new BlockPos(0, y, 0), Direction.UP);
		// The first entity of the type is returned; fail's generic return type lets it stand in
		// for T when none is found.
		for (Entity e : host.level.getAllEntities())
			if (e.getType() == type)
				return (T) e;
		return fail("nothing placed");
	}

	/** Places the hull from its item, lets it settle, puts its turret on it and boards the turret. */
	Entity crewedHull(ItemStack hullItem, EntityType<?> hullType, ItemStack turretItem, EntityType<?> turretType) {
		Entity hull = place(hullItem, hullType, 64);
		// The hull gets ten ticks before the turret is placed one block above its truncated Y. The
		// asserts require that the turret rides the hull and that interacting seats the player
		// under that hull.
		host.tick(10);
		Entity turret = place(turretItem, turretType, (int) hull.getY() + 1);
		host.tick();
		assertSame(hull, turret.getVehicle());
		host.hold(ItemStack.EMPTY);
		host.interact(turret);
		assertSame(hull, host.player.getRootVehicle());
		return hull;
	}

	@Test
	void leopardArrowsChooseTheShellThatSpaceFires() {
		Entity hull = crewedHull(with(SelvolorModItems.LEOPARDKABLUBITEM.get(), "apcr", 2, "heat", 2), SelvolorModEntities.LEOPARDKADLUB.get(),
				new ItemStack(SelvolorModItems.LEOPARDWIEZAITEM.get()), SelvolorModEntities.LEOPARDWIEZA.get());
		CompoundTag data = hull.getPersistentData();
		// 140 ticks cover the reload. Right arrow steps from type 1 to 2, and space then fires one
		// HEAT projectile, taking heat from 2 to 1 and leaving apcr at 2.
		host.tick(140);
		key(GLFW.GLFW_KEY_RIGHT);
		assertEquals(2, data.getDouble("rodzaj_pocisku"));
		key(GLFW.GLFW_KEY_SPACE);
		host.tick();
		assertEquals(1, data.getDouble("heat"));
		assertEquals(2, data.getDouble("apcr"));
		assertEquals(1, count(host, Heat120strzalprojectileEntity.class));

		key(GLFW.GLFW_KEY_LEFT);
		assertEquals(1, data.getDouble("rodzaj_pocisku"));
		// Back on type 1, another full reload, then space fires an APFSDS projectile and takes
		// apcr from 2 to 1.
		host.tick(140);
		key(GLFW.GLFW_KEY_SPACE);
		host.tick();
		assertEquals(1, data.getDouble("apcr"));
		assertEquals(1, count(host, ApfsdsstrzalprojectileEntity.class));

		// five types, wrapping both ways
		key(GLFW.GLFW_KEY_LEFT);
		assertEquals(5, data.getDouble("rodzaj_pocisku"));
		key(GLFW.GLFW_KEY_RIGHT);
		assertEquals(1, data.getDouble("rodzaj_pocisku"));
	}

	@Test
	void tigerRightArrowFiresHeat() {
		Entity hull = crewedHull(with(SelvolorModItems.KADLUB.get(), "apcr", 1, "heat", 3), SelvolorModEntities.HULL.get(),
				new ItemStack(SelvolorModItems.WIEZA.get()), SelvolorModEntities.TURRET.get());
		CompoundTag data = hull.getPersistentData();
		host.tick(140);
		key(GLFW.GLFW_KEY_RIGHT);
		// On the Tiger, type 2 fires a HEAT projectile, taking kumulacyjny_ilosc from 3 to 2 while
		// podkalibrowy_ilosc stays at 1.
		key(GLFW.GLFW_KEY_SPACE);
		host.tick();
		assertEquals(2, data.getDouble("kumulacyjny_ilosc"));
		assertEquals(1, data.getDouble("podkalibrowy_ilosc"));
		assertEquals(1, count(host, KumullProjectileEntity.class));
		// two types: right again wraps to APCR
		key(GLFW.GLFW_KEY_RIGHT);
		assertEquals(1, data.getDouble("rodzaj_pocisku"));
	}

	@Test
	void helicopterLoadsOneClusterBombAndDropsItAsTypeFour() {
		HeliEntity heli = place(new ItemStack(SelvolorModItems.HELI_SPAWN_EGG.get()), SelvolorModEntities.HELI.get(), 79);
		host.tick();
		host.hold(new ItemStack(SelvolorModItems.BOMBAWSKRZYNI.get()));
		// Holding a bomb, the click loads it and takes the item without boarding. A second bomb is
		// refused while one is loaded: the stack stays at 1 and the player still does not board.
		host.interact(heli);
		assertTrue(heli.getPersistentData().getBoolean("bomba"));
		assertTrue(host.player.getMainHandItem().isEmpty());
		assertFalse(host.player.isPassenger());
		host.hold(new ItemStack(SelvolorModItems.BOMBAWSKRZYNI.get()));
		host.interact(heli);
		assertEquals(1, host.player.getMainHandItem().getCount());
		assertFalse(host.player.isPassenger());

		host.hold(ItemStack.EMPTY);
		host.interact(heli);
		host.tick();
		for (int i = 0; i < 3; i++)
			key(GLFW.GLFW_KEY_RIGHT);
		// Boarded with an empty hand, three right presses step from 1 to 4. F then drops one
		// cluster bomb and clears the loaded flag.
		assertEquals(4, heli.getPersistentData().getDouble("rodzaj_pocisku"));
		host.press(GLFW.GLFW_KEY_F);
		host.tick();
		host.release(GLFW.GLFW_KEY_F);
		assertEquals(1, count(host, BombakasetowaEntity.class));
		assertFalse(heli.getPersistentData().getBoolean("bomba"));
	}

	@Test
	void eachRoundLoadsItsOwnCountUpToTheLabelsMaximum() {
		// Each row gives the vehicle type, the round item, its tag key and the maximum.
		Object[][] rounds = { { SelvolorModEntities.LEOPARDKADLUB.get(), SelvolorModItems.APCR_120.get(), "apcr", 20 },
				{ SelvolorModEntities.LEOPARDKADLUB.get(), SelvolorModItems.AP_120.get(), "ap", 20 },
				{ SelvolorModEntities.LEOPARDKADLUB.get(), SelvolorModItems.HEAT_120.get(), "heat", 20 },
				{ SelvolorModEntities.LEOPARDKADLUB.get(), SelvolorModItems.HARM_120.get(), "harm", 20 },
				{ SelvolorModEntities.HULL.get(), SelvolorModItems.APCR.get(), "podkalibrowy_ilosc", 10 },
				{ SelvolorModEntities.HULL.get(), SelvolorModItems.HEAT.get(), "kumulacyjny_ilosc", 10 },
				{ SelvolorModEntities.HELI.get(), SelvolorModItems.RAKIETAHK.get(), "rakietyn", 16 },
				{ SelvolorModEntities.HELI.get(), SelvolorModItems.RAKIETAH.get(), "rakiety", 32 },
				{ SelvolorModEntities.BROWNING.get(), SelvolorModItems.BROWNINGAMMO.get(), "amunicja", 200 } };
		for (Object[] r : rounds) {
			Entity vehicle = ((EntityType<?>) r[0]).create(host.level);
			vehicle.moveTo(0.5, 64, 0.5, 0, 0);
			host.level.addFreshEntity(vehicle);
			String count = (String) r[2];
			double max = (Integer) r[3];
			// The count starts two below the maximum with three rounds in hand. The first click
			// adds 1 and takes one item, and of the next two clicks only the one reaching the
			// maximum takes an item. For the Browning: 198 → 199 → 200, then 200 stays, and the
			// hand goes 3 → 2 → 1.
			vehicle.getPersistentData().putDouble(count, max - 2);
			host.hold(new ItemStack((Item) r[1], 3));
			host.interact(vehicle);
			assertEquals(max - 1, vehicle.getPersistentData().getDouble(count), count);
			assertEquals(2, host.player.getMainHandItem().getCount(), count);
			host.interact(vehicle);
			host.interact(vehicle);
			assertEquals(max, vehicle.getPersistentData().getDouble(count), count);
			assertEquals(1, host.player.getMainHandItem().getCount(), count);
			// The only key in the vehicle's persistent data is the row's count, so no other count
			// was written.
			assertEquals(1, vehicle.getPersistentData().getAllKeys().size(), count + ": another count changed");
			assertFalse(host.player.isPassenger(), count + ": the load click boarded");
			// The vehicle is discarded so that the next row's vehicle is the only one at the same
			// spot.
			vehicle.discard();
		}
		// another vehicle's round is not taken
		Entity hull = place(new ItemStack(SelvolorModItems.KADLUB.get()), SelvolorModEntities.HULL.get(), 64);
		host.hold(new ItemStack(SelvolorModItems.HEAT_120.get(), 3));
		host.interact(hull);
		assertEquals(3, host.player.getMainHandItem().getCount());
	}

	@Test
	void clickingTheLeopardTurretLoadsTheHullWithoutBoarding() {
		Entity hull = place(new ItemStack(SelvolorModItems.LEOPARDKABLUBITEM.get()), SelvolorModEntities.LEOPARDKADLUB.get(), 64);
		host.tick(10);
		Entity turret = place(new ItemStack(SelvolorModItems.LEOPARDWIEZAITEM.get()), SelvolorModEntities.LEOPARDWIEZA.get(), (int) hull.getY() + 1);
		host.tick();
		host.hold(new ItemStack(SelvolorModItems.HEAT_120.get(), 3));
		// Clicking the turret with rounds puts them into the hull's count, takes one item and does
		// not board.
		host.interact(turret);
		assertEquals(1, hull.getPersistentData().getDouble("heat"));
		assertEquals(2, host.player.getMainHandItem().getCount());
		assertFalse(host.player.isPassenger());
	}

	@Test
	void fapcRoundsLoadTheLeopardAndItsFifthTypeFiresThem() {
		Entity hull = place(new ItemStack(SelvolorModItems.LEOPARDKABLUBITEM.get()), SelvolorModEntities.LEOPARDKADLUB.get(), 64);
		host.tick(10);
		Entity turret = place(new ItemStack(SelvolorModItems.LEOPARDWIEZAITEM.get()), SelvolorModEntities.LEOPARDWIEZA.get(), (int) hull.getY() + 1);
		host.tick();
		host.hold(new ItemStack(SelvolorModItems.FAPC.get(), 3));
		// Two clicks load 2 FAPC and leave 1 in hand. Boarding with an empty hand, then one left
		// press, wraps type 1 to 5.
		host.interact(turret);
		host.interact(turret);
		assertEquals(2, hull.getPersistentData().getDouble("fapc"));
		assertEquals(1, host.player.getMainHandItem().getCount());
		host.hold(ItemStack.EMPTY);
		host.interact(turret);
		key(GLFW.GLFW_KEY_LEFT);
		assertEquals(5, hull.getPersistentData().getDouble("rodzaj_pocisku"));
		host.tick(141); // the reload runs from -1 (type 1 was empty) to 140
		key(GLFW.GLFW_KEY_SPACE);
		host.tick();
		assertEquals(1, hull.getPersistentData().getDouble("fapc"));
		// Firing one FAPC round spawns 40 projectiles of that kind.
		assertEquals(40, count(host, Penetracja2ProjectileEntity.class));
	}

	@Test
	void loadedBrowningOnItsBipodFiresWithF() {
		// The bipod is placed on top of block y 63. Clicking it with the gun item seats the gun as
		// its first passenger.
		Entity bipod = place(new ItemStack(SelvolorModItems.BIPOD.get()), SelvolorModEntities.BROWNINGBIPOD.get(), 63);
		host.hold(new ItemStack(SelvolorModItems.BROWN.get()));
		host.interact(bipod);
		BrowningEntity gun = (BrowningEntity) bipod.getFirstPassenger();
		host.hold(new ItemStack(SelvolorModItems.BROWNINGAMMO.get(), 64));
		for (int i = 0; i < 5; i++)
			host.interact(gun);
		assertEquals(5, gun.getPersistentData().getDouble("amunicja"));
		// Each click with ammo loads one round, so five clicks leave 5 loaded and 59 of 64 in
		// hand.
		assertEquals(59, host.player.getMainHandItem().getCount());
		host.tick();
		// one block behind the gun, sneaking
		double yaw = Math.toRadians(gun.getYRot() + 270);
		host.player.moveTo(gun.getX() + Math.cos(yaw), 64, gun.getZ() + Math.sin(yaw), gun.getYRot(), 0);
		host.player.setShiftKeyDown(true);
		host.press(GLFW.GLFW_KEY_F);
		host.tick(6);
		host.release(GLFW.GLFW_KEY_F);
		// Holding F for six ticks fires two rounds: ammo goes from 5 to 3 and two heavy
		// projectiles exist.
		assertEquals(3, gun.getPersistentData().getDouble("amunicja"));
		assertEquals(2, count(host, GrubystrzalEntity.class));
	}

	@Test
	void onFootTheArrowsStillStepTheBackpacksType() {
		ItemStack bag = new ItemStack(SelvolorModItems.BP.get());
		// On foot, with no vehicle, the arrows step the backpack's amunicja_typ tag: 2 goes left
		// to 1, then right twice to 3.
		bag.getOrCreateTag().putDouble("amunicja_typ", 2);
		host.hold(bag);
		key(GLFW.GLFW_KEY_LEFT);
		assertEquals(1, host.player.getMainHandItem().getTag().getDouble("amunicja_typ"));
		key(GLFW.GLFW_KEY_RIGHT);
		key(GLFW.GLFW_KEY_RIGHT);
		assertEquals(3, host.player.getMainHandItem().getTag().getDouble("amunicja_typ"));
	}
}
