/*
 * Checks how the supply crate responds to damage. crate places one with the spawn egg on top of
 * block (0, 63, 2), empties the hand and returns the crate found within two blocks. A player's
 * attack removes it, drops one backpack and sets pomoz_szczeciu on both the server player and the
 * client player. Generic damage leaves the crate in place and drops nothing.
 */
package net.selvolor.refinery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.host.Host;
import net.selvolor.entity.SupplychestEntity;
import net.selvolor.init.SelvolorModItems;

class SupplyCrateTest {
	static SupplychestEntity crate(Host host) {
		host.hold(new ItemStack(SelvolorModItems.SUPPLYCHEST_SPAWN_EGG.get()));
		host.useOnBlock(new BlockPos(0, 63, 2), Direction.UP);
		host.hold(ItemStack.EMPTY);
		// get(0) throws if the egg placed no crate, which fails the test.
		return host.level.getEntitiesOfClass(SupplychestEntity.class, new AABB(new BlockPos(0, 64, 2)).inflate(2), e -> true).get(0);
	}

	@Test
	void freshPlayerBreakingACrateGetsABackpack() {
		Host host = Host.start();
		SupplychestEntity crate = crate(host);
		crate.hurt(host.player.damageSources().playerAttack(host.player), 1);
		host.tick();
		assertTrue(crate.isRemoved());
		assertEquals(1, RefineryTest.drops(host, SelvolorModItems.BP.get()).size());
		assertTrue(RefineryTest.vars(host.player).pomoz_szczeciu);
		// The flag is asserted on the client player too, so it has to be synced.
		assertTrue(RefineryTest.vars(host.localPlayer).pomoz_szczeciu);
	}

	@Test
	void onlyAPlayerOpensTheCrate() {
		Host host = Host.start();
		SupplychestEntity crate = crate(host);
		crate.hurt(host.player.damageSources().generic(), 1);
		host.tick();
		assertFalse(crate.isRemoved());
		assertEquals(0, RefineryTest.drops(host, SelvolorModItems.BP.get()).size());
	}
}
