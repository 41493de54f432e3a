/*
 * Tests for the backpack item and its menu and screen, driven through a Host. openBag starts the
 * host, writes optional double tags onto the held bag, and uses it to open the menu. In that menu
 * the bag's 70 slots come first, then the 27 main-inventory slots, then the hotbar. press fires a
 * screen button by looking it up in BpguiMenu's static guistate map. The tests cover storage
 * across a relog, ammo payouts, holstering a shotgun, and throwing the open bag.
 */
package net.selvolor.tools;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.host.Host;
import net.selvolor.client.gui.BpguiScreen;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.world.inventory.BpguiMenu;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class BackpackTest {
	/**
	 * The varargs are read as key/value pairs (String, Number), each stored as a double tag. One
	 * tick runs before use so the held stack is in place.
	 */
	static Host openBag(Object... doubleTags) {
		Host host = Host.start();
		ItemStack bag = new ItemStack(SelvolorModItems.BP.get());
		for (int i = 0; i < doubleTags.length; i += 2)
			bag.getOrCreateTag().putDouble((String) doubleTags[i], ((Number) doubleTags[i + 1]).doubleValue());
		host.hold(bag);
		host.tick();
		host.useItem(InteractionHand.MAIN_HAND);
		return host;
	}

	/**
	 * Calls the widget's onPress directly, so no mouse click or screen coordinates are involved.
	 * The tests tick after each press.
	 */
	static void press(String button) {
		((ImageButton) BpguiMenu.guistate.get("button:" + button)).onPress();
	}

	@Test
	void whatIsPutInTheBagStaysInIt() {
		Host host = openBag();
		assertInstanceOf(BpguiScreen.class, host.client.screen);
		AbstractContainerMenu menu = host.player.containerMenu;
		assertEquals(70 + 36, menu.slots.size());
		host.player.getInventory().setItem(9, new ItemStack(Items.IRON_INGOT, 5));
		// Menu slot 70 is player inventory slot 9, the first slot after the bag's 70. The first
		// click picks up the five ingots, and clicking bag slot 3 places them.
		menu.clicked(70, 0, ClickType.PICKUP, host.player);
		menu.clicked(3, 0, ClickType.PICKUP, host.player);
		host.press(GLFW.GLFW_KEY_ESCAPE);
		assertNull(host.client.screen);
		assertSame(host.player.inventoryMenu, host.player.containerMenu);
		// Closing, relogging and reopening must show the stack on both server and client. The
		// source slot must still be empty, so nothing was duplicated.
		host.relog();
		host.tick();
		host.useItem(InteractionHand.MAIN_HAND);
		assertEquals(5, host.player.containerMenu.getSlot(3).getItem().getCount());
		assertEquals(5, host.localPlayer.containerMenu.getSlot(3).getItem().getCount());
		assertTrue(host.player.getInventory().getItem(9).isEmpty());
	}

	@Test
	void buttonTwoPaysOutOneMagazineAtATime() {
		Host host = openBag("amunicja_typ", 2, "amunicja_ak", 45);
		// A press pays out one 30-round magazine (45 → 15). The second press pays out only the 15
		// left, for 45 in total.
		press("imagebutton_przycisk1");
		host.tick();
		assertEquals(30, host.player.getInventory().countItem(SelvolorModItems.AK_47AMMO.get()));
		assertEquals(15, host.player.getMainHandItem().getTag().getDouble("amunicja_ak"));
		press("imagebutton_przycisk1");
		host.tick();
		assertEquals(45, host.player.getInventory().countItem(SelvolorModItems.AK_47AMMO.get()));
		assertEquals(0, host.player.getMainHandItem().getTag().getDouble("amunicja_ak"));
	}

	@Test
	void aHolsteredShotgunComesBackAndTheNextSlotKeepsItsItems() {
		Host host = openBag();
		AbstractContainerMenu menu = host.player.containerMenu;
		host.player.getInventory().setItem(9, new ItemStack(SelvolorModItems.DOUBLEBARREL.get()));
		host.player.getInventory().setItem(10, new ItemStack(Items.IRON_INGOT, 4));
		// Inventory slots 9 and 10 are menu slots 70 and 71: the shotgun goes into bag slot 50 and
		// the four ingots into bag slot 11.
		menu.clicked(70, 0, ClickType.PICKUP, host.player);
		menu.clicked(50, 0, ClickType.PICKUP, host.player);
		menu.clicked(71, 0, ClickType.PICKUP, host.player);
		menu.clicked(11, 0, ClickType.PICKUP, host.player);
		host.tick();
		// After a tick the shotgun sits in bag slot 12 and dwururka_jest is set on the bag.
		assertEquals(SelvolorModItems.DOUBLEBARREL.get(), menu.getSlot(12).getItem().getItem());
		assertTrue(host.player.getMainHandItem().getTag().getBoolean("dwururka_jest"));
		// Two presses of the db button: afterwards the shotgun is back in the player's inventory,
		// slot 12 is empty, and the ingots in slot 11 are untouched.
		press("imagebutton_db");
		host.tick();
		press("imagebutton_db");
		host.tick();
		assertEquals(1, host.player.getInventory().countItem(SelvolorModItems.DOUBLEBARREL.get()));
		assertTrue(menu.getSlot(12).getItem().isEmpty());
		assertEquals(4, menu.getSlot(11).getItem().getCount());
		assertFalse(host.player.getMainHandItem().getTag().getBoolean("dzwiek_zakladania"));
		assertTrue(host.level.sounds.stream().anyMatch(s -> s.sound().equals("minecraft:item.armor.equip_generic")));
	}

	@Test
	void tossingTheBagClosesItsScreen() {
		Host host = openBag();
		// The held hotbar slot in this menu follows the 70 bag slots and the 27 main-inventory
		// slots.
		int held = 70 + 27 + host.player.getInventory().selected;
		host.player.containerMenu.clicked(held, 0, ClickType.THROW, host.player);
		assertNull(host.client.screen);
		assertSame(host.player.inventoryMenu, host.player.containerMenu);
	}
}
