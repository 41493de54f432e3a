/*
 * Tests that this mod's vehicle and tool items place entities carrying their stored values and
 * show those values in tooltips. The helper with builds an item's tag, placed uses the item on the
 * ground and finds the spawned entity, and slots reaches the ITEM_HANDLER capability of an item or
 * an entity. Each test starts its own Host.
 */
package net.selvolor.tools;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.host.Host;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;
import org.junit.jupiter.api.Test;

class VehicleItemsTest {
	/**
	 * Takes alternating key and value pairs and writes each value as a double tag, so with(x,
	 * "benzyna", 500) stores 500.0; an odd count runs past the array end and a non-String key
	 * fails its cast.
	 */
	static ItemStack with(Item item, Object... keysAndValues) {
		ItemStack s = new ItemStack(item);
		for (int i = 0; i < keysAndValues.length; i += 2)
			s.getOrCreateTag().putDouble((String) keysAndValues[i], ((Number) keysAndValues[i + 1]).doubleValue());
		return s;
	}

	/**
	 * Uses the item on top of block (0, 64, 0), requires the use to empty the hand, and returns
	 * the first entity of the type; fail throws, and its generic return only lets this compile.
	 */
	static Entity placed(Host host, ItemStack item, EntityType<?> type) {
		host.hold(item);
		host.useOnBlock(new BlockPos(0, 64, 0), Direction.UP);
		assertTrue(host.player.getMainHandItem().isEmpty());
		for (Entity e : host.level.getAllEntities())
			if (e.getType() == type)
				return e;
		return fail("nothing placed");
	}

	/**
	 * A holder that is not an ItemStack is cast to Entity, and orElseThrow fails the test when the
	 * capability is absent.
	 */
	static IItemHandler slots(Object holder) {
		return holder instanceof ItemStack s ? s.getCapability(ForgeCapabilities.ITEM_HANDLER).orElseThrow() : ((Entity) holder).getCapability(ForgeCapabilities.ITEM_HANDLER).orElseThrow();
	}

	@Test
	void theLeopardHullItemPlacesAHullWithItsValues() {
		Host host = Host.start();
		Entity hull = placed(host, with(SelvolorModItems.LEOPARDKABLUBITEM.get(), "benzyna", 500, "apcr", 20, "zniszczenia", 100), SelvolorModEntities.LEOPARDKADLUB.get());
		// Clicking the top of (0, 64, 0) centres the hull on the block, at 0.5 on x and z, and
		// puts it at 64 + 2 = 66.
		assertEquals(0.5, hull.getX());
		assertEquals(66, hull.getY());
		assertEquals(0.5, hull.getZ());
		assertEquals(500, hull.getPersistentData().getDouble("benzyna"));
		assertEquals(20, hull.getPersistentData().getDouble("apcr"));
		assertEquals(100, hull.getPersistentData().getDouble("zniszczenia"));
	}

	@Test
	void theLeopardTurretItemPlacesATurretWithItsSlots() {
		Host host = Host.start();
		ItemStack item = new ItemStack(SelvolorModItems.LEOPARDWIEZAITEM.get());
		((IItemHandlerModifiable) slots(item)).setStackInSlot(0, new ItemStack(Items.IRON_INGOT, 5));
		((IItemHandlerModifiable) slots(item)).setStackInSlot(26, new ItemStack(Items.GUNPOWDER, 3));
		Entity turret = placed(host, item, SelvolorModEntities.LEOPARDWIEZA.get());
		assertEquals(5, slots(turret).getStackInSlot(0).getCount());
		// Slot 26 reads back on the turret, so both the item and the turret have at least 27
		// slots.
		assertEquals(Items.GUNPOWDER, slots(turret).getStackInSlot(26).getItem());
	}

	@Test
	void theTigerHullItemPlacesAHullWithItsAmmoAndFuel() {
		Host host = Host.start();
		Entity hull = placed(host, with(SelvolorModItems.KADLUB.get(), "apcr", 3, "heat", 2, "benzyna", 50), SelvolorModEntities.HULL.get());
		// The Tiger hull stores its item's apcr and heat under other keys, podkalibrowy_ilosc and
		// kumulacyjny_ilosc, while the Leopard hull above keeps apcr as it is.
		assertEquals(3, hull.getPersistentData().getDouble("podkalibrowy_ilosc"));
		assertEquals(2, hull.getPersistentData().getDouble("kumulacyjny_ilosc"));
		assertEquals(50, hull.getPersistentData().getDouble("benzyna"));
	}

	static String tooltip(Host host, ItemStack stack) {
		List<Component> lines = Host.sent(stack).getTooltipLines(host.localPlayer, TooltipFlag.NORMAL);
		// The first tooltip line, the item's name, is skipped and the rest are joined with | so
		// one string compares them all.
		return lines.stream().skip(1).map(Component::getString).collect(Collectors.joining("|"));
	}

	@Test
	void tooltipsShowTheStoredValuesOnTheClient() {
		Host host = Host.start();
		assertEquals("§7[Energy: 5/700]", tooltip(host, with(SelvolorModItems.WELDINGTORCH.get(), "energia", 5)));
		assertEquals("§7[Energy: 12]", tooltip(host, with(SelvolorModItems.PLASMALIGHTERON.get(), "energia1", 12)));
		assertEquals("§7[Gasoline: 750/1000 Oil: 40/100]", tooltip(host, with(SelvolorModItems.MALAPILA_3.get(), "benzyna", 750, "olej", 40)));
		assertEquals("§7[HP: 1900 Fuel: 50 APCR: 3 HEAT: 2]", tooltip(host, with(SelvolorModItems.KADLUB.get(), "zniszczenia", 100, "benzyna", 50, "apcr", 3, "heat", 2)));
		assertEquals("§7[HP: 5900 Fuel: 500 APCR: 20 AP: 0 HEAT: 0 HARM: 0 Ammo: 0]", tooltip(host, with(SelvolorModItems.LEOPARDKABLUBITEM.get(), "zniszczenia", 100, "benzyna", 500, "apcr", 20)));
		assertEquals("§7[DMG: 23 Ammo: 50/200]", tooltip(host, with(SelvolorModItems.BROWN.get(), "amunicja", 50)));
		assertTrue(tooltip(host, with(SelvolorModItems.HELIKOPTERITEM.get(), "zniszczenia", 300)).startsWith("§7[HP: 2000 Fuel: 0 "));
		ItemStack turret = new ItemStack(SelvolorModItems.LEOPARDWIEZAITEM.get());
		((IItemHandlerModifiable) slots(turret)).setStackInSlot(0, new ItemStack(Items.IRON_INGOT, 5));
		((IItemHandlerModifiable) slots(turret)).setStackInSlot(1, new ItemStack(Items.GUNPOWDER, 3));
		// Gunpowder from slot 1 is listed before iron from slot 0, so entries are not in ascending
		// slot order, and this tooltip lacks the § prefix.
		assertEquals("[3x " + new ItemStack(Items.GUNPOWDER).getDisplayName().getString() + "§f][5x " + new ItemStack(Items.IRON_INGOT).getDisplayName().getString() + "§f]", tooltip(host, turret));
	}
}
