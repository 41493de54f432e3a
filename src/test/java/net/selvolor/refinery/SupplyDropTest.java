/*
 * Checks that the supply countdown in the za_ile player variable ends with exactly one crate next
 * to the player. After the "supply" command, the count is set to 3 and falls to 1 over two ticks
 * with no crate. The third tick brings it to 0 on both server and client and places a crate within
 * one block of the player, and five more ticks add no second crate.
 */
package net.selvolor.refinery;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.world.phys.AABB;
import net.minecraftforge.host.Host;
import net.selvolor.entity.SupplychestEntity;

class SupplyDropTest {
	static int crates(Host host, double reach) {
		// The count covers crates in a box around the player's block position, inflated by reach
		// on every side.
		return host.level.getEntitiesOfClass(SupplychestEntity.class, new AABB(host.player.blockPosition()).inflate(reach), e -> true).size();
	}

	@Test
	void theSupplyCountdownEndsInOneCrateBesideThePlayer() {
		Host host = Host.start();
		host.command("supply");
		RefineryTest.vars(host.player).za_ile = 3;
		host.tick(2);
		assertEquals(1, RefineryTest.vars(host.player).za_ile);
		assertEquals(0, crates(host, 100));
		host.tick();
		assertEquals(0, RefineryTest.vars(host.player).za_ile);
		assertEquals(0, RefineryTest.vars(host.localPlayer).za_ile);
		assertEquals(1, crates(host, 1));
		host.tick(5);
		assertEquals(1, crates(host, 100));
	}
}
