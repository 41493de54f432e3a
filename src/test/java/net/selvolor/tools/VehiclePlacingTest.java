/*
 * Tests that placed vehicles work once they are in the world: a helicopter that starts, a refinery
 * packed with a wrench and placed again, a Tiger turret mounted on a hull, and a Browning on a
 * bipod. JUnit makes a new instance for each test method, so each test gets its own Host. The
 * helpers all and place find entities by class, and key holds a key down for a number of ticks.
 */
package net.selvolor.tools;

import static net.selvolor.tools.VehicleItemsTest.with;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.StreamSupport;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.host.Host;
import net.selvolor.entity.BrowningEntity;
import net.selvolor.entity.BrowningbipodEntity;
import net.selvolor.entity.HeliEntity;
import net.selvolor.entity.HullEntity;
import net.selvolor.entity.RafinaEntity;
import net.selvolor.entity.TurretEntity;
import net.selvolor.init.SelvolorModItems;

class VehiclePlacingTest {
	Host host = Host.start();

	<T extends Entity> List<T> all(Class<T> cls) {
		// Filters every entity in the level by class, so subclasses are counted too.
		return StreamSupport.stream(host.level.getAllEntities().spliterator(), false).filter(cls::isInstance).map(cls::cast).toList();
	}

	/** Uses the stack on the top of the ground block (x, 63, z); returns the one entity of the class then in the world. */
	<T extends Entity> T place(ItemStack stack, int x, int z, Class<T> cls) {
		host.hold(stack);
		host.useOnBlock(new BlockPos(x, 63, z), Direction.UP);
		assertTrue(host.player.getMainHandItem().isEmpty());
		// Exactly one entity of the class must exist after the use, so placing a second one of the
		// same class fails unless the first has gone.
		assertEquals(1, all(cls).size());
		return all(cls).get(0);
	}

	void key(int key, int ticks) {
		host.press(key);
		host.tick(ticks);
		host.release(key);
	}

	@Test
	void helicopterItemPlacesAHelicopterThatStartsAndShowsItsRockets() {
		host.hold(with(SelvolorModItems.HELIKOPTERITEM.get(), "benzyna", 40, "rakietyn", 3));
		host.useItem(InteractionHand.MAIN_HAND);
		assertTrue(all(HeliEntity.class).isEmpty());
		// The earlier use in the air placed nothing and left the item in hand, and that item is
		// what is placed here; 65 is two above the clicked block at 63.
		HeliEntity heli = place(host.player.getMainHandItem(), 0, 0, HeliEntity.class);
		assertEquals(65, heli.getY());
		assertEquals(3, heli.getPersistentData().getDouble("rakietyn"));
		host.tick(10);
		host.interact(heli);
		key(GLFW.GLFW_KEY_K, 35);
		assertTrue(heli.getPersistentData().getBoolean("wlaczony"));
		host.tick();
		// The second argument shows the actual overlay text when the check fails; 3/16 reports the
		// three rakietyn carried over from the item.
		assertTrue(host.client.gui.getOverlayMessage().getString().startsWith("[On] Engine power: 100% [H. Rocket[3/16]]"), host.client.gui.getOverlayMessage().getString());
	}

	@Test
	void packedRefineryIsPlacedAgainWithItsFuelAndProducts() {
		RafinaEntity r = place(new ItemStack(SelvolorModItems.RAFINKA.get()), 0, 0, RafinaEntity.class);
		host.tick();
		r.getEntityData().set(RafinaEntity.DATA_wlaczony, true);
		r.getEntityData().set(RafinaEntity.DATA_temperatura, 5000);
		r.getEntityData().set(RafinaEntity.DATA_paliwo, 100);
		((net.minecraftforge.items.IItemHandlerModifiable) r.getCapability(net.minecraftforge.common.capabilities.ForgeCapabilities.ITEM_HANDLER).orElseThrow()).setStackInSlot(0,
				new ItemStack(SelvolorModItems.ROPAA.get(), 64));
		host.tick(60);
		// The snapshot is in the order paliwo, olej, diesel, benzyna, so before[3] is benzyna,
		// which must be above zero after the 60 ticks.
		int[] before = { r.getEntityData().get(RafinaEntity.DATA_paliwo), r.getEntityData().get(RafinaEntity.DATA_olej), r.getEntityData().get(RafinaEntity.DATA_diesel), r.getEntityData().get(RafinaEntity.DATA_benzyna) };
		assertTrue(before[3] > 0);
		host.hold(new ItemStack(SelvolorModItems.WRENCH.get()));
		host.player.setShiftKeyDown(true);
		host.interact(r);
		host.tick();
		host.player.setShiftKeyDown(false);
		ItemStack packed = all(ItemEntity.class).stream().filter(e -> e.getItem().getItem() == SelvolorModItems.RAFINKA.get()).findFirst().orElseThrow().getItem();
		// place asserts a single RafinaEntity, so this also proves that the wrench packing removed
		// the first refinery.
		RafinaEntity again = place(packed, 5, 5, RafinaEntity.class);
		host.tick();
		assertArrayEquals(before, new int[] { again.getEntityData().get(RafinaEntity.DATA_paliwo), again.getEntityData().get(RafinaEntity.DATA_olej), again.getEntityData().get(RafinaEntity.DATA_diesel), again.getEntityData().get(RafinaEntity.DATA_benzyna) });
		assertEquals(2, again.getEntityData().get(RafinaEntity.DATA_rafineria));
	}

	@Test
	void tigerTurretItemPlacedByAHullMountsItAndTurnsWithTheGunner() {
		HullEntity hull = place(with(SelvolorModItems.KADLUB.get(), "benzyna", 50), 0, 0, HullEntity.class);
		host.tick(10);
		TurretEntity turret = place(new ItemStack(SelvolorModItems.WIEZA.get()), 1, 0, TurretEntity.class);
		host.tick();
		assertSame(hull, turret.getVehicle());
		host.interact(turret);
		key(GLFW.GLFW_KEY_K, 76);
		assertTrue(hull.getPersistentData().getBoolean("wlaczony"));
		// the gunner looks 90 degrees off, away from the wrap at 180: the turret turns 0.05 x 90 x 0.5
		float yaw = turret.getYRot();
		float turn = yaw > 0 ? -90 : 90;
		host.player.setYRot(yaw + turn);
		host.tick();
		// With turn = 90 the expected change is 90 / 40 = 2.25 degrees, the same as 0.05 × 90 ×
		// 0.5, within a tolerance of 0.001.
		assertEquals(yaw + turn / 40, turret.getYRot(), 1e-3);
	}

	@Test
	void browningGoesOnAPlacedBipodOnlyAndFiresItsAmmunition() {
		BrowningbipodEntity bipod = place(new ItemStack(SelvolorModItems.BIPOD.get()), 0, 2, BrowningbipodEntity.class);
		host.tick(10);
		ItemStack brown = with(SelvolorModItems.BROWN.get(), "amunicja", 10);
		host.hold(brown);
		// Using the Browning on the ground places nothing and keeps the very same stack in hand;
		// only the bipod takes it.
		host.useOnBlock(new BlockPos(0, 63, 5), Direction.UP);
		assertSame(brown, host.player.getMainHandItem());
		assertTrue(all(BrowningEntity.class).isEmpty());
		host.interact(bipod);
		assertTrue(host.player.getMainHandItem().isEmpty());
		BrowningEntity gun = all(BrowningEntity.class).get(0);
		assertSame(bipod, gun.getVehicle());
		host.tick();
		// beside the gun: one block behind it, as BrowningOnEntityTickUpdateProcedure looks for the gunner
		double yaw = Math.toRadians(gun.getYRot() + 270);
		// For a gun yaw of 0 the angle is 270 degrees, giving offsets cos = 0 and sin = -1, so the
		// gunner stands at z - 1.
		host.player.moveTo(gun.getX() + Math.cos(yaw), gun.getY(), gun.getZ() + Math.sin(yaw), gun.getYRot(), 0);
		host.player.setShiftKeyDown(true);
		key(GLFW.GLFW_KEY_F, 3);
		// Holding F for 3 ticks spends exactly one round of the 10 stored.
		assertEquals(9, gun.getPersistentData().getDouble("amunicja"));
	}
}
