/*
 * Fires the mod's rounds, pellets, shells and rockets in a test host, either from held weapons and
 * manned vehicles or spawned directly by launch. It measures what they do: health lost by
 * 1000-health zombies, the level's explosion records, particles, removal, a hull's "zniszczenia"
 * value and what the client renderer draws. Rounds start a few blocks from their target at speed
 * 1.5 to 3, so one or two ticks bring the hit. zombie, lost and launch are shared with the
 * piercing test in the same package.
 */
package net.selvolor.projectiles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.host.Host;
import net.minecraftforge.registries.RegistryObject;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;

class ProjectilesTest {
	/**
	 * Straight-down aim for rounds launched just above the ground or a mob.
	 */
	static final Vec3 DOWN = new Vec3(0, -1, 0);

	/** A zombie with 1000 health, so that each blast's damage can be read off its health. */
	static Zombie zombie(Host host, double x, double y, double z) {
		Zombie zombie = EntityType.ZOMBIE.create(host.level);
		// Max health is raised before setHealth because setHealth caps health at the current
		// maximum, which would otherwise leave the zombie at its usual 20.
		zombie.getAttribute(Attributes.MAX_HEALTH).setBaseValue(1000);
		zombie.setHealth(1000);
		zombie.moveTo(x, y, z, 0, 0);
		host.level.addFreshEntity(zombie);
		return zombie;
	}

	static float lost(Zombie zombie) {
		return 1000 - zombie.getHealth();
	}

	/** Launches a round as the vehicles' procedures do: owner, base damage, position, aim and speed. */
	static <T extends AbstractArrow> T launch(Host host, RegistryObject<EntityType<T>> type, double damage, double x, double y, double z, Vec3 aim, float speed) {
		T arrow = type.get().create(host.level);
		// The player is set as owner so the round counts as the player's shot; the given damage is
		// the base that the arrow hit multiplies by speed and rounds up.
		arrow.setOwner(host.player);
		arrow.setBaseDamage(damage);
		arrow.setSilent(true);
		arrow.setPos(x, y, z);
		// With zero inaccuracy, shoot adds no random spread, so the velocity is the aim normalized
		// and scaled to speed blocks per tick; the position is set beforehand because shoot sets
		// only motion and rotation.
		arrow.shoot(aim.x, aim.y, aim.z, speed, 0);
		host.level.addFreshEntity(arrow);
		return arrow;
	}

	static <T extends Entity> List<T> all(Host host, RegistryObject<EntityType<T>> type) {
		// Scans every server entity and keeps those of the given registered type; the unchecked
		// cast holds because the type match is checked first.
		return java.util.stream.StreamSupport.stream(host.level.getAllEntities().spliterator(), false).filter(e -> e.getType() == type.get()).map(e -> (T) e).toList();
	}

	static ItemStack gun(RegistryObject<net.minecraft.world.item.Item> item, double ammo) {
		ItemStack stack = new ItemStack(item.get());
		stack.getOrCreateTag().putDouble("amunicja", ammo);
		return stack;
	}

	static Level.ExplosionRecord lastExplosion(Host host) {
		return host.level.explosions.get(host.level.explosions.size() - 1);
	}

	@Test
	void aRifleBulletHurtsAMobPointBlankAndLeavesSmokeWhereItHitsABlock() {
		Host host = Host.start();
		// The zombie at (0.5, 64, 2.5) is hit within one tick of the shot, after which no bullet
		// of that type is left.
		Zombie zombie = zombie(host, 0.5, 64, 2.5);
		host.hold(gun(SelvolorModItems.AK_47, 30));
		host.useItem(InteractionHand.MAIN_HAND);
		assertEquals(1, all(host, SelvolorModEntities.PENETRACJA_1_PROJECTILE).size());
		host.tick();
		// base 4 at speed 3; a recoil-turned aim may put the speed a hair off 3
		assertEquals(12, lost(zombie), 1);
		assertTrue(all(host, SelvolorModEntities.PENETRACJA_1_PROJECTILE).isEmpty());

		// A second bullet goes straight down from y 65 at speed 3 and reaches the ground within
		// the tick. It must leave a particle at exactly the block coordinates (20, 63, 20) and be
		// removed rather than left stuck.
		AbstractArrow bullet = launch(host, SelvolorModEntities.PENETRACJA_1_PROJECTILE, 4, 20.5, 65, 20.5, DOWN, 3);
		host.tick();
		// the smoke puff of the block-hit procedure, at the struck block
		assertTrue(host.level.particles.stream().anyMatch(p -> p.x() == 20 && p.y() == 63 && p.z() == 20), host.level.particles.toString());
		assertTrue(bullet.isRemoved(), "a bullet stuck in the ground is discarded");
	}

	@Test
	void aShotgunVolleyIsTwentyFivePelletsAndOneMobTakesOnePelletPerHurtWindow() {
		Host host = Host.start();
		Zombie zombie = zombie(host, 0.5, 64, 1.5);
		host.hold(gun(SelvolorModItems.AA_12, 20));
		host.useItem(InteractionHand.MAIN_HAND);
		// All 25 pellets exist right after one use, before any tick; the raw cast lets the generic
		// entity list be read as arrows.
		List<AbstractArrow> pellets = (List) all(host, SelvolorModEntities.PENETRACJA_2_PROJECTILE);
		assertEquals(25, pellets.size());
		pellets.forEach(p -> assertEquals(2.5, p.getBaseDamage(), 1e-9));
		host.tick();
		// each pellet deals ceil(2 x 2.5) = 5, give or take the spread's effect on speed; the others
		// land inside the mob's hurt window
		assertTrue(lost(zombie) >= 4 && lost(zombie) <= 6, "lost " + lost(zombie));
	}

	@Test
	void theTigerFiresAnApcrRoundThatHurtsAMobBy600() {
		Host host = Host.start();
		Entity hull = SelvolorModEntities.HULL.get().create(host.level);
		hull.moveTo(10.5, 64, 0.5, 0, 0);
		host.level.addFreshEntity(hull);
		Entity turret = SelvolorModEntities.TURRET.get().create(host.level);
		turret.moveTo(10.5, 66, 0.5, 0, 0);
		host.level.addFreshEntity(turret);
		// The turret rides the hull and the player rides the turret. The firing state lives in the
		// hull's persistent data: shell kind 1, ten rounds in "podkalibrowy_ilosc" and "strzal1"
		// set to 1, after which one tick spawns exactly one round and the count drops to nine.
		turret.startRiding(hull, true);
		host.player.startRiding(turret, true);
		CompoundTag tank = hull.getPersistentData();
		tank.putDouble("rodzaj_pocisku", 1);
		tank.putDouble("podkalibrowy_ilosc", 10);
		tank.putDouble("strzal1", 1);
		host.tick();
		List<?> rounds = all(host, SelvolorModEntities.APCRR_PROJECTILE);
		assertEquals(1, rounds.size());
		assertEquals(9, tank.getDouble("podkalibrowy_ilosc"));
		AbstractArrow round = (AbstractArrow) rounds.get(0);
		Vec3 v = round.getDeltaMovement();
		assertEquals(3, v.length(), 1e-6);
		// The zombie is put two blocks ahead along the flight path, one block lower so the path
		// crosses its body, and kept from falling so the next 3-block step still meets it.
		Vec3 at = round.position().add(v.normalize().scale(2));
		Zombie zombie = zombie(host, at.x, at.y - 1, at.z);
		zombie.setNoGravity(true);
		host.tick();
		assertEquals(600, lost(zombie), 1);
	}

	@Test
	void aTankRoundFliesStraightUntilItsGravityReturnsThenFallsAndIsDiscarded() {
		Host host = Host.start();
		// Launched level along +z at speed 3 from y 100 with base 200, well clear of the ground.
		AbstractArrow round = launch(host, SelvolorModEntities.APCRR_PROJECTILE, 200, 0.5, 100, 0.5, new Vec3(0, 0, 1), 3);
		host.tick();
		assertTrue(round.isNoGravity());
		double vy = round.getDeltaMovement().y;
		host.tick(199);
		// Without gravity only drag acts, multiplying the vertical speed by 0.99 each tick: after
		// 199 ticks it is vy times 0.99^199, about 0.135 vy, which is what this checks.
		assertEquals(vy * Math.pow(0.99, 199), round.getDeltaMovement().y, 1e-6, "no gravity for 200 ticks");
		host.tick(10);
		assertTrue(round.getDeltaMovement().y < -0.3, "falls once the queued restores run");
		// The loop is capped at 400 ticks, so a round that never lands fails the test instead of
		// hanging it.
		for (int i = 0; i < 400 && !round.isRemoved(); i++)
			host.tick();
		assertTrue(round.isRemoved());
	}

	/** A shell hits stone at (10,64,10) with a zombie at (12,64,10), then a second one hits a Leopard hull. */
	void shellBlast(RegistryObject<? extends EntityType<? extends AbstractArrow>> type, float damage, float power, double zniszczenia) {
		// Each shell is launched with base damage 0, so everything the zombie loses comes from the
		// shell's blast handling, not from an arrow hit.
		Host host = Host.start();
		host.level.setBlock(new BlockPos(10, 64, 10), Blocks.STONE.defaultBlockState(), 3);
		Zombie zombie = zombie(host, 12.5, 64, 10.5);
		// From z 7.5 at speed 3 the shell reaches the stone block (z 10 to 11) within one tick,
		// with the zombie two blocks east of the impact.
		launch(host, (RegistryObject) type, 0, 10.5, 64.5, 7.5, new Vec3(0, 0, 1), 3);
		host.tick();
		assertEquals(damage, lost(zombie), 1e-3);
		Level.ExplosionRecord blast = lastExplosion(host);
		assertEquals(power, blast.power());
		assertEquals(Level.ExplosionInteraction.TNT, blast.interaction());
		assertTrue(host.level.getBlockState(new BlockPos(10, 64, 10)).isAir(), "the blast breaks blocks");

		// A LEOPARDKADLUB hull far from the first blast is ticked once before its "zniszczenia" is
		// read, so only the second shell's hit changes it.
		Entity hull = SelvolorModEntities.LEOPARDKADLUB.get().create(host.level);
		hull.moveTo(40.5, 64, 40.5, 0, 0);
		host.level.addFreshEntity(hull);
		host.tick();
		double before = hull.getPersistentData().getDouble("zniszczenia");
		// Launched 3.5 blocks short at speed 3, this shell has the two following ticks to arrive;
		// the hull's value must then rise by exactly the given amount.
		launch(host, (RegistryObject) type, 0, 40.5, 65, 37, new Vec3(0, 0, 1), 3);
		host.tick();
		host.tick();
		assertEquals(before + zniszczenia, hull.getPersistentData().getDouble("zniszczenia"));
	}

	@Test
	void aHeatShellBlastsEverythingNearItsImpact() {
		// HEAT: 200 to the zombie, explosion power 5, and 900 added to the hull.
		shellBlast(SelvolorModEntities.HEAT_120STRZALPROJECTILE, 200, 5, 900);
	}

	@Test
	void aHeatFsShellBlastsHarder() {
		// HEAT-FS: 300, power 6 and 1000, each above the HEAT shell's values.
		shellBlast(SelvolorModEntities.HARMSTRZALPROJECTILE, 300, 6, 1000);
	}

	@Test
	void rocketsBlastTheirSurroundings() {
		Host host = Host.start();
		Zombie near = zombie(host, 23.5, 64, 20.5);
		// Fired down from y 65.5 at speed 2, the rocket hits the ground within a tick, with the
		// zombie three blocks east; the stone under the impact survives the power-4 blast.
		launch(host, SelvolorModEntities.ROCKETSHOT_PROJECTILE, 0, 20.5, 65.5, 20.5, DOWN, 2);
		host.tick();
		// its own explosion lands first, inside the mob's hurt window, so the 100 only adds the rest
		assertEquals(100, lost(near), 1e-3);
		assertEquals(4, lastExplosion(host).power());
		assertEquals(Blocks.STONE, host.level.getBlockState(new BlockPos(20, 63, 20)).getBlock(), "no blocks broken");

		Zombie struck = zombie(host, 60.5, 64, 62.5);
		// The JAVELIN round starts two blocks short of its zombie at speed 2, strikes it directly
		// for 250 and marks it with "wysadz69".
		launch(host, SelvolorModEntities.JAVELIN, 0, 60.5, 65, 60.5, new Vec3(0, 0, 1), 2);
		host.tick();
		assertEquals(250, lost(struck), 1e-3);
		assertTrue(struck.getPersistentData().getBoolean("wysadz69"));

		Zombie hydra = zombie(host, 43.5, 64, 40.5);
		// The RAKIETAHYDRA rocket comes down three blocks from its zombie like the first rocket,
		// yet the zombie loses more than 200 and is marked with "wysadz4".
		launch(host, SelvolorModEntities.RAKIETAHYDRA, 0, 40.5, 65.5, 40.5, DOWN, 2);
		host.tick();
		// 200, and the hurt window is cleared, so the rocket's explosion lands on top
		assertTrue(lost(hydra) > 200, "lost " + lost(hydra));
		assertTrue(hydra.getPersistentData().getBoolean("wysadz4"));
	}

	@Test
	void aBombletWrecksWhatIsNearItsImpact() {
		Host host = Host.start();
		Zombie zombie = zombie(host, 61.5, 64, 60.5);
		// The bomblet falls at 1.5 from y 65 beside a zombie one block east. The zombie's own
		// "zniszczenia" is set to 200, it loses at least 25 health, and the ground block under the
		// impact is broken.
		launch(host, SelvolorModEntities.KASETA, 0, 60.5, 65, 60.5, DOWN, 1.5F);
		host.tick();
		assertEquals(200, zombie.getPersistentData().getDouble("zniszczenia"));
		assertTrue(lost(zombie) >= 25, "lost " + lost(zombie));
		assertEquals(5, lastExplosion(host).power());
		assertTrue(host.level.getBlockState(new BlockPos(60, 63, 60)).isAir(), "the blast breaks blocks");
	}

	@Test
	void anApfsdsShotShedsSabotPetalsThatVanishOnAMob() {
		Host host = Host.start();
		Entity hull = SelvolorModEntities.LEOPARDKADLUB.get().create(host.level);
		hull.moveTo(10.5, 64, 0.5, 0, 0);
		host.level.addFreshEntity(hull);
		Entity turret = SelvolorModEntities.LEOPARDWIEZA.get().create(host.level);
		turret.moveTo(10.5, 66, 0.5, 0, 0);
		host.level.addFreshEntity(turret);
		turret.startRiding(hull, true);
		host.player.startRiding(turret, true);
		CompoundTag tank = hull.getPersistentData();
		tank.putDouble("rodzaj_pocisku", 1);
		tank.putDouble("apcr", 5);
		// On this hull, shell kind 1 with "apcr" at 5 and "strzal1" set fires one APFSDS round and
		// three sabot petals in the same tick.
		tank.putDouble("strzal1", 1);
		host.tick();
		assertEquals(1, all(host, SelvolorModEntities.APFSDSSTRZALPROJECTILE).size());
		List<?> petals = all(host, SelvolorModEntities.APFSDSPOZOT);
		assertEquals(3, petals.size());
		AbstractArrow petal = (AbstractArrow) petals.get(0);
		// A zombie is put 1.5 blocks ahead of the first petal, one block lower and held in place,
		// so the petal meets it on the next tick.
		Vec3 at = petal.position().add(petal.getDeltaMovement().normalize().scale(1.5));
		Zombie zombie = zombie(host, at.x, at.y - 1, at.z);
		zombie.setNoGravity(true);
		// a plain arrow bounces off a mob it cannot hurt; a petal is gone all the same
		zombie.setInvulnerable(true);
		host.tick();
		assertTrue(petal.isRemoved());
	}

	@Test
	void eachProjectileIsDrawnWithItsModelAndTexture() {
		Host host = Host.start();
		// Maps each projectile type to the render type it must draw with: textured cutout models
		// for the arrow-like rounds, and item rendering for the bolt and grenades. A LinkedHashMap
		// keeps spawning and checking in the same order.
		Map<RegistryObject<? extends EntityType<?>>, RenderType> expected = new LinkedHashMap<>();
		String t = "selvolor:textures/entities/";
		for (var type : List.of(SelvolorModEntities.PENETRACJA_1_PROJECTILE, SelvolorModEntities.PENETRACJA_2_PROJECTILE, SelvolorModEntities.PENETRACJA_3_PROJECTILE,
				SelvolorModEntities.PENETRACJA_4_PROJECTILE, SelvolorModEntities.GRUBYSTRZAL))
			expected.put(type, RenderType.entityCutout(new ResourceLocation(t + "sredni_pocisk.png")));
		expected.put(SelvolorModEntities.APCRR_PROJECTILE, RenderType.entityCutout(new ResourceLocation(t + "apcr_120_model_leci.png")));
		expected.put(SelvolorModEntities.APCR_120PROJECTILE, RenderType.entityCutout(new ResourceLocation(t + "apcr_120_model_leci.png")));
		expected.put(SelvolorModEntities.APFSDSSTRZALPROJECTILE, RenderType.entityCutout(new ResourceLocation(t + "apfsds_leci_model_textura.png")));
		expected.put(SelvolorModEntities.HEAT_120STRZALPROJECTILE, RenderType.entityCutout(new ResourceLocation(t + "heat120_model_leci_texture.png")));
		expected.put(SelvolorModEntities.HARMSTRZALPROJECTILE, RenderType.entityCutout(new ResourceLocation(t + "heatfs_model_leci_textura.png")));
		expected.put(SelvolorModEntities.KUMULL_PROJECTILE, RenderType.entityCutout(new ResourceLocation(t + "heat88_model_leci_textura.png")));
		expected.put(SelvolorModEntities.PANZERFAUSTSHOOT_PROJECTILE, RenderType.entityCutout(new ResourceLocation(t + "heat110_model_leci_textura.png")));
		expected.put(SelvolorModEntities.JAVELIN, RenderType.entityCutout(new ResourceLocation(t + "oszczep_rakieta_ent.png")));
		expected.put(SelvolorModEntities.RAKIETANAMIERZANA, RenderType.entityCutout(new ResourceLocation(t + "pocisk_kierowany_textura.png")));
		expected.put(SelvolorModEntities.RAKIETAHYDRA, RenderType.entityCutout(new ResourceLocation(t + "hudra_ent_texture.png")));
		expected.put(SelvolorModEntities.KASETA, RenderType.entityCutout(new ResourceLocation(t + "pocisk_kumulacyjkny.png")));
		expected.put(SelvolorModEntities.CROSSBOWSHOT_PROJECTILE, new RenderType("item", new ResourceLocation("selvolor:crossbowbolt")));
		expected.put(SelvolorModEntities.GRANATRZUT_PROJECTILE, new RenderType("item", new ResourceLocation("selvolor:granade")));
		expected.put(SelvolorModEntities.GRANATUSRZUT_PROJECTILE, new RenderType("item", new ResourceLocation("selvolor:germangranade")));
		Map<Entity, RenderType> spawned = new LinkedHashMap<>();
		expected.forEach((type, render) -> {
			Entity e = type.get().create(host.level);
			// Each entity is spawned at y 80 on the server and copied to the client by syncClient,
			// where its copy is looked up by id.
			e.setPos(0.5, 80, 0.5);
			host.level.addFreshEntity(e);
			spawned.put(e, render);
		});
		host.syncClient();
		spawned.forEach((e, render) -> {
			Entity copy = host.clientLevel.getEntity(e.getId());
			assertNotNull(copy);
			MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
			// Each copy is drawn into its own fresh buffer, whose drawn map counts vertices per
			// render type, so a missing or empty entry shows which type drew nothing.
			host.client.getEntityRenderDispatcher().render(copy, 0, 0, 0, 0, 0, new PoseStack(), buffer, 0xF000F0);
			Integer vertices = buffer.drawn().get(render);
			assertTrue(vertices != null && vertices > 0, e.getType() + " drew " + buffer.drawn());
		});
		// Guards against the checks above passing because nothing was spawned.
		assertFalse(spawned.isEmpty());
	}
}
