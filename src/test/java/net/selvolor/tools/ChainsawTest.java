/*
 * Tests for the chainsaw items, whose fuel and oil sit in the benzyna and olej double tags. The
 * tests cover the idle saw's GUI and gear buttons, tree felling in fourth gear, and the fall back
 * to idle when a running saw has no fuel. The gear buttons are fired from MalapilaguiMenu's static
 * guistate map, and ticks let the held item swap take effect.
 */
package net.selvolor.tools;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.host.Host;
import net.selvolor.client.gui.MalapilaguiScreen;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.world.inventory.MalapilaguiMenu;
import org.junit.jupiter.api.Test;

class ChainsawTest {
	static ItemStack saw(Item item, double benzyna, double olej) {
		ItemStack s = new ItemStack(item);
		s.getOrCreateTag().putDouble("benzyna", benzyna);
		s.getOrCreateTag().putDouble("olej", olej);
		return s;
	}

	/**
	 * Holds an idle saw with the given tags, ticks once, then uses it to open its GUI.
	 */
	static Host openSaw(double benzyna, double olej) {
		Host host = Host.start();
		host.hold(saw(SelvolorModItems.MALAPILA.get(), benzyna, olej));
		host.tick();
		host.useItem(InteractionHand.MAIN_HAND);
		return host;
	}

	@Test
	void usingTheSawOpensItsGuiAndGearOneStartsIt() {
		Host host = openSaw(750, 40);
		assertInstanceOf(MalapilaguiScreen.class, host.client.screen);
		List<String> shown = host.client.renderScreen().strings();
		// The screen shows fuel out of 1000 and oil out of 100.
		assertTrue(shown.contains("Gasoline: 750/1000") && shown.contains("Oil: 40/100"), shown.toString());
		((Button) MalapilaguiMenu.guistate.get("button:button_gear_i")).onPress();
		host.tick();
		ItemStack hand = host.player.getMainHandItem();
		assertEquals(SelvolorModItems.MALAPILA_1.get(), hand.getItem());
		assertEquals(750, hand.getTag().getDouble("benzyna"));
		assertEquals(40, hand.getTag().getDouble("olej"));
	}

	@Test
	void withoutOilNoGearEngages() {
		Host host = openSaw(750, 0);
		((Button) MalapilaguiMenu.guistate.get("button:button_gear_i")).onPress();
		((Button) MalapilaguiMenu.guistate.get("button:button_auto")).onPress();
		host.tick();
		assertEquals(SelvolorModItems.MALAPILA.get(), host.player.getMainHandItem().getItem());
	}

	@Test
	void theFourthGearFellsTheLogsAboveButNotStone() {
		Host host = Host.start();
		for (int y = 64; y < 68; y++) {
			host.level.setBlock(new BlockPos(3, y, 3), Blocks.OAK_LOG.defaultBlockState(), 3);
			host.level.setBlock(new BlockPos(6, y, 6), Blocks.STONE.defaultBlockState(), 3);
		}
		host.hold(saw(SelvolorModItems.MALAPILA_4.get(), 100, 50));
		host.tick();
		// Breaking only the bottom log with the fourth-gear saw clears the whole four-log column
		// above it.
		assertTrue(host.breakBlock(new BlockPos(3, 64, 3)));
		for (int y = 64; y < 68; y++)
			assertTrue(host.level.getBlockState(new BlockPos(3, y, 3)).isAir(), "log at " + y);
		int logs = 0;
		for (Entity e : host.level.getAllEntities())
			if (e instanceof ItemEntity item && item.getItem().getItem() == Blocks.OAK_LOG.asItem())
				logs += item.getItem().getCount();
		// Each felled log drops as an item, four in total across all dropped oak-log stacks.
		assertEquals(4, logs);
		host.breakBlock(new BlockPos(6, 64, 6));
		// The same break on stone does not spread upward; the block above is still stone.
		assertSame(Blocks.STONE, host.level.getBlockState(new BlockPos(6, 65, 6)).getBlock());
	}

	@Test
	void aRunningSawFallsBackToIdleWhenItsFuelIsGone() {
		Host host = Host.start();
		host.hold(saw(SelvolorModItems.MALAPILA_2.get(), 0, 30));
		host.tick();
		ItemStack hand = host.player.getMainHandItem();
		// A second-gear saw held with benzyna 0 becomes the idle saw after one tick and keeps its
		// oil value.
		assertEquals(SelvolorModItems.MALAPILA.get(), hand.getItem());
		assertEquals(30, hand.getTag().getDouble("olej"));
	}
}
