/*
 * Tests the handheld javelin's lock-on and the homing of its missile in a hosted world. Each test
 * starts with a zombie 24 blocks straight ahead, two OSZCZEPRAKIETA items in inventory slot 5 and
 * the OSZCZEP in the main hand. The lock timer "czas" counts ticks of aim. After 100 unbroken
 * ticks it sets "found" and writes "naprowadzanie" 1 on both the launcher and the zombie. Firing
 * 30 degrees aside then shows whether the missile turns onto the marked target or keeps its
 * heading.
 */
package net.selvolor.guns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.host.Host;
import net.selvolor.entity.JavelinEntity;
import net.selvolor.init.SelvolorModItems;

class JavelinTest {
	private Host host;
	private Zombie zombie;

	@BeforeEach
	void start() {
		host = Host.start();
		zombie = EntityType.ZOMBIE.create(host.level);
		zombie.moveTo(0.5, 64, 24.5, 0, 0); // straight ahead of the player, who looks along +z
		host.level.addFreshEntity(zombie);
		host.player.getInventory().setItem(5, new ItemStack(SelvolorModItems.OSZCZEPRAKIETA.get(), 2));
		host.hold(new ItemStack(SelvolorModItems.OSZCZEP.get()));
	}

	private CompoundTag hand() {
		return host.player.getMainHandItem().getOrCreateTag();
	}

	/** Turns 30 degrees off the zombie and fires. */
	private JavelinEntity fireAside() {
		// Yaw 30 keeps the zombie out of the line of fire, so a hit on it can only come from
		// homing.
		host.player.setYRot(30);
		host.useItem(InteractionHand.MAIN_HAND);
		host.tick();
		// The search box is the player's bounds grown by 64 on every side; after one shot the only
		// JavelinEntity is the new missile.
		return host.level.getEntitiesOfClass(JavelinEntity.class, host.player.getBoundingBox().inflate(64), e -> true).get(0);
	}

	@Test
	void aimedAtAZombieTheJavelinLocksOnAndItsMissileHomes() {
		host.tick(50);
		assertEquals(50, hand().getDouble("czas"));
		host.player.setYRot(90); // looking away starts the count again
		host.tick();
		assertEquals(0, hand().getDouble("czas"));
		host.player.setYRot(0);
		// After the reset, 99 ticks of aim are one short: the lock needs 100 unbroken ticks, so
		// "found" appears on the next tick.
		host.tick(99);
		assertFalse(hand().getBoolean("found"));
		host.tick();
		assertTrue(hand().getBoolean("found"));
		assertEquals(1, hand().getDouble("naprowadzanie"));
		assertEquals(1, zombie.getPersistentData().getDouble("naprowadzanie"));
		fireAside();
		host.tick(20);
		// "wysadz69" on the zombie is the mark of a missile hit, checked within 20 ticks of
		// firing.
		assertTrue(zombie.getPersistentData().getBoolean("wysadz69"));
	}

	@Test
	void withoutALockTheMissileFliesStraight() {
		JavelinEntity missile = fireAside();
		host.tick(3);
		Vec3 v = missile.getDeltaMovement();
		// At yaw 30 the facing is (-sin 30, cos 30) = (-0.5, 0.866), so the x share of horizontal
		// motion staying at -0.5 means the missile has not turned after 3 ticks.
		assertEquals(-0.5, v.x / v.horizontalDistance(), 1e-6);
		assertFalse(zombie.getPersistentData().getBoolean("wysadz69"));
	}
}
