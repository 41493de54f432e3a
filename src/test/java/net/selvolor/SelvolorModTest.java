/*
 * Runs the mod inside a started Host and checks results end to end. It checks how many entries the
 * mod registers in each registry, the creative tab's contents and order, the master cartographer
 * trade, the uszkodz command's effect and permission, the chat greeting at login, and the delays
 * of SelvolorMod.queueServerWork. The host is started once and shared, so every test sees whatever
 * earlier tests left in the world.
 */
package net.selvolor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.host.Host;
import net.minecraftforge.registries.RegistryManager;
import net.selvolor.init.SelvolorModBlocks;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.init.SelvolorModTabs;

class SelvolorModTest {
	static Host host;

	@BeforeAll
	static void start() {
		host = Host.start();
	}

	/**
	 * Counts only keys in the selvolor namespace, so vanilla entries in the same registry never
	 * affect the totals.
	 */
	private static long count(ResourceKey<?> registry) {
		return RegistryManager.all().get(registry.location()).getKeys().stream().filter(k -> k.getNamespace().equals("selvolor")).count();
	}

	@Test
	void theModRegistersEverything() {
		assertEquals(205, count(Registries.ITEM));
		assertEquals(21, count(Registries.BLOCK));
		assertEquals(13, count(Registries.BLOCK_ENTITY_TYPE));
		assertEquals(48, count(Registries.ENTITY_TYPE));
		assertEquals(41, count(Registries.SOUND_EVENT));
		assertEquals(1, count(Registries.CREATIVE_MODE_TAB));
		assertEquals(15, count(Registries.MENU));
		// The oil feature is checked by its exact id rather than by a count.
		assertTrue(RegistryManager.all().get(Registries.FEATURE.location()).getKeys().contains(new ResourceLocation("selvolor", "oil_feature")));
	}

	@Test
	void theCreativeTabListsItsEntriesInOrder() {
		List<ItemStack> items = SelvolorModTabs.SELVOLOR.get().buildContents();
		assertEquals(102, items.size());
		assertTrue(items.get(0).is(SelvolorModItems.DEBUG.get()));
		assertTrue(items.get(101).is(SelvolorModItems.BROWNINGAMMO.get()));
	}

	@Test
	void onlyAMasterCartographerSellsTheMilitaryCase() {
		// Index 5 is the master level, and its list from the host holds exactly one listing;
		// getOffer is called with a null entity and the level's random source.
		List<VillagerTrades.ItemListing> cartographer = host.trades(VillagerProfession.CARTOGRAPHER).get(5);
		assertEquals(1, cartographer.size());
		MerchantOffer offer = cartographer.get(0).getOffer(null, host.level.getRandom());
		assertTrue(offer.getCostA().is(Items.EMERALD));
		assertEquals(23, offer.getCostA().getCount());
		assertTrue(offer.getResult().is(SelvolorModBlocks.M_CASE.get().asItem()));
		assertTrue(host.trades(VillagerProfession.FARMER).get(5).isEmpty());
	}

	@Test
	void uszkodzSetsTheWearOfTheHeldItemForOperatorsOnly() {
		host.hold(new ItemStack(SelvolorModItems.AK_47.get()));
		// The host player's command returns 0 and stores the given wear as a double under
		// uszkodzenia.
		assertEquals(0, host.command("uszkodz 37.5"));
		assertEquals(37.5, host.player.getMainHandItem().getTag().getDouble("uszkodzenia"));

		// A second player, created with the argument 2, runs the same command. Its gun must end
		// without the tag, and getOrCreateTag keeps the check from failing on a stack that has no
		// tag.
		ServerPlayer guest = host.addPlayer("Guest", 2);
		guest.setItemInHand(net.minecraft.world.InteractionHand.MAIN_HAND, new ItemStack(SelvolorModItems.AK_47.get()));
		host.server.getCommands().performPrefixedCommand(guest.createCommandSourceStack(), "uszkodz 10");
		assertFalse(guest.getMainHandItem().getOrCreateTag().contains("uszkodzenia"));
	}

	@Test
	void theWelcomeMessageReachesThePlayerAtLogin() {
		assertTrue(host.client.gui.chat.stream().anyMatch(c -> c.getString().startsWith("§a[Selvolor]Thank you so much for downloading my mod.")));
	}

	@Test
	void queuedServerWorkRunsOnceAfterItsDelay() {
		AtomicInteger five = new AtomicInteger(), zero = new AtomicInteger();
		SelvolorMod.queueServerWork(5, five::incrementAndGet);
		SelvolorMod.queueServerWork(0, zero::incrementAndGet);
		// After the first tick only the zero-delay task has run. After four ticks the five-tick
		// task still waits, it runs on the fifth, and five more ticks run neither task again.
		host.tick();
		assertEquals(1, zero.get());
		host.tick(3);
		assertEquals(0, five.get());
		host.tick();
		assertEquals(1, five.get());
		host.tick(5);
		assertEquals(1, five.get());
		assertEquals(1, zero.get());
	}
}
