/*
 * Exercises the mod's guns through a host player: firing and the projectile each gun spawns, the
 * minigun's burst and screen, reloading with R, wear turning a gun into its damaged item,
 * tooltips, launchers, the javelin, the stun gun and grenades. Projectiles are found by comparing
 * the level's entities against ids already seen, so use returns only what one use spawned.
 * Table-driven tests read registry objects through get and build tagged stacks with stack. Each
 * test starts its own host, while seen persists only within a test.
 */
package net.selvolor.guns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.client.gui.components.Button;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraftforge.host.Host;
import net.selvolor.client.gui.MinigunguiScreen;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.network.SelvolorModVariables;
import net.selvolor.world.inventory.MinigunguiMenu;

class GunsTest {
	private Host host;
	/**
	 * Holds the ids of entities already reported by fresh, of any type; JUnit makes a new instance
	 * for each test, so it starts empty every time.
	 */
	private final Set<Integer> seen = new HashSet<>();

	@BeforeEach
	void start() {
		host = Host.start();
	}

	/** A stack with the given double tags, e.g. stack(AK_47, "amunicja", 5). */
	private static ItemStack stack(Item item, Object... tags) {
		ItemStack s = new ItemStack(item);
		// Tags come as name-value pairs, and each value may be any Number but is stored as a
		// double; an odd number of arguments runs past the array.
		for (int i = 0; i < tags.length; i += 2)
			s.getOrCreateTag().putDouble((String) tags[i], ((Number) tags[i + 1]).doubleValue());
		return s;
	}

	/**
	 * The tables hold registry objects as plain Objects, and this casts each to a Supplier and
	 * returns its value, so a wrong target type fails only where the result is assigned.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T get(Object registryObject) {
		return ((Supplier<T>) registryObject).get();
	}

	private CompoundTag hand() {
		return host.player.getMainHandItem().getOrCreateTag();
	}

	private Item handItem() {
		return host.player.getMainHandItem().getItem();
	}

	private int count(Item item) {
		return host.player.getInventory().countItem(item);
	}

	/** The entities of this type that appeared since the last call. */
	private List<AbstractArrow> fresh(EntityType<?> type) {
		List<AbstractArrow> list = new ArrayList<>();
		// seen.add is false for an id met before, so each entity is reported at most once;
		// entities of other types are still marked as seen and will never be reported later.
		for (Entity e : host.level.getAllEntities())
			if (seen.add(e.getId()) && e.getType() == type)
				list.add((AbstractArrow) e);
		return list;
	}

	private List<AbstractArrow> use(EntityType<?> type) {
		// The first call marks everything already present as seen, so the second returns only
		// projectiles spawned by this use.
		fresh(type);
		host.useItem(InteractionHand.MAIN_HAND);
		return fresh(type);
	}

	private void pressR() {
		host.release(GLFW.GLFW_KEY_R); // the key mappings outlive a world: start from R up
		host.press(GLFW.GLFW_KEY_R);
		host.release(GLFW.GLFW_KEY_R);
	}

	/**
	 * Speed is the length of the velocity vector, and each shot must also be owned by the host
	 * player.
	 */
	private void assertShots(List<AbstractArrow> shots, int n, double damage, double speed, double tolerance) {
		assertEquals(n, shots.size());
		for (AbstractArrow a : shots) {
			assertEquals(damage, a.getBaseDamage(), 1e-3);
			assertEquals(speed, a.getDeltaMovement().length(), tolerance);
			assertSame(host.player, a.getOwner());
		}
	}

	// Each gun fires its projectile with its own damage and speed, uses one round, and an empty gun fires nothing.
	@Test
	void eachGunFiresItsProjectilesFromItsLoadedRounds() {
		Object[][] guns = { // item, projectile, rounds, lufa, count, base damage, speed, name after the shot
				{ SelvolorModItems.AK_47, SelvolorModEntities.PENETRACJA_1_PROJECTILE, 5, 10, 1, 6.0, 3.0, "§bAk-47(4/30)" },
				{ SelvolorModItems.M_4A_1, SelvolorModEntities.PENETRACJA_2_PROJECTILE, 5, 5, 1, 5.666, 3.0, "§dM4a1(4/30)" },
				{ SelvolorModItems.COLT_1911, SelvolorModEntities.PENETRACJA_1_PROJECTILE, 7, 0, 1, 1.0, 2.5, "§fColt1911(6/7)" },
				{ SelvolorModItems.GLOCK, SelvolorModEntities.PENETRACJA_1_PROJECTILE, 17, 18, 1, 4.0, 2.5, "§aGlock 17(16/17)" },
				{ SelvolorModItems.DEAGLE, SelvolorModEntities.PENETRACJA_3_PROJECTILE, 5, 4, 1, 10.0, 2.5, "§fDesert Eagle(4/7)" },
				{ SelvolorModItems.DOUBLEBARREL, SelvolorModEntities.PENETRACJA_3_PROJECTILE, 2, 0, 1, 8.3333, 3.0, "§bDouble-Barrel Shotgun(1/2)" },
				{ SelvolorModItems.AA_12, SelvolorModEntities.PENETRACJA_2_PROJECTILE, 3, 8, 25, 3.5, 2.0, "§dAA12(2/20)" },
				{ SelvolorModItems.SPAS_12, SelvolorModEntities.PENETRACJA_2_PROJECTILE, 3, 10, 25, 4.0, 2.0, "§dSpas12(2/7)" },
				{ SelvolorModItems.MP_40, SelvolorModEntities.PENETRACJA_1_PROJECTILE, 5, 0, 1, 3.666, 3.0, "§eMp40(4/32)" },
				{ SelvolorModItems.THOMPSON_1, SelvolorModEntities.PENETRACJA_1_PROJECTILE, 5, 4, 1, 6.0, 3.0, "§fM1921 Thompson(4/50)" },
				{ SelvolorModItems.AWP, SelvolorModEntities.PENETRACJA_4_PROJECTILE, 15, 0, 1, 5.0, 6.0, "§dAWP(14/15)" },
				{ SelvolorModItems.BARRET_50, SelvolorModEntities.PENETRACJA_4_PROJECTILE, 10, 5, 1, 8.0, 6.0, "§dBarret .50(9/10)" } };
		for (Object[] g : guns) {
			Item item = get(g[0]);
			EntityType<?> type = get(g[1]);
			int rounds = (Integer) g[2], n = (Integer) g[4];
			// An empty gun comes first: using it spawns nothing and its count stays at 0.
			host.hold(stack(item, "amunicja", 0));
			assertTrue(use(type).isEmpty(), item.toString());
			assertEquals(0, hand().getDouble("amunicja"));
			host.hold(stack(item, "amunicja", rounds, "lufa", g[3]));
			// Spread guns fire 25 pellets whose speeds vary, hence the looser 0.3 tolerance;
			// single shots must match to 1e-4.
			assertShots(use(type), n, (Double) g[5], (Double) g[6], n > 1 ? 0.3 : 1e-4);
			// Each shot takes one round and adds one wear, and the name then shows rounds left
			// over capacity; for example, the AK's 5 rounds become "(4/30)".
			assertEquals(rounds - 1, hand().getDouble("amunicja"), item.toString());
			assertEquals(1, hand().getDouble("uszkodzenia"), item.toString());
			assertEquals(g[7], host.player.getMainHandItem().getHoverName().getString());
		}
	}

	@Test
	void theMinigunFiresAThreeRoundBurstOverSixTicks() {
		// With 10 rounds: one shot on use, none in the next two ticks, one on the third, one
		// within the next three, and none in five more, leaving 7 rounds and wear 3.
		host.hold(stack(SelvolorModItems.MINIGUNON.get(), "amunicja", 10, "energia", 100, "lufa", 14, "magazynek", 20));
		EntityType<?> type = SelvolorModEntities.PENETRACJA_3_PROJECTILE.get();
		assertShots(use(type), 1, 17, 2, 1e-4);
		host.tick(2);
		assertTrue(fresh(type).isEmpty());
		host.tick();
		assertEquals(1, fresh(type).size());
		host.tick(3);
		assertEquals(1, fresh(type).size());
		host.tick(5);
		assertTrue(fresh(type).isEmpty());
		assertEquals(7, hand().getDouble("amunicja"));
		assertEquals(3, hand().getDouble("uszkodzenia"));

		// the shot that wears it out turns it into a damaged minigun, and the rest of the burst stays unfired
		host.hold(stack(SelvolorModItems.MINIGUNON.get(), "amunicja", 10, "energia", 100, "uszkodzenia", 2499));
		// Ammo drops only from 10 to 9, and the six later ticks spawn nothing.
		assertEquals(1, use(type).size());
		host.tick(6);
		assertTrue(fresh(type).isEmpty());
		assertSame(SelvolorModItems.DAMAGEDMINIGUN.get(), handItem());
		assertEquals(9, hand().getDouble("amunicja"));
	}

	// R reloads a magazine gun on the next held tick; the SPAS-12 takes one shell a press.
	@Test
	void rReloadsTheMagazineFromTheInventory() {
		// The 5 loaded rounds plus 25 from the 40 in the inventory fill the magazine to 30,
		// leaving 15, and the HUD string in the player variables matches. The reload cooldown is
		// still on 41 ticks later and gone by 51.
		host.hold(stack(SelvolorModItems.AK_47.get(), "amunicja", 5, "magazynek", 15));
		host.player.getInventory().setItem(5, new ItemStack(SelvolorModItems.AK_47AMMO.get(), 40));
		pressR();
		host.tick();
		assertEquals(30, hand().getDouble("amunicja"));
		assertEquals(15, count(SelvolorModItems.AK_47AMMO.get()));
		assertEquals("§bAk-47(30/30)", host.player.getMainHandItem().getHoverName().getString());
		assertEquals("Ammo: 30/30", host.player.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).infor_bron_string);
		host.tick(40);
		assertTrue(host.player.getCooldowns().isOnCooldown(SelvolorModItems.AK_47.get()));
		host.tick(10);
		assertFalse(host.player.getCooldowns().isOnCooldown(SelvolorModItems.AK_47.get()));
	}

	@Test
	void theSpasLoadsOneShellAPress() {
		// One press moves a single shell: 3 to 4 rounds and 5 to 4 buckshot, even though capacity
		// is 7.
		host.hold(stack(SelvolorModItems.SPAS_12.get(), "amunicja", 3));
		host.player.getInventory().setItem(5, new ItemStack(SelvolorModItems.BUCKSHOT.get(), 5));
		pressR();
		host.tick();
		assertEquals(4, hand().getDouble("amunicja"));
		assertEquals(4, count(SelvolorModItems.BUCKSHOT.get()));
		assertEquals("§dSpas12(4/7)", host.player.getMainHandItem().getHoverName().getString());
	}

	@Test
	void theThompsonReloadsToFiftyRounds() {
		// From empty, 50 of the 60 rounds go in and 10 stay; the cooldown still holds after 51
		// ticks and ends by 61.
		host.hold(stack(SelvolorModItems.THOMPSON_1.get(), "amunicja", 0, "magazynek", 20));
		host.player.getInventory().setItem(5, new ItemStack(SelvolorModItems.THOMPSONAMMO.get(), 60));
		pressR();
		host.tick();
		assertEquals(50, hand().getDouble("amunicja"));
		assertEquals(10, count(SelvolorModItems.THOMPSONAMMO.get()));
		assertEquals("§fM1921 Thompson(50/50)", host.player.getMainHandItem().getHoverName().getString());
		host.tick(50);
		assertTrue(host.player.getCooldowns().isOnCooldown(SelvolorModItems.THOMPSON_1.get()));
		host.tick(10);
		assertFalse(host.player.getCooldowns().isOnCooldown(SelvolorModItems.THOMPSON_1.get()));
	}

	// A worn-out gun becomes its damaged item, keeps its modules and gives back its rounds.
	@Test
	void aWornOutAkBecomesADamagedAkAndReturnsItsRounds() {
		// The uszkodz command sets the wear to 2999, so the next shot wears the AK out. Of its 5
		// rounds, one is fired and 4 return as AK ammo, and the module tags carry over.
		host.hold(stack(SelvolorModItems.AK_47.get(), "amunicja", 5, "lufa", 7, "zamek", 3, "magazynek", 2));
		host.command("uszkodz 2999");
		assertEquals(1, use(SelvolorModEntities.PENETRACJA_1_PROJECTILE.get()).size());
		assertSame(SelvolorModItems.DAMAGEDAK_47.get(), handItem());
		assertEquals(7, hand().getDouble("lufa"));
		assertEquals(3, hand().getDouble("zamek"));
		assertEquals(2, hand().getDouble("magazynek"));
		assertEquals("§bDamaged Ak-47", host.player.getMainHandItem().getHoverName().getString());
		assertEquals(4, count(SelvolorModItems.AK_47AMMO.get()));
	}

	// The tooltip shows each gun's stats; the client's model property reads the held item.
	@Test
	void eachGunsTooltipShowsItsStats() {
		Object[][] tips = { { SelvolorModItems.AK_47, "§7[DMG: 12 RLD: 60]" }, { SelvolorModItems.M_4A_1, "§7[DMG: 11 RLD: 80]" },
				{ SelvolorModItems.AA_12, "§7[DMG: 25x5 RLD: 60]" }, { SelvolorModItems.COLT_1911, "§7[DMG: 2 RLD: 60]" },
				{ SelvolorModItems.GLOCK, "§7[DMG: 5 RLD: 45]" }, { SelvolorModItems.DEAGLE, "§7[DMG: 20 RLD: 70]" },
				{ SelvolorModItems.DOUBLEBARREL, "§7[DMG: 25 RLD: 180]" }, { SelvolorModItems.MP_40, "§7[DMG: 11 RLD: 60]" },
				{ SelvolorModItems.THOMPSON_1, "§7[DMG: 15 RLD: 80]" }, { SelvolorModItems.AWP, "§7[DMG: 30 RLD: 100]" },
				{ SelvolorModItems.BARRET_50, "§7[DMG: 42 RLD: 100]" }, { SelvolorModItems.SPAS_12, "§7[DMG: 25x6 RLD: 10]" },
				{ SelvolorModItems.MINIGUNOFF, "§7[DMG: 20 Energy: 0 Ammo: 0]" }, { SelvolorModItems.MINIGUNON, "§7[DMG: 20 Energy: 0 Ammo: 0]" },
				{ SelvolorModItems.PANZERFAUSTROZLADOWANY, "§7[DMG: 220 RLD: 80]" }, { SelvolorModItems.PANZERFAUSTZALADOWANY, "§7[DMG: 220 RLD: 80]" },
				{ SelvolorModItems.STUNGUN, "§7[Energy: 0/100]" }, { SelvolorModItems.ACCUMULATOR, "§7[Energy: 0/2500]" } };
		// Each table line must appear among the held stack's client tooltip lines; the item and
		// all its lines go into the failure message.
		for (Object[] t : tips) {
			host.hold(new ItemStack(get(t[0])));
			List<String> lines = new ArrayList<>();
			host.localPlayer.getMainHandItem().getTooltipLines(host.localPlayer, TooltipFlag.NORMAL).forEach(c -> lines.add(c.getString()));
			assertTrue(lines.contains(t[1]), t[0] + " " + lines);
		}
		// Modules change the stats: lufa 10 and magazynek 15 turn the AK's 12 damage and 60 reload
		// into 18 and 45.
		host.hold(stack(SelvolorModItems.AK_47.get(), "lufa", 10, "magazynek", 15));
		assertTrue(host.localPlayer.getMainHandItem().getTooltipLines(host.localPlayer, TooltipFlag.NORMAL).stream().anyMatch(c -> c.getString().equals("§7[DMG: 18 RLD: 45]")));
		host.hold(stack(SelvolorModItems.COLT_1911.get(), "lufa", 20, "zamek", 20, "magazynek", 20));
		// The client model property colt_1911_warto reads 1 for a Colt with all three modules at
		// 20.
		assertEquals(1f, ItemProperties.getProperty(SelvolorModItems.COLT_1911.get(), new ResourceLocation("selvolor:colt_1911_warto"))
				.call(host.localPlayer.getMainHandItem(), host.clientLevel, host.localPlayer, 0));
	}

	// R switches the minigun on; its screen charges and loads from its slots, loads from the inventory and unloads.
	@Test
	void rSwitchesAChargedMinigunOnKeepingItsTags() {
		// With no energy, R leaves the minigun off. A charged one switches on, and every tag must
		// keep its value, compared as doubles key by key.
		host.hold(stack(SelvolorModItems.MINIGUNOFF.get(), "energia", 0, "amunicja", 50));
		pressR();
		assertSame(SelvolorModItems.MINIGUNOFF.get(), handItem());
		host.hold(stack(SelvolorModItems.MINIGUNOFF.get(), "amunicja", 50, "energia", 10, "uszkodzenia", 4, "zamek", 1, "lufa", 2, "magazynek", 3, "num", 5, "mod", 0));
		CompoundTag before = hand().copy();
		pressR();
		assertSame(SelvolorModItems.MINIGUNON.get(), handItem());
		for (String key : before.getAllKeys())
			assertEquals(before.getDouble(key), hand().getDouble(key), key);
		assertEquals("§dMinigun", host.player.getMainHandItem().getHoverName().getString());
	}

	@Test
	void theMinigunScreenChargesAndLoadsFromItsSlots() {
		host.hold(stack(SelvolorModItems.MINIGUNOFF.get(), "amunicja", 10, "energia", 0));
		host.player.getInventory().setItem(9, new ItemStack(SelvolorModItems.MINIGUNAMMO.get(), 5));
		host.player.getInventory().setItem(10, stack(SelvolorModItems.ACCUMULATOR.get(), "energia", 100));
		host.useItem(InteractionHand.MAIN_HAND);
		assertTrue(host.client.screen instanceof MinigunguiScreen);
		MinigunguiMenu menu = (MinigunguiMenu) host.player.containerMenu;
		// Each PICKUP pair lifts a stack from the first slot and drops it into the second: the
		// ammo into menu slot 1 and the accumulator into slot 0.
		for (int[] move : new int[][] { { 2, 1 }, { 3, 0 } }) { // inventory slots 9, 10 are menu slots 2, 3
			menu.clicked(move[0], 0, ClickType.PICKUP, host.player);
			menu.clicked(move[1], 0, ClickType.PICKUP, host.player);
		}
		// Within five ticks the 5 rounds load (10 to 15) and 5 energy move from the accumulator
		// (100 to 95), whose name then shows its charge.
		host.tick(5);
		assertEquals(15, hand().getDouble("amunicja"));
		assertEquals(5, hand().getDouble("energia"));
		assertTrue(menu.getSlot(1).getItem().isEmpty());
		ItemStack acc = menu.getSlot(0).getItem();
		assertEquals(95, acc.getOrCreateTag().getDouble("energia"));
		assertEquals("§fAccumulator(95/2500)", acc.getHoverName().getString());
		// Escape closes the screen, and the accumulator from slot 0 comes back to the inventory.
		host.press(GLFW.GLFW_KEY_ESCAPE);
		host.tick();
		assertEquals(1, count(SelvolorModItems.ACCUMULATOR.get()));

		// a player who dies with the screen open drops what lies in its slots
		host.player.getInventory().setItem(11, new ItemStack(SelvolorModItems.ACCUMULATOR.get()));
		host.useItem(InteractionHand.MAIN_HAND);
		menu = (MinigunguiMenu) host.player.containerMenu;
		// Menu slot 4 is inventory slot 11, so the second accumulator goes into slot 0 before the
		// player is killed. After closing, the inventory holds one accumulator and one more lies
		// on the ground nearby.
		menu.clicked(4, 0, ClickType.PICKUP, host.player);
		menu.clicked(0, 0, ClickType.PICKUP, host.player);
		host.player.hurt(host.player.damageSources().generic(), 1000);
		host.press(GLFW.GLFW_KEY_ESCAPE);
		assertEquals(1, count(SelvolorModItems.ACCUMULATOR.get()));
		assertEquals(1, host.level.getEntitiesOfClass(ItemEntity.class, host.player.getBoundingBox().inflate(2), e -> e.getItem().is(SelvolorModItems.ACCUMULATOR.get())).size());
	}

	@Test
	void theMinigunScreenLoadsFromTheInventoryAndUnloads() {
		host.hold(stack(SelvolorModItems.MINIGUNOFF.get(), "amunicja", 0, "energia", 100));
		host.player.getInventory().setItem(5, new ItemStack(SelvolorModItems.MINIGUNAMMO.get(), 50));
		// Using the minigun opens its screen, whose load button moves all 50 rounds in; energy
		// must end above 85 and at most 100, and unload returns the 50 rounds to the inventory.
		host.useItem(InteractionHand.MAIN_HAND);
		((Button) MinigunguiMenu.guistate.get("button:button_load")).onPress();
		host.tick();
		assertEquals(50, hand().getDouble("amunicja"));
		assertEquals(0, count(SelvolorModItems.MINIGUNAMMO.get()));
		assertTrue(hand().getDouble("energia") > 85 && hand().getDouble("energia") <= 100);
		((Button) MinigunguiMenu.guistate.get("button:button_unload")).onPress();
		host.tick();
		assertEquals(0, hand().getDouble("amunicja"));
		assertEquals(50, count(SelvolorModItems.MINIGUNAMMO.get()));
	}

	// Launchers load one bolt/rocket into the loaded item, which fires its projectile and becomes unloaded.
	@Test
	void launchersLoadFromTheInventoryAndFireBackToUnloaded() {
		Object[][] launchers = { // unloaded, loaded, ammo, projectile, cooldown after loading
				{ SelvolorModItems.CROSSBOWUNLOADED, SelvolorModItems.CROSSBOWLOADED, SelvolorModItems.CROSSBOWBOLT, SelvolorModEntities.CROSSBOWSHOT_PROJECTILE, 50 },
				{ SelvolorModItems.PANZERFAUSTROZLADOWANY, SelvolorModItems.PANZERFAUSTZALADOWANY, SelvolorModItems.PANCERFAUSTRAKIETA, SelvolorModEntities.PANZERFAUSTSHOOT_PROJECTILE, 80 },
				{ SelvolorModItems.ROCKETLAUNCHERUNLOADED, SelvolorModItems.ROCKETLAUNCHERLOADED, SelvolorModItems.ROCKET, SelvolorModEntities.ROCKETSHOT_PROJECTILE, 0 } };
		for (Object[] l : launchers) {
			Item unloaded = get(l[0]);
			Item loaded = get(l[1]);
			Item ammo = get(l[2]);
			EntityType<?> type = get(l[3]);
			// The inventory is cleared for each launcher so ammo from the previous case can't load
			// this one.
			host.player.getInventory().clearContent();
			host.hold(new ItemStack(unloaded));
			host.useItem(InteractionHand.MAIN_HAND);
			assertSame(unloaded, handItem(), "no ammo: " + unloaded);
			host.player.getInventory().setItem(5, new ItemStack(ammo, 2));
			// With 2 rounds in the inventory, one use swaps in the loaded item and takes one
			// round.
			host.useItem(InteractionHand.MAIN_HAND);
			assertSame(loaded, handItem());
			assertEquals(1, count(ammo));
			// The test waits the table's tick count before firing; for the rocket launcher that
			// count is 0.
			host.tick((Integer) l[4]);
			List<AbstractArrow> shots = use(type);
			assertEquals(1, shots.size(), loaded.toString());
			assertSame(host.player, shots.get(0).getOwner());
			// Firing spawns one projectile owned by the player and returns the item to its
			// unloaded form.
			assertSame(unloaded, handItem());
		}
	}

	// R resets the javelin's lock, which launches a missile for a rocket; the stun gun and grenades launch theirs.
	@Test
	void theJavelinStunGunAndGrenadesLaunchTheirProjectiles() {
		// The javelin starts locked, with found true, naprowadzanie 3 and czas 40; R resets all
		// three to false or 0.
		ItemStack javelin = stack(SelvolorModItems.OSZCZEP.get(), "naprowadzanie", 3, "czas", 40);
		javelin.getOrCreateTag().putBoolean("found", true);
		host.hold(javelin);
		pressR();
		assertFalse(hand().getBoolean("found"));
		assertEquals(0, hand().getDouble("naprowadzanie"));
		assertEquals(0, hand().getDouble("czas"));
		host.tick(5);
		// Without a javelin rocket in the inventory no missile launches; with one, a missile
		// launches and the rocket is used up.
		assertTrue(use(SelvolorModEntities.JAVELIN.get()).isEmpty());
		host.player.getInventory().setItem(5, new ItemStack(SelvolorModItems.OSZCZEPRAKIETA.get()));
		assertEquals(1, use(SelvolorModEntities.JAVELIN.get()).size());
		assertEquals(0, count(SelvolorModItems.OSZCZEPRAKIETA.get()));

		// The stun gun spends one energy per shot, 5 to 4.
		host.hold(stack(SelvolorModItems.STUNGUN.get(), "energia", 5));
		assertEquals(1, use(SelvolorModEntities.STUNSHOT_PROJECTILE.get()).size());
		assertEquals(4, hand().getDouble("energia"));

		// Each grenade throw takes one from the stack, so throwing a single grenade leaves the
		// hand empty.
		host.hold(new ItemStack(SelvolorModItems.GRANADE.get(), 2));
		assertEquals(1, use(SelvolorModEntities.GRANATRZUT_PROJECTILE.get()).size());
		assertEquals(1, host.player.getMainHandItem().getCount());
		host.hold(new ItemStack(SelvolorModItems.GERMANGRANADE.get()));
		assertEquals(1, use(SelvolorModEntities.GRANATUSRZUT_PROJECTILE.get()).size());
		assertTrue(host.player.getMainHandItem().isEmpty());
	}
}
