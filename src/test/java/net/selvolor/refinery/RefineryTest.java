/*
 * Exercises the refinery entity end to end: numbering and centring on spawn, fuel intake from slot
 * 9, fill-level flags and their rendering, the crude-to-products chain, GUI labels and buttons,
 * packing with a wrench, and survival across a save. Most tests put the refinery into a state by
 * writing its synced entity data or item slots directly with set and slots, then tick the host and
 * read the result back with data or the player-variables capability. drops and vars are also used
 * by the supply crate tests.
 */
package net.selvolor.refinery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.host.Host;
import net.minecraftforge.items.IItemHandler;
import net.selvolor.client.gui.RafineriaguiScreen;
import net.selvolor.entity.RafinaEntity;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.network.SelvolorModVariables;
import net.selvolor.world.inventory.RafineriaguiMenu;

class RefineryTest {
	/** A refinery placed at (x, 64, z) that has had its first tick. */
	static RafinaEntity refinery(Host host, double x, double z) {
		RafinaEntity r = SelvolorModEntities.RAFINA.get().create(host.level);
		r.moveTo(x, 64, z, 0, 0);
		host.level.addFreshEntity(r);
		// The single tick lets the refinery run its first update; the spawn test relies on it for
		// the snap to the block centre and for the number.
		host.tick();
		return r;
	}

	static IItemHandler slots(RafinaEntity r) {
		// orElseThrow makes a test fail at once if the refinery exposes no item handler.
		return r.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElseThrow();
	}

	static <T> void set(RafinaEntity r, net.minecraft.network.syncher.EntityDataAccessor<T> key, T value) {
		r.getEntityData().set(key, value);
	}

	static int data(RafinaEntity r, net.minecraft.network.syncher.EntityDataAccessor<Integer> key) {
		return r.getEntityData().get(key);
	}

	static List<ItemEntity> drops(Host host, Item item) {
		// A one-block box at (0, 64, 0) inflated by 30 on every side; dropped items farther out
		// are not found.
		return host.level.getEntitiesOfClass(ItemEntity.class, new AABB(new BlockPos(0, 64, 0)).inflate(30), e -> e.getItem().getItem() == item);
	}

	static SelvolorModVariables.PlayerVariables vars(Entity player) {
		return player.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow();
	}

	@Test
	void newRefineryGetsNextNumberAndSnapsToBlockCentre() {
		Host host = Host.start();
		host.hold(new ItemStack(SelvolorModItems.RAFINA_SPAWN_EGG.get()));
		// The spawn egg creates refinery number 1 first, so the refinery created directly
		// afterwards gets 2 and the world counter rafineria reads 2.0. Its automat starts at 1,
		// and 10.7, 3.2 becomes 10.5, 3.5.
		host.useOnBlock(new BlockPos(6, 63, 6), Direction.UP);
		host.tick();
		RafinaEntity b = refinery(host, 10.7, 3.2);
		assertEquals(10.5, b.getX());
		assertEquals(3.5, b.getZ());
		assertEquals(2, data(b, RafinaEntity.DATA_rafineria));
		assertEquals(1, data(b, RafinaEntity.DATA_automat));
		assertEquals(2.0, SelvolorModVariables.MapVariables.get(host.level).rafineria);
	}

	@Test
	void fuelIsTakenOneItemPerTickFromSlot9() {
		Host host = Host.start();
		RafinaEntity r = refinery(host, 0.5, 4.5);
		host.interact(r);
		// The slot is filled through the open menu. Five coal over five ticks gives 50 fuel, so
		// the coal is taken one item per tick at 10 fuel each.
		host.player.containerMenu.getSlot(9).set(new ItemStack(Items.COAL, 5));
		host.tick(5);
		assertEquals(50, data(r, RafinaEntity.DATA_paliwo));
		assertTrue(slots(r).getStackInSlot(9).isEmpty());
		host.player.containerMenu.getSlot(9).set(new ItemStack(SelvolorModItems.GASOLINE.get()));
		host.tick();
		host.player.containerMenu.getSlot(9).set(new ItemStack(SelvolorModItems.ENGINEOIL.get()));
		host.tick();
		// Gasoline and engine oil together add 500 on top of the 50 from coal. Each of them leaves
		// a phial, which is dropped as an item entity.
		assertEquals(550, data(r, RafinaEntity.DATA_paliwo));
		assertEquals(2, drops(host, SelvolorModItems.PHIAL.get()).size());
	}

	@Test
	void fuelThatWouldPassTheTankStaysInTheSlot() {
		Host host = Host.start();
		RafinaEntity r = refinery(host, 0.5, 4.5);
		set(r, RafinaEntity.DATA_paliwo, 4995);
		((net.minecraftforge.items.IItemHandlerModifiable) slots(r)).setStackInSlot(9, new ItemStack(Items.COAL, 2));
		host.tick(3);
		assertEquals(4995, data(r, RafinaEntity.DATA_paliwo));
		assertEquals(2, slots(r).getStackInSlot(9).getCount());
	}

	@Test
	void crudeOilSetsOneFillLevelAndTheRendererDrawsIt() {
		Host host = Host.start();
		RafinaEntity empty = refinery(host, -6.5, 4.5);
		RafinaEntity r = refinery(host, 6.5, 4.5);
		var inv = (net.minecraftforge.items.IItemHandlerModifiable) slots(r);
		// 4 × 64 + 44 = 300 crude across slots 0-3 and 8 sets exactly one fill flag, prawie_full.
		// The refinery at -6.5 is left empty as a baseline.
		for (int i = 0; i < 4; i++)
			inv.setStackInSlot(i, new ItemStack(SelvolorModItems.ROPAA.get(), 64));
		inv.setStackInSlot(8, new ItemStack(SelvolorModItems.ROPAA.get(), 44));
		host.tick();
		// The flags are read from the client copy, so they are the values synced after the tick.
		RafinaEntity client = (RafinaEntity) host.clientLevel.getEntity(r.getId());
		assertTrue(client.getEntityData().get(RafinaEntity.DATA_prawie_full));
		assertFalse(client.getEntityData().get(RafinaEntity.DATA_full));
		assertFalse(client.getEntityData().get(RafinaEntity.DATA_malo));
		assertFalse(client.getEntityData().get(RafinaEntity.DATA_bardzo_malo));
		// the fill layer is one box (24 vertices) on the refinery's sheet, on top of what an empty one draws
		assertEquals(rendered(host, empty) + 24, rendered(host, r));
	}

	static int rendered(Host host, Entity server) {
		MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
		Entity e = host.clientLevel.getEntity(server.getId());
		host.client.getEntityRenderDispatcher().render(e, 0, 0, 0, 0, 0, new PoseStack(), buffer, 15728880);
		// Only vertices on the rafinek.png sheet are summed, so other textures the renderer draws
		// do not affect the comparison.
		return buffer.drawn().entrySet().stream().filter(d -> d.getKey().texture().getPath().equals("textures/entities/rafinek.png")).mapToInt(d -> d.getValue()).sum();
	}

	@Test
	void runningRefineryTurnsCrudeIntoOilDieselAndGasoline() {
		Host host = Host.start();
		RafinaEntity r = refinery(host, 0.5, 4.5);
		set(r, RafinaEntity.DATA_wlaczony, true);
		set(r, RafinaEntity.DATA_temperatura, 5000);
		set(r, RafinaEntity.DATA_paliwo, 100);
		((net.minecraftforge.items.IItemHandlerModifiable) slots(r)).setStackInSlot(0, new ItemStack(SelvolorModItems.ROPAA.get(), 64));
		// Running with temperature 5000 and fuel 100, twenty-two ticks use one crude item, which
		// shows up as 4 oil.
		host.tick(22);
		assertEquals(63, slots(r).getStackInSlot(0).getCount());
		assertEquals(4, data(r, RafinaEntity.DATA_olej));
		host.tick(35);
		// crude at calls 22 and 43, oil into diesel at 42, diesel into gasoline at 57
		assertEquals(62, slots(r).getStackInSlot(0).getCount());
		assertEquals(7, data(r, RafinaEntity.DATA_olej));
		assertEquals(2, data(r, RafinaEntity.DATA_diesel));
		assertEquals(3, data(r, RafinaEntity.DATA_benzyna));
	}

	@Test
	void guiShowsTheRefineryAndItsButtonsControlIt() {
		Host host = Host.start();
		RafinaEntity r = refinery(host, 0.5, 4.5);
		set(r, RafinaEntity.DATA_wlaczony, true);
		set(r, RafinaEntity.DATA_temperatura, 3650);
		set(r, RafinaEntity.DATA_paliwo, 300);
		set(r, RafinaEntity.DATA_benzyna, 1234);
		host.interact(r);
		host.tick();
		assertInstanceOf(RafineriaguiScreen.class, host.client.screen);
		List<String> labels = host.client.renderScreen().strings();
		// The AVG temp label reads 4800+ while automat is 1, and 3600+ after the button raises
		// automat to 2.
		assertTrue(labels.containsAll(List.of("Status: On", "Temp: 3650°", "Fuel: 300/5000", "Gasoline: 1234/5000", "AVG temp: 4800+°")), labels.toString());
		// button_onoff toggles wlaczony, so the running refinery switches off; button_empty raises
		// automat and button_empty1 lowers it.
		press(host, "button:button_onoff");
		assertFalse(r.getEntityData().get(RafinaEntity.DATA_wlaczony));
		press(host, "button:button_empty");
		host.tick();
		assertEquals(2, data(r, RafinaEntity.DATA_automat));
		labels = host.client.renderScreen().strings();
		assertTrue(labels.containsAll(List.of("Status: Off", "AVG temp: 3600+°")), labels.toString());
		press(host, "button:button_empty1");
		assertEquals(1, data(r, RafinaEntity.DATA_automat));
		press(host, "button:imagebutton_diesel_przycisk");
		// The tap choice set by the diesel button is checked on both the server player and the
		// client player, so it has to reach the client.
		assertEquals(2.0, vars(host.player).rafineria_kran);
		assertEquals(2.0, vars(host.localPlayer).rafineria_kran);
	}

	static void press(Host host, String button) {
		// Widgets are looked up by "button:" plus their name in the menu's static guistate map.
		// The click lands one pixel inside the widget's corner, and the assert requires the screen
		// to handle it.
		AbstractWidget w = (AbstractWidget) RafineriaguiMenu.guistate.get(button);
		assertTrue(host.client.screen.mouseClicked(w.getX() + 1, w.getY() + 1, 0));
	}

	@Test
	void buttonsActOnlyOnTheRefineryThePlayerOpened() {
		Host host = Host.start();
		RafinaEntity a = refinery(host, 0.5, 4.5);
		RafinaEntity b = refinery(host, 0.5, -3.5);
		set(b, RafinaEntity.DATA_paliwo, 300);
		// Only b is opened and fuelled. Pressing on/off must switch b on and leave a off, so the
		// buttons act on the opened refinery alone.
		host.interact(b);
		host.tick();
		press(host, "button:button_onoff");
		assertTrue(b.getEntityData().get(RafinaEntity.DATA_wlaczony));
		assertFalse(a.getEntityData().get(RafinaEntity.DATA_wlaczony));
		// automat stays within 1-3 however often it is raised
		for (int i = 0; i < 4; i++) {
			press(host, "button:button_empty");
			host.tick();
		}
		// Starting from 1, four raises stop at 3.
		assertEquals(3, data(b, RafinaEntity.DATA_automat));
	}

	@Test
	void sneakClickWithWrenchPacksTheRefinery() {
		Host host = Host.start();
		RafinaEntity r = refinery(host, 0.5, 4.5);
		set(r, RafinaEntity.DATA_benzyna, 12);
		set(r, RafinaEntity.DATA_diesel, 34);
		set(r, RafinaEntity.DATA_olej, 56);
		set(r, RafinaEntity.DATA_paliwo, 78);
		// A sneaking player with a wrench removes the refinery instead of opening its screen. It
		// drops one packed item whose tag keeps the four amounts as doubles.
		host.hold(new ItemStack(SelvolorModItems.WRENCH.get()));
		host.player.setShiftKeyDown(true);
		host.interact(r);
		host.tick();
		assertTrue(r.isRemoved());
		assertNull(host.client.screen);
		List<ItemEntity> packed = drops(host, SelvolorModItems.RAFINKA.get());
		assertEquals(1, packed.size());
		CompoundTag tag = packed.get(0).getItem().getTag();
		assertEquals(12.0, tag.getDouble("benzyna"));
		assertEquals(34.0, tag.getDouble("diesel"));
		assertEquals(56.0, tag.getDouble("olej"));
		assertEquals(78.0, tag.getDouble("paliwo"));
	}

	@Test
	void refineryKeepsItsStateAndSlotsAcrossASave() {
		Host host = Host.start();
		RafinaEntity r = refinery(host, 0.5, 4.5);
		set(r, RafinaEntity.DATA_olej, 77);
		set(r, RafinaEntity.DATA_temperatura, 900);
		((net.minecraftforge.items.IItemHandlerModifiable) slots(r)).setStackInSlot(3, new ItemStack(SelvolorModItems.ROPAA.get(), 9));
		// A new host is started from the saved state; the reloaded refinery keeps number 1, its
		// oil, its temperature and slot 3.
		Host again = Host.start(host.save());
		RafinaEntity loaded = again.level.getEntitiesOfClass(RafinaEntity.class, new AABB(new BlockPos(0, 64, 4)).inflate(5), e -> true).get(0);
		assertEquals(1, data(loaded, RafinaEntity.DATA_rafineria));
		assertEquals(77, data(loaded, RafinaEntity.DATA_olej));
		assertEquals(900, data(loaded, RafinaEntity.DATA_temperatura));
		assertEquals(9, slots(loaded).getStackInSlot(3).getCount());
		// killed, it drops what its slots hold
		loaded.hurt(again.player.damageSources().generic(), 1000);
		// The nine crude items from slot 3 are dropped as a single stack of 9.
		assertEquals(9, drops(again, SelvolorModItems.ROPAA.get()).get(0).getItem().getCount());
	}
}
