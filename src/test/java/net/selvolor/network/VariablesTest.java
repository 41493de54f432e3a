/*
 * Checks the mod's player and world variables. A command sets a player value on both the server
 * and client copies, and the value survives a relog; walking updates a speed value. Each new BP
 * item takes the next number from a world counter that is synced to the client and kept across a
 * save.
 */
package net.selvolor.network;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.host.Host;
import net.selvolor.init.SelvolorModItems;

class VariablesTest {
	private static SelvolorModVariables.PlayerVariables vars(Entity player) {
		// A missing capability gives null, so a test would fail with a NullPointerException on the
		// field read.
		return player.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void supplySetsZaIleOnBothSidesAndItIsSavedWithThePlayer() {
		Host host = Host.start();
		assertEquals(0, host.command("supply"));
		assertEquals(72000, vars(host.player).za_ile);
		assertEquals(72000, vars(host.localPlayer).za_ile);
		host.relog();
		assertEquals(72000, vars(host.player).za_ile);
		assertEquals(72000, vars(host.localPlayer).za_ile);
	}

	@Test
	void walkingSetsTheSpeedInBlocksPerSecond() {
		Host host = Host.start();
		// Six ticks of 0.3 blocks each: 0.3 blocks per tick times 20 ticks a second is the
		// expected 6.0.
		for (int i = 0; i < 6; i++) {
			host.player.setPos(host.player.getX() + 0.3, host.player.getY(), host.player.getZ());
			host.tick();
		}
		assertEquals(6.0, vars(host.player).predkosc, 1e-6);
	}

	@Test
	void eachNewBackpackGetsTheNextWorldNumberWhichIsSavedWithTheWorld() {
		Host host = Host.start();
		host.hold(new ItemStack(SelvolorModItems.BP.get()));
		host.tick();
		assertEquals(1, host.player.getMainHandItem().getTag().getDouble("numerek"));
		host.hold(new ItemStack(SelvolorModItems.BP.get()));
		host.tick();
		assertEquals(2, host.player.getMainHandItem().getTag().getDouble("numerek"));
		assertEquals(2, SelvolorModVariables.MapVariables.get(host.level).nr_bagazu);
		assertEquals(2, SelvolorModVariables.MapVariables.get(host.clientLevel).nr_bagazu);

		Host reloaded = Host.start(host.save());
		assertEquals(2, SelvolorModVariables.MapVariables.get(reloaded.level).nr_bagazu);
		reloaded.hold(new ItemStack(SelvolorModItems.BP.get()));
		reloaded.tick();
		assertEquals(3, reloaded.player.getMainHandItem().getTag().getDouble("numerek"));
	}
}
