/*
 * Checks that a Browning seated on its bipod fires only while a sneaking player stands behind it
 * holding F, and only while it has rounds. gunOnBipod spawns the bipod and the gun at the same
 * point, writes the round count into the gun's persistent data under "amunicja", seats the gun on
 * the bipod and ticks once. shots counts the gun's firing sounds that the level has recorded.
 */
package net.selvolor.refinery;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraftforge.host.Host;
import net.selvolor.entity.BrowningEntity;
import net.selvolor.entity.BrowningbipodEntity;
import net.selvolor.init.SelvolorModEntities;

class BrowningTest {
	static BrowningEntity gunOnBipod(Host host, double ammo) {
		BrowningbipodEntity bipod = SelvolorModEntities.BROWNINGBIPOD.get().create(host.level);
		bipod.moveTo(0.5, 64, 2.5, 0, 0);
		host.level.addFreshEntity(bipod);
		BrowningEntity gun = SelvolorModEntities.BROWNING.get().create(host.level);
		gun.moveTo(0.5, 64, 2.5, 0, 0);
		gun.getPersistentData().putDouble("amunicja", ammo);
		host.level.addFreshEntity(gun);
		gun.startRiding(bipod);
		host.tick();
		return gun;
	}

	static long shots(Host host) {
		return host.level.sounds.stream().filter(s -> s.sound().equals("selvolor:brown_strzal")).count();
	}

	@Test
	void sneakingPlayerBehindTheGunFiresItWithF() {
		Host host = Host.start();
		BrowningEntity gun = gunOnBipod(host, 10);
		// one block behind the gun (yaw 0 faces +z)
		host.player.moveTo(gun.getX(), 64, gun.getZ() - 1, 0, 0);
		host.player.setShiftKeyDown(true);
		host.press(GLFW.GLFW_KEY_F);
		// Thirty ticks are enough to empty ten rounds: afterwards the test expects 0 rounds left,
		// ten firing sounds and an overlay that shows rounds left out of 200.
		host.tick(30);
		host.release(GLFW.GLFW_KEY_F);
		host.tick();
		assertEquals(0.0, gun.getPersistentData().getDouble("amunicja"));
		assertEquals(10, shots(host));
		assertEquals("§a[Ammo: 0/200]", host.client.gui.getOverlayMessage().getString());
	}

	@Test
	void gunNeedsASneakingPlayerBehindItAndAmmunition() {
		Host host = Host.start();
		BrowningEntity gun = gunOnBipod(host, 10);
		host.player.moveTo(gun.getX(), 64, gun.getZ() - 1, 0, 0);
		host.press(GLFW.GLFW_KEY_F);
		host.tick(9);
		// Without sneaking, nine ticks give no shot; after that, sneaking with zero rounds gives
		// none either.
		assertEquals(0, shots(host));
		host.player.setShiftKeyDown(true);
		gun.getPersistentData().putDouble("amunicja", 0);
		host.tick(9);
		assertEquals(0, shots(host));
		host.release(GLFW.GLFW_KEY_F);
	}
}
