/*
 * Sends key presses, releases and screen-button messages through the test host and reads their
 * effects on the server: the player's reload flag, a ridden hull's persistent-data flags and gear,
 * and a held saw item swapped by a button procedure.
 */
package net.selvolor.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.client.gui.components.Button;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.host.Host;
import net.selvolor.SelvolorMod;
import net.selvolor.client.gui.MalapilaguiScreen;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;

class KeysAndButtonsTest {
	@Test
	void reloadKeyReachesTheServer() {
		Host host = Host.start();
		host.hold(new ItemStack(SelvolorModItems.AK_47.get()));
		host.press(GLFW.GLFW_KEY_R);
		assertTrue(host.player.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).reload_bool);
	}

	@Test
	void heldKeysSendAPressAndARelease() {
		Host host = Host.start();
		Entity hull = SelvolorModEntities.LEOPARDKADLUB.get().create(host.level);
		hull.moveTo(0.5, 64, 3.5);
		host.level.addFreshEntity(hull);
		// The player mounts a LEOPARDKADLUB hull, and one tick passes before any key is pressed.
		host.player.startRiding(hull, true);
		host.tick();
		host.press(GLFW.GLFW_KEY_W);
		// Press and release each send a message: W sets "przod" and releasing it clears it.
		assertTrue(hull.getPersistentData().getBoolean("przod"));
		host.release(GLFW.GLFW_KEY_W);
		assertFalse(hull.getPersistentData().getBoolean("przod"));
	}

	@Test
	void aKeyPressedAgainWhileHeldSendsNothingAndTheGearStaysWithinThree() {
		Host host = Host.start();
		Entity hull = SelvolorModEntities.LEOPARDKADLUB.get().create(host.level);
		hull.moveTo(0.5, 64, 3.5);
		host.level.addFreshEntity(hull);
		host.player.startRiding(hull, true);
		host.tick();
		hull.getPersistentData().putDouble("bieg", 1);
		// From gear 1, a second press with the key still held sends nothing, so the gear only
		// reaches 2. Two release-and-press cycles would give 4 but stop at 3, and DOWN takes it
		// back to 2.
		host.press(GLFW.GLFW_KEY_UP);
		host.press(GLFW.GLFW_KEY_UP);
		assertEquals(2, hull.getPersistentData().getDouble("bieg"));
		for (int i = 0; i < 2; i++) {
			host.release(GLFW.GLFW_KEY_UP);
			host.press(GLFW.GLFW_KEY_UP);
		}
		assertEquals(3, hull.getPersistentData().getDouble("bieg"));
		host.release(GLFW.GLFW_KEY_UP);
		host.press(GLFW.GLFW_KEY_DOWN);
		assertEquals(2, hull.getPersistentData().getDouble("bieg"));
	}

	@Test
	void aScreenButtonRunsItsProcedureOnTheServerOnlyWhereTheChunkIsLoaded() {
		Host host = Host.start();
		ItemStack saw = new ItemStack(SelvolorModItems.MALAPILA.get());
		saw.getOrCreateTag().putDouble("benzyna", 750);
		saw.getOrCreateTag().putDouble("olej", 40);
		host.hold(saw);
		// A button message aimed at x and z 100000, where no chunk is loaded, leaves the saw
		// unchanged. The same button pressed on the saw's own screen, which opens when the item is
		// used, swaps it for MALAPILA_1 with its 750 gasoline kept.
		SelvolorMod.PACKET_HANDLER.sendToServer(new MalapilaguiButtonMessage(0, 100000, 64, 100000));
		assertTrue(host.player.getMainHandItem().is(SelvolorModItems.MALAPILA.get()));

		host.useItem(InteractionHand.MAIN_HAND);
		MalapilaguiScreen screen = (MalapilaguiScreen) host.client.screen;
		Button gearOne = (Button) screen.renderables().stream().filter(r -> r instanceof Button b && b.getMessage().getString().equals("I")).findFirst().orElseThrow();
		gearOne.onPress();
		assertTrue(host.player.getMainHandItem().is(SelvolorModItems.MALAPILA_1.get()));
		assertEquals(750, host.player.getMainHandItem().getTag().getDouble("benzyna"));
	}
}
