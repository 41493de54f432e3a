/*
 * Drives the mod's machine blocks end to end through the test host. Screens are opened by using
 * blocks, and their labels and textures are read back from a rendered frame. Block state is seeded
 * beforehand in block entities' persistent data or item handlers, and screen buttons are fired
 * through each menu's static guistate map. The big-fabricator tests share placeController and
 * buildNorthLayout: they place the controller first, build its parts around it, then tick before
 * reading the controller's facing flags. Further tests cover the wrench, case loot, tooltips, ore
 * and oil rules, the headlight timeout and inventories kept across a save.
 */
package net.selvolor.machines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.host.Host;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.selvolor.client.gui.DuzyfabrykatorguiScreen;
import net.selvolor.client.gui.FabricatorguiScreen;
import net.selvolor.client.gui.GeneratorguiScreen;
import net.selvolor.client.gui.OgniwoelektryczneguiScreen;
import net.selvolor.init.SelvolorModBlocks;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.procedures.RopProcedure;
import net.selvolor.world.features.ores.PlatiniumoreFeature;
import net.selvolor.world.inventory.DuzyfabrykatorguiMenu;
import net.selvolor.world.inventory.GeneratorguiMenu;
import net.selvolor.world.inventory.SkrzynkahuiMenu;

class MachinesTest {
	/**
	 * The exact chat line expected when a controller with a failed assembly is used; it is
	 * compared with equals, so its leading formatting code must match too.
	 */
	private static final String ERROR = "\u00A74Error. Your fabricator is assembled incorrectly";

	private static IItemHandlerModifiable slots(Level level, BlockPos pos) {
		// Asks for the item handler with a null side and casts it so tests can put stacks straight
		// into slots; orElseThrow fails the test at once if the block entity exposes no handler.
		return (IItemHandlerModifiable) level.getBlockEntity(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElseThrow();
	}

	/**
	 * Fires the press handler of the button a screen stored under "button:" plus its name, with no
	 * mouse coordinates involved; a missing key yields null and ends in a NullPointerException.
	 */
	private static void press(java.util.HashMap<String, Object> guistate, String button) {
		((Button) guistate.get("button:" + button)).onPress();
	}

	/**
	 * Renders the open container screen once and keeps only texture draws whose position equals
	 * the screen's f_97735_ and f_97736_ plus x and y, so callers pass positions relative to those
	 * offsets. Names lose the screen texture folder prefix, and the list keeps draw order, so
	 * several layers painted on one spot come back in the order they were drawn.
	 */
	private static List<String> textures(Host host, int x, int y) {
		AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) host.client.screen;
		GuiGraphics g = host.client.renderScreen();
		return g.drawn.stream().filter(d -> d.kind().equals("texture") && d.x() == screen.f_97735_ + x && d.y() == screen.f_97736_ + y)
				.map(d -> d.value().replace("selvolor:textures/screens/", "")).collect(Collectors.toList());
	}

	@Test
	void machineScreensOpenAndShowTheirBlocksValues() {
		Host host = Host.start();
		BlockPos fabricator = new BlockPos(3, 64, 0);
		host.level.setBlock(fabricator, SelvolorModBlocks.FABRICATOR.get().defaultBlockState(), 3);
		ItemStack gun = new ItemStack(SelvolorModItems.AK_47.get());
		// Slot 17 holds the gun whose tags feed the labels: "zamek" 2 and "lufa" 3 show as Body
		// 2/20 and Barrel 3/20, while Trigger shows 0/20 with nothing else set on the stack.
		gun.getOrCreateTag().putDouble("zamek", 2);
		gun.getOrCreateTag().putDouble("lufa", 3);
		slots(host.level, fabricator).setStackInSlot(17, gun);
		host.useOnBlock(fabricator, Direction.UP);
		FabricatorguiScreen screen = assertInstanceOf(FabricatorguiScreen.class, host.client.screen);
		assertEquals(254, screen.f_97726_);
		assertEquals(225, screen.f_97727_);
		assertEquals(9, screen.renderables().stream().filter(r -> r instanceof Button).count());
		List<String> labels = host.client.renderScreen().strings();
		assertTrue(labels.containsAll(List.of("Body: 2/20", "Barrel: 3/20", "Trigger: 0/20")), labels.toString());
		host.press(256);
		assertNull(host.client.screen);

		BlockPos battery = new BlockPos(4, 64, 0);
		host.level.setBlock(battery, SelvolorModBlocks.BATTERY_COMPARTMENT.get().defaultBlockState(), 3);
		// Values go straight into the block entity's persistent data before the screen opens; 1234
		// is shown without a decimal part.
		host.level.getBlockEntity(battery).getPersistentData().putDouble("energia", 1234);
		host.useOnBlock(battery, Direction.UP);
		assertInstanceOf(OgniwoelektryczneguiScreen.class, host.client.screen);
		assertTrue(host.client.renderScreen().strings().contains("Energy: 1234"));

		BlockPos generator = new BlockPos(5, 64, 0);
		host.level.setBlock(generator, SelvolorModBlocks.GENERATOR.get().defaultBlockState(), 3);
		host.level.getBlockEntity(generator).getPersistentData().putDouble("benzyna", 250);
		host.level.getBlockEntity(generator).getPersistentData().putDouble("energia", 40);
		host.useOnBlock(generator, Direction.UP);
		assertInstanceOf(GeneratorguiScreen.class, host.client.screen);
		labels = host.client.renderScreen().strings();
		assertTrue(labels.containsAll(List.of("Gasoline: 250", "Energy: 40", "Status: Off")), labels.toString());
		// Pressing the on-off button writes "wlaczony" to the generator's block entity, and the
		// next rendered frame already reads Status: On; the x button then closes the screen.
		press(GeneratorguiMenu.guistate, "button_onoff");
		assertTrue(host.level.getBlockEntity(generator).getPersistentData().getBoolean("wlaczony"));
		assertTrue(host.client.renderScreen().strings().contains("Status: On"));
		press(GeneratorguiMenu.guistate, "button_x");
		assertNull(host.client.screen);
	}

	@Test
	void generatorWarnsOnlyWhenSwitchedOnWithoutFuel() {
		Host host = Host.start();
		BlockPos generator = new BlockPos(5, 64, 0);
		host.level.setBlock(generator, SelvolorModBlocks.GENERATOR.get().defaultBlockState(), 3);
		host.useOnBlock(generator, Direction.UP);
		// With no gasoline stored, the warning is absent while the generator is off, appears once
		// it is switched on, and goes again after the second press turns it off.
		assertFalse(host.client.renderScreen().strings().contains("No fuel"));
		press(GeneratorguiMenu.guistate, "button_onoff");
		assertTrue(host.client.renderScreen().strings().contains("No fuel"));
		press(GeneratorguiMenu.guistate, "button_onoff");
		assertFalse(host.level.getBlockEntity(generator).getPersistentData().getBoolean("wlaczony"));
		assertFalse(host.client.renderScreen().strings().contains("No fuel"));
	}

	/** The 35 parts of J14 around a controller at c facing north. */
	static void buildNorthLayout(Level level, BlockPos c) {
		Block casing = SelvolorModBlocks.CASING.get(), casing2 = SelvolorModBlocks.CASING_2.get(), tank = SelvolorModBlocks.TANK.get();
		Block battery = SelvolorModBlocks.BATTERY_COMPARTMENT.get(), machinery = SelvolorModBlocks.MACHINERY.get(), storage = SelvolorModBlocks.STORAGE.get();
		// The top layer (y+1) is all second casing and the bottom layer (y-1) is casing with one
		// tank at dx 2, dz 0, each 4 wide on x (-1 to 2) and 3 deep on z (0 to 2): 24 of the 35
		// parts.
		for (int dx = -1; dx <= 2; dx++)
			for (int dz = 0; dz <= 2; dz++) {
				level.setBlock(c.offset(dx, 1, dz), casing2.defaultBlockState(), 3);
				level.setBlock(c.offset(dx, -1, dz), (dx == 2 && dz == 0 ? tank : casing).defaultBlockState(), 3);
			}
		// At controller height there are three batteries along dx -1, and a casing and a tank
		// beside the controller in the dz 0 row, leaving the controller's own spot free. Machinery
		// and storage fill the rows at dz 1 and 2, which lie south of, and so behind, a controller
		// facing north.
		for (int dz = 0; dz <= 2; dz++)
			level.setBlock(c.offset(-1, 0, dz), battery.defaultBlockState(), 3);
		level.setBlock(c.offset(1, 0, 0), casing.defaultBlockState(), 3);
		level.setBlock(c.offset(2, 0, 0), tank.defaultBlockState(), 3);
		for (int dz = 1; dz <= 2; dz++) {
			level.setBlock(c.offset(0, 0, dz), machinery.defaultBlockState(), 3);
			level.setBlock(c.offset(1, 0, dz), machinery.defaultBlockState(), 3);
			level.setBlock(c.offset(2, 0, dz), storage.defaultBlockState(), 3);
		}
	}

	/** The player, looking south, places the controller on the ground: it faces north. */
	static BlockPos placeController(Host host) {
		// The controller lands at c because it is placed on the top face of the block below; its
		// facing comes from the player's yaw, which one test sets to 90 to get an east-facing
		// controller.
		BlockPos c = new BlockPos(5, 64, 5);
		host.hold(new ItemStack(SelvolorModBlocks.FABR.get()));
		host.useOnBlock(c.below(), Direction.UP);
		host.hold(ItemStack.EMPTY);
		return c;
	}

	@Test
	void bigFabricatorChecksItsAssembly() {
		Host host = Host.start();
		BlockPos c = placeController(host);
		buildNorthLayout(host.level, c);
		// One tick lets the controller run its assembly check and set its "north" flag.
		host.tick();
		BlockEntity controller = host.level.getBlockEntity(c);
		assertTrue(controller.getPersistentData().getBoolean("north"));
		host.useOnBlock(c, Direction.UP);
		assertInstanceOf(DuzyfabrykatorguiScreen.class, host.client.screen);
		assertTrue(host.client.renderScreen().strings().contains("Off"));
		host.press(256);

		// Replacing the storage part at dx 2, dz 1 with stone breaks the layout: after a tick the
		// flag is cleared, using the controller opens no screen, and the chat gets the error line
		// instead.
		host.level.setBlock(c.offset(2, 0, 1), Blocks.STONE.defaultBlockState(), 3);
		host.tick();
		assertFalse(controller.getPersistentData().getBoolean("north"));
		host.useOnBlock(c, Direction.UP);
		assertNull(host.client.screen);
		assertTrue(host.client.gui.chat.stream().map(Component::getString).anyMatch(ERROR::equals));
	}

	@Test
	void bigFabricatorFacingEastWithTheNorthLayoutIsAssembledIncorrectly() {
		Host host = Host.start();
		// Yaw 90 makes the placed controller face east, so the unchanged north layout matches
		// neither the east nor the north check, and the controller does not open.
		host.player.setYRot(90);
		BlockPos c = placeController(host);
		buildNorthLayout(host.level, c);
		host.tick();
		assertEquals(Direction.EAST, host.level.getBlockState(c).getValue(net.selvolor.block.FabrBlock.FACING));
		assertFalse(host.level.getBlockEntity(c).getPersistentData().getBoolean("east"));
		assertFalse(host.level.getBlockEntity(c).getPersistentData().getBoolean("north"));
		host.useOnBlock(c, Direction.UP);
		assertNull(host.client.screen);
	}

	@Test
	void bigFabricatorScreenShowsItsPartsAndSwitchesOnAndOff() {
		Host host = Host.start();
		BlockPos c = placeController(host);
		buildNorthLayout(host.level, c);
		// The batteries at dz 0 and 1 hold 2500 and 1000 and the third stays empty; the tanks at
		// (2,-1,0) and (2,0,0) hold 120 and 30, which the screen sums to Gasoline: 150.
		host.level.getBlockEntity(c.offset(-1, 0, 0)).getPersistentData().putDouble("energia", 2500);
		host.level.getBlockEntity(c.offset(-1, 0, 1)).getPersistentData().putDouble("energia", 1000);
		host.level.getBlockEntity(c.offset(2, -1, 0)).getPersistentData().putDouble("benzyna", 120);
		host.level.getBlockEntity(c.offset(2, 0, 0)).getPersistentData().putDouble("benzyna", 30);
		host.tick(2);
		host.useOnBlock(c, Direction.UP);
		// Each battery column at x 13, 34 and 55 draws layered textures: five for 2500, three for
		// 1000 and only the base layer for the empty one.
		assertEquals(List.of("bateria0.png", "bateria1.png", "bateria2.png", "bateria3.png", "bateria4.png"), textures(host, 13, 34));
		assertEquals(List.of("bateria0.png", "bateria1.png", "bateria2.png"), textures(host, 34, 34));
		assertEquals(List.of("bateria0.png"), textures(host, 55, 34));
		assertEquals(List.of("fabrykator_wylaczony.png"), textures(host, 196, 9));
		assertTrue(host.client.renderScreen().strings().contains("Gasoline: 150"));
		AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) host.client.screen;
		GuiGraphics hover = new GuiGraphics();
		// Rendering with the mouse at 40,40, six pixels right of the middle battery's column,
		// brings up its tooltip, which reads 40% for the battery holding 1000.
		screen.render(hover, screen.f_97735_ + 40, screen.f_97736_ + 40, 0);
		assertTrue(hover.drawn.stream().anyMatch(d -> d.kind().equals("tooltip") && d.value().equals("Energy: 40%")));

		// Each press is followed by a tick before the flag and the on/off texture at 196,9 are
		// checked; the second press brings back the off texture.
		press(DuzyfabrykatorguiMenu.guistate, "button_onoff");
		host.tick();
		assertTrue(host.level.getBlockEntity(c).getPersistentData().getBoolean("wlaczony"));
		assertEquals(List.of("fabrykator_wlaczony.png"), textures(host, 196, 9));
		assertTrue(host.client.renderScreen().strings().contains("On"));
		press(DuzyfabrykatorguiMenu.guistate, "button_onoff");
		host.tick();
		assertEquals(List.of("fabrykator_wylaczony.png"), textures(host, 196, 9));
	}

	@Test
	void wrenchTakesACasingApartAndOtherItemsDoNot() {
		Host host = Host.start();
		BlockPos pos = new BlockPos(3, 64, 2);
		host.level.setBlock(pos, SelvolorModBlocks.CASING.get().defaultBlockState(), 3);
		// An iron ingot used on the casing leaves it in place, so only the wrench takes it apart:
		// the block turns to air, exactly one casing item drops nearby and the wrench sound is
		// recorded.
		host.hold(new ItemStack(Items.IRON_INGOT));
		host.useOnBlock(pos, Direction.UP);
		assertEquals(SelvolorModBlocks.CASING.get(), host.level.getBlockState(pos).getBlock());
		host.hold(new ItemStack(SelvolorModItems.WRENCH.get()));
		host.useOnBlock(pos, Direction.UP);
		assertTrue(host.level.getBlockState(pos).isAir());
		List<ItemEntity> drops = host.level.getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(1));
		assertEquals(1, drops.size());
		assertEquals(SelvolorModBlocks.CASING.get().asItem(), drops.get(0).getItem().getItem());
		assertEquals(1, drops.get(0).getItem().getCount());
		assertTrue(host.level.sounds.stream().anyMatch(s -> s.sound().equals("selvolor:uzyj_kluczyka")));
	}

	@Test
	void wrenchOnTheControllerDropsItsBlueprintOnce() {
		Host host = Host.start();
		BlockPos c = placeController(host);
		// The blueprint in slot 1 must come out exactly once, next to exactly one controller item,
		// so neither the slot's contents nor the block itself drop twice.
		slots(host.level, c).setStackInSlot(1, new ItemStack(SelvolorModItems.HEAT_120RECP.get()));
		host.hold(new ItemStack(SelvolorModItems.WRENCH.get()));
		host.useOnBlock(c, Direction.UP);
		assertTrue(host.level.getBlockState(c).isAir());
		List<ItemStack> drops = host.level.getEntitiesOfClass(ItemEntity.class, new AABB(c).inflate(1)).stream().map(ItemEntity::getItem).toList();
		assertEquals(1, drops.stream().filter(s -> s.getItem() == SelvolorModItems.HEAT_120RECP.get()).count());
		assertEquals(1, drops.stream().filter(s -> s.getItem() == SelvolorModBlocks.FABR.get().asItem()).count());
	}

	@Test
	void openingAMilitaryCaseFillsItWithItsLoot() {
		Host host = Host.start();
		BlockPos pos = new BlockPos(3, 64, 2);
		host.level.setBlock(pos, SelvolorModBlocks.M_CASE.get().defaultBlockState(), 3);
		host.useOnBlock(pos, Direction.UP);
		// The open button fills the case's handler; the test expects fixed items in fixed slots,
		// including a diamond in slot 1, with slot 26 left empty.
		press(SkrzynkahuiMenu.guistate, "button_open");
		IItemHandlerModifiable loot = slots(host.level, pos);
		assertEquals(SelvolorModItems.DOUBLEBARREL.get(), loot.getStackInSlot(5).getItem());
		assertEquals(SelvolorModItems.COLT_1911.get(), loot.getStackInSlot(14).getItem());
		assertEquals(SelvolorModItems.GERMANGRANADE.get(), loot.getStackInSlot(18).getItem());
		assertEquals(SelvolorModItems.MP_40.get(), loot.getStackInSlot(19).getItem());
		assertEquals(SelvolorModBlocks.LANDMINE.get().asItem(), loot.getStackInSlot(20).getItem());
		assertEquals(SelvolorModItems.PHIALOFOIL.get(), loot.getStackInSlot(24).getItem());
		assertEquals(Items.DIAMOND, loot.getStackInSlot(1).getItem());
		assertTrue(loot.getStackInSlot(26).isEmpty());
	}

	@Test
	void tooltipsOfTheBatteryAndTankItems() {
		Host host = Host.start();
		ItemStack battery = new ItemStack(SelvolorModBlocks.BATTERY_COMPARTMENT.get());
		// 12.6 shows as 13, so the energy line is rounded rather than cut down; the same leading
		// formatting code opens both expected lines.
		battery.getOrCreateTag().putDouble("energia", 12.6);
		assertTrue(battery.getTooltipLines(host.player, TooltipFlag.NORMAL).stream().map(Component::getString).anyMatch("\u00A77[Energy: 13]"::equals));
		ItemStack tank = new ItemStack(SelvolorModBlocks.TANK.get());
		tank.getOrCreateTag().putDouble("benzyna", 250);
		assertTrue(tank.getTooltipLines(host.player, TooltipFlag.NORMAL).stream().map(Component::getString).anyMatch("\u00A77[Gasoline: 250]"::equals));
	}

	@Test
	void platiniumVeinsReplaceOnlyStoneInTheOverworld() {
		Host host = Host.start();
		BlockPos origin = new BlockPos(0, 20, 0);
		// A dirt row at y+1, dx -1 to 1, dz 0 sits inside the vein's reach, to check that only
		// stone is replaced.
		for (int dx = -1; dx <= 1; dx++)
			host.level.setBlock(origin.offset(dx, 1, 0), Blocks.DIRT.defaultBlockState(), 3);
		var config = PlatiniumoreFeature.CONFIGURED_FEATURE.value().config();
		int ores = 0;
		// Twenty placements with seeds 0 to 19 at one origin mean the check that some ore appeared
		// does not hang on one seed. The scan covers a 5x5x5 cube, one block wider on every side
		// than the allowed 3x3x3, so stray ore is seen.
		for (int i = 0; i < 20; i++)
			PlatiniumoreFeature.FEATURE.place(new FeaturePlaceContext<>(host.level, RandomSource.create(i), origin, config));
		for (int dx = -2; dx <= 2; dx++)
			for (int dy = -2; dy <= 2; dy++)
				for (int dz = -2; dz <= 2; dz++) {
					Block b = host.level.getBlockState(origin.offset(dx, dy, dz)).getBlock();
					if (b == SelvolorModBlocks.PLATINIUMORE.get()) {
						ores++;
						// Every ore must lie within one block of the origin and never in the dirt
						// row (dy 1, dz 0).
						assertTrue(Math.abs(dx) <= 1 && Math.abs(dy) <= 1 && Math.abs(dz) <= 1 && !(dy == 1 && dz == 0));
					}
				}
		assertTrue(ores > 0);
		assertEquals(Blocks.DIRT, host.level.getBlockState(origin.above()).getBlock());
		// In a fresh nether level built from an empty tag, placement returns false and the origin
		// block is still stone.
		ServerLevel nether = new ServerLevel(host.server, Level.NETHER, new CompoundTag());
		assertFalse(PlatiniumoreFeature.FEATURE.place(new FeaturePlaceContext<>(nether, RandomSource.create(1), origin, config)));
		assertEquals(Blocks.STONE, nether.getBlockState(origin).getBlock());
	}

	@Test
	void oilNeedsSedimentBelowAndWaterAbove() {
		Host host = Host.start();
		BlockPos pos = new BlockPos(3, 70, 3);
		host.level.setBlock(pos.below(), Blocks.SAND.defaultBlockState(), 3);
		host.level.setBlock(pos.above(), Blocks.WATER.defaultBlockState(), 3);
		// Sand below and water above let the procedure succeed; taking away the water, or putting
		// oil instead of sand below, makes it return false.
		assertTrue(RopProcedure.execute(host.level, pos.getX(), pos.getY(), pos.getZ()));
		host.level.setBlock(pos.above(), Blocks.AIR.defaultBlockState(), 3);
		assertFalse(RopProcedure.execute(host.level, pos.getX(), pos.getY(), pos.getZ()));
		host.level.setBlock(pos.above(), Blocks.WATER.defaultBlockState(), 3);
		host.level.setBlock(pos.below(), SelvolorModBlocks.OIL.get().defaultBlockState(), 3);
		assertFalse(RopProcedure.execute(host.level, pos.getX(), pos.getY(), pos.getZ()));
	}

	@Test
	void headlightGoesOutTwentyTicksAfterItsLastRefresh() {
		Host host = Host.start();
		BlockPos pos = new BlockPos(3, 66, 3);
		host.level.setBlock(pos, SelvolorModBlocks.LIGHTBLOCK.get().defaultBlockState(), 3);
		host.tick(15);
		// Writing 0 to "tagName" at tick 15 counts as a refresh: 20 ticks later the block is still
		// there, and it is gone after the 21st.
		host.level.getBlockEntity(pos).getPersistentData().putDouble("tagName", 0);
		host.tick(20);
		assertEquals(SelvolorModBlocks.LIGHTBLOCK.get(), host.level.getBlockState(pos).getBlock());
		host.tick();
		assertTrue(host.level.getBlockState(pos).isAir());
	}

	@Test
	void storageAndEmptyCaseKeepTheirContentsAcrossASave() {
		Host host = Host.start();
		BlockPos storage = new BlockPos(3, 64, 2), emptyCase = new BlockPos(4, 64, 2);
		host.level.setBlock(storage, SelvolorModBlocks.STORAGE.get().defaultBlockState(), 3);
		host.level.setBlock(emptyCase, SelvolorModBlocks.MCASEEMPTY.get().defaultBlockState(), 3);
		host.useOnBlock(storage, Direction.UP);
		// Menu slot 4 of the storage and slot 26 of the empty case are filled through the open
		// menus. They are read back through the item handlers at the same indices after a save and
		// a reload into a new host.
		host.player.containerMenu.getSlot(4).set(new ItemStack(Items.IRON_INGOT, 12));
		host.press(256);
		host.useOnBlock(emptyCase, Direction.UP);
		host.player.containerMenu.getSlot(26).set(new ItemStack(Items.GUNPOWDER, 5));
		host.press(256);
		Host loaded = Host.start(host.save());
		assertEquals(12, slots(loaded.level, storage).getStackInSlot(4).getCount());
		assertEquals(Items.IRON_INGOT, slots(loaded.level, storage).getStackInSlot(4).getItem());
		assertEquals(5, slots(loaded.level, emptyCase).getStackInSlot(26).getCount());

		// Breaking the reloaded storage drops its 12 ingots as one stack.
		loaded.breakBlock(storage);
		assertTrue(loaded.level.getEntitiesOfClass(ItemEntity.class, new AABB(storage).inflate(1)).stream().anyMatch(e -> e.getItem().getItem() == Items.IRON_INGOT && e.getItem().getCount() == 12));
	}
}
