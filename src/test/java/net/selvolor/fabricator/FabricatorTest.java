/*
 * Drives the fabricator block the way a player does. Each test starts a fresh host, places the
 * block and writes its item-handler slots directly, then opens the screen and presses a named
 * button taken from FabricatorguiMenu.guistate, followed by one tick. The assertions fix the slot
 * roles: 16 holds a blueprint, 17 the product or the gun being worked on, 18 made ammunition, and
 * lower slots the materials. They pin the exact amounts each create, ammo, repair and upgrade
 * action consumes, and the cases where an action must do nothing.
 */
package net.selvolor.fabricator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.host.Host;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.selvolor.init.SelvolorModBlocks;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.world.inventory.FabricatorguiMenu;

class FabricatorTest {
	private final BlockPos pos = new BlockPos(2, 64, 0);
	private Host host;
	/**
	 * The cast lets tests replace any slot with setStackInSlot, including clearing it with an AIR
	 * stack of count 0.
	 */
	private IItemHandlerModifiable inv;

	@BeforeEach
	void placeFabricator() {
		host = Host.start();
		// Flag 3 both notifies neighbours and sends the change to clients.
		host.level.setBlock(pos, SelvolorModBlocks.FABRICATOR.get().defaultBlockState(), 3);
		inv = (IItemHandlerModifiable) host.level.getBlockEntity(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElseThrow();
	}

	private void put(int slot, ItemLike item, int count) {
		inv.setStackInSlot(slot, new ItemStack(item, count));
	}

	/** Opens the fabricator's screen and presses one of its buttons, as the player does. */
	private void press(String button) {
		// Using the block opens the screen, whose button is then fetched from guistate under
		// "button:" plus its name; the tick after the press lets the resulting work run.
		host.useOnBlock(pos, Direction.UP);
		((Button) FabricatorguiMenu.guistate.get("button:" + button)).onPress();
		host.tick();
	}

	private void assertSlot(int slot, ItemLike item, int count) {
		ItemStack s = inv.getStackInSlot(slot);
		// A count of 0 expects AIR, because an empty stack reports air whatever item was there
		// before.
		assertEquals(count == 0 ? Items.AIR : item.asItem(), s.getItem(), "slot " + slot);
		assertEquals(count, s.getCount(), "slot " + slot);
	}

	@Test
	void createMakesTheBlueprintsProductFromItsMaterials() {
		// The AK blueprint takes 2 copper, 3 logs, 12 iron and 2 netherite. Logs drop from 5 to 2,
		// the 12 iron come whole from slot 6 while slot 5 keeps its 11, and the blueprint stays in
		// slot 16.
		put(16, SelvolorModItems.AK_47RECP.get(), 1);
		put(0, Items.COPPER_INGOT, 2);
		put(3, Blocks.OAK_LOG, 5);
		put(5, Items.IRON_INGOT, 11);
		put(6, Items.IRON_INGOT, 12);
		put(9, Items.NETHERITE_INGOT, 2);
		press("button_create");
		assertSlot(17, SelvolorModItems.AK_47.get(), 1);
		assertSlot(0, Items.COPPER_INGOT, 0);
		assertSlot(3, Blocks.OAK_LOG, 2);
		assertSlot(5, Items.IRON_INGOT, 11);
		assertSlot(6, Items.IRON_INGOT, 0);
		assertSlot(9, Items.NETHERITE_INGOT, 0);
		assertSlot(16, SelvolorModItems.AK_47RECP.get(), 1);
	}

	@Test
	void createDoesNothingWhenAMaterialIsShortTheBlueprintMissingOrTheOutputTaken() {
		put(16, SelvolorModItems.AK_47RECP.get(), 1);
		put(0, Items.COPPER_INGOT, 2);
		put(1, Blocks.OAK_LOG, 3);
		put(2, Items.IRON_INGOT, 12);
		put(4, Items.NETHERITE_INGOT, 1);
		press("button_create");
		assertSlot(17, Items.AIR, 0);
		assertSlot(0, Items.COPPER_INGOT, 2);
		assertSlot(2, Items.IRON_INGOT, 12);
		put(4, Items.NETHERITE_INGOT, 2);
		put(16, Items.AIR, 0);
		press("button_create");
		assertSlot(17, Items.AIR, 0);
		assertSlot(4, Items.NETHERITE_INGOT, 2);
		put(16, SelvolorModItems.AK_47RECP.get(), 1);
		put(17, SelvolorModItems.M_4A_1.get(), 1);
		press("button_create");
		assertSlot(17, SelvolorModItems.M_4A_1.get(), 1);
		assertSlot(2, Items.IRON_INGOT, 12);
	}

	@Test
	void createFromABlockBlueprint() {
		// A blueprint from the block registry works too: 5 gunpowder, 4 iron and 1 TNT give one
		// landmine.
		put(16, SelvolorModBlocks.LANDMINERECP.get(), 1);
		put(7, Items.GUNPOWDER, 5);
		put(8, Items.IRON_INGOT, 4);
		put(9, Blocks.TNT, 1);
		press("button_create");
		assertSlot(17, SelvolorModBlocks.LANDMINE.get(), 1);
		assertSlot(7, Items.GUNPOWDER, 0);
	}

	@Test
	void ammunitionForTheM4a1() {
		put(17, SelvolorModItems.M_4A_1.get(), 1);
		put(0, Items.GUNPOWDER, 5);
		put(1, Items.IRON_INGOT, 1);
		press("button_create_ammo");
		assertSlot(18, SelvolorModItems.M_4A_1AMMO.get(), 10);
		assertSlot(0, Items.GUNPOWDER, 2);
		assertSlot(1, Items.IRON_INGOT, 0);
		put(0, Items.GUNPOWDER, 5);
		put(1, Items.IRON_INGOT, 1);
		press("button_create_ammo");
		assertSlot(18, SelvolorModItems.M_4A_1AMMO.get(), 10);
		assertSlot(0, Items.GUNPOWDER, 5);
	}

	@Test
	void ammunitionForEveryOtherGun() {
		// count is how many rounds one press makes, a is the first material and na its amount, and
		// nIron is the iron taken.
		record Ammo(ItemLike gun, ItemLike ammo, int count, ItemLike a, int na, int nIron) {
		}
		for (Ammo t : List.of(new Ammo(SelvolorModItems.AK_47.get(), SelvolorModItems.AK_47AMMO.get(), 10, Items.GUNPOWDER, 2, 1),
				new Ammo(SelvolorModItems.COLT_1911.get(), SelvolorModItems.COLTAMMO.get(), 10, Items.GUNPOWDER, 1, 1),
				new Ammo(SelvolorModItems.SPAS_12.get(), SelvolorModItems.BUCKSHOT.get(), 10, Items.GUNPOWDER, 2, 3),
				new Ammo(SelvolorModItems.AA_12.get(), SelvolorModItems.BUCKSHOT.get(), 10, Items.GUNPOWDER, 2, 3),
				new Ammo(SelvolorModItems.MP_40.get(), SelvolorModItems.MP_40AMMO.get(), 10, Items.GUNPOWDER, 1, 1),
				new Ammo(SelvolorModItems.ROCKETLAUNCHERUNLOADED.get(), SelvolorModItems.ROCKET.get(), 1, Items.GUNPOWDER, 5, 2),
				new Ammo(SelvolorModItems.DOUBLEBARREL.get(), SelvolorModItems.DOUBLEBARRELAMMO.get(), 10, Items.GUNPOWDER, 3, 1),
				new Ammo(SelvolorModItems.MINIGUNOFF.get(), SelvolorModItems.MINIGUNAMMO.get(), 10, Items.GUNPOWDER, 3, 2),
				new Ammo(SelvolorModItems.BARRET_50.get(), SelvolorModItems.BARRET_50AMMO.get(), 10, Items.GUNPOWDER, 4, 2),
				new Ammo(SelvolorModItems.CROSSBOWUNLOADED.get(), SelvolorModItems.CROSSBOWBOLT.get(), 10, Items.BLAZE_POWDER, 2, 1),
				new Ammo(SelvolorModItems.DEAGLE.get(), SelvolorModItems.EAGLEAMMO.get(), 10, Items.GUNPOWDER, 6, 2),
				new Ammo(SelvolorModItems.AWP.get(), SelvolorModItems.AWPAMMO.get(), 10, Items.GUNPOWDER, 2, 2),
				new Ammo(SelvolorModItems.THOMPSON_1.get(), SelvolorModItems.THOMPSONAMMO.get(), 10, Items.GUNPOWDER, 2, 1),
				new Ammo(SelvolorModItems.GLOCK.get(), SelvolorModItems.GLOCKAMMO.get(), 10, Items.GUNPOWDER, 2, 1))) {
			// All 19 slots are cleared between cases so leftovers from the previous gun don't
			// count as materials or output.
			for (int i = 0; i < 19; i++)
				put(i, Items.AIR, 0);
			put(17, t.gun(), 1);
			// Materials go in slots 2 and 4, not where the M4A1 test put them, and each case must
			// use up exactly what it is given.
			put(2, t.a(), t.na());
			put(4, Items.IRON_INGOT, t.nIron());
			press("button_create_ammo");
			assertSlot(18, t.ammo(), t.count());
			assertSlot(2, t.a(), 0);
			assertSlot(4, Items.IRON_INGOT, 0);
		}
		for (int i = 0; i < 19; i++)
			put(i, Items.AIR, 0);
		// The Panzerfaust rocket takes tungsten ingots instead of iron: 10 gunpowder and 2
		// tungsten give one rocket, and the tungsten is used up.
		put(17, SelvolorModItems.PANZERFAUSTROZLADOWANY.get(), 1);
		put(2, Items.GUNPOWDER, 10);
		put(4, SelvolorModItems.TUNGSTENINGOT.get(), 2);
		press("button_create_ammo");
		assertSlot(18, SelvolorModItems.PANCERFAUSTRAKIETA.get(), 1);
		assertSlot(4, SelvolorModItems.TUNGSTENINGOT.get(), 0);
	}

	private List<ItemEntity> phials() {
		// Finds dropped empty phials within two blocks of the fabricator's block box, to see what
		// a repair leaves in the world.
		return host.level.getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(2), e -> e.getItem().getItem() == SelvolorModItems.PHIAL.get());
	}

	@Test
	void repairKeepsTheModulesAndDropsAnEmptyPhial() {
		// The damaged SPAS carries module tags, and without a phial of oil the first press changes
		// nothing and drops nothing. With one in slot 4, it becomes a SPAS-12 named with 0 of 7
		// rounds, keeps all five tags, uses the oil and drops one empty phial.
		ItemStack damaged = new ItemStack(SelvolorModItems.DAMAGEDSPAS_12.get());
		damaged.getOrCreateTag().putDouble("lufa", 5);
		damaged.getOrCreateTag().putDouble("zamek", 3);
		damaged.getOrCreateTag().putDouble("magazynek", 7);
		damaged.getOrCreateTag().putDouble("num", 2);
		damaged.getOrCreateTag().putDouble("mod", 1);
		inv.setStackInSlot(17, damaged);
		press("button_repair");
		assertSlot(17, SelvolorModItems.DAMAGEDSPAS_12.get(), 1);
		assertTrue(phials().isEmpty());
		put(4, SelvolorModItems.PHIALOFOIL.get(), 1);
		press("button_repair");
		ItemStack spas = inv.getStackInSlot(17);
		assertSlot(17, SelvolorModItems.SPAS_12.get(), 1);
		assertEquals("§6Spas12(0/7)", spas.getHoverName().getString());
		assertEquals(5, spas.getOrCreateTag().getDouble("lufa"));
		assertEquals(3, spas.getOrCreateTag().getDouble("zamek"));
		assertEquals(7, spas.getOrCreateTag().getDouble("magazynek"));
		assertEquals(2, spas.getOrCreateTag().getDouble("num"));
		assertEquals(1, spas.getOrCreateTag().getDouble("mod"));
		assertSlot(4, SelvolorModItems.PHIALOFOIL.get(), 0);
		assertEquals(1, phials().size());
	}

	@Test
	void repairADamagedThompsonGivesAThompson() {
		// With two phials of oil in slot 0, a repair uses only one.
		put(17, SelvolorModItems.DAMAGEDTHOMPSON.get(), 1);
		put(0, SelvolorModItems.PHIALOFOIL.get(), 2);
		press("button_repair");
		assertSlot(17, SelvolorModItems.THOMPSON_1.get(), 1);
		assertSlot(0, SelvolorModItems.PHIALOFOIL.get(), 1);
	}

	@Test
	void upgradeRaisesOneModuleUpTo20() {
		// Each upgrade costs a fixed amount. button_x1 adds 1 to lufa for 4 obsidian (10 to 6) and
		// plays the smithing table sound, and at lufa 20 it neither adds nor takes anything.
		// button_x adds 1 to zamek for 4 more obsidian, and on an AK button_x2 adds 1 to magazynek
		// for 7 iron.
		put(17, SelvolorModItems.DOUBLEBARREL.get(), 1);
		put(3, Blocks.OBSIDIAN, 10);
		press("button_x1");
		assertEquals(1, inv.getStackInSlot(17).getOrCreateTag().getDouble("lufa"));
		assertSlot(17, SelvolorModItems.DOUBLEBARREL.get(), 1);
		assertSlot(3, Blocks.OBSIDIAN, 6);
		assertTrue(host.level.sounds.stream().anyMatch(s -> s.toString().contains("smithing_table")));
		inv.getStackInSlot(17).getOrCreateTag().putDouble("lufa", 20);
		press("button_x1");
		assertEquals(20, inv.getStackInSlot(17).getOrCreateTag().getDouble("lufa"));
		assertSlot(3, Blocks.OBSIDIAN, 6);
		press("button_x");
		assertEquals(1, inv.getStackInSlot(17).getOrCreateTag().getDouble("zamek"));
		assertSlot(3, Blocks.OBSIDIAN, 2);
		put(17, SelvolorModItems.AK_47.get(), 1);
		put(5, Items.IRON_INGOT, 7);
		press("button_x2");
		assertEquals(1, inv.getStackInSlot(17).getOrCreateTag().getDouble("magazynek"));
		assertSlot(5, Items.IRON_INGOT, 0);
	}
}
