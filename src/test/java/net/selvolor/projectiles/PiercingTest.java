package net.selvolor.projectiles;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.host.Host;
import net.selvolor.init.SelvolorModEntities;

class PiercingTest {
	// The Leopard's FAPC pellet (LeopardshotgunProcedure): base 4, pierce 10, speed 3.
	@Test
	void aPiercingPelletHurtsEachMobOfARow() {
		Host host = Host.start();
		Zombie[] row = { ProjectilesTest.zombie(host, 2.5, 64, 2.5), ProjectilesTest.zombie(host, 4.5, 64, 4.5), ProjectilesTest.zombie(host, 6.5, 64, 6.5) };
		AbstractArrow pellet = ProjectilesTest.launch(host, SelvolorModEntities.PENETRACJA_2_PROJECTILE, 4, 0.5, 65, 0.5, new Vec3(3, 0, 3), 3);
		pellet.setPierceLevel((byte) 10);
		host.tick(4);
		// along the diagonal the speed comes out a hair above 3 as a double; taken as a float, as in
		// the game, each hit is ceil(3 x 4) = 12, not 13
		for (Zombie zombie : row)
			assertEquals(12, ProjectilesTest.lost(zombie));
	}
}
