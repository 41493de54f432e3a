/*
 * Checks gun wear across the item and the fabricator. A worn-out MP40 turns into its damaged form,
 * keeps its module tags, returns unfired rounds and is repaired back at a fabricator. The AWP's
 * cooldown lets one shot through in ten ticks, and the wearing guns do nothing from the off hand.
 * Each test starts its own host.
 */
package net.selvolor.guns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.host.Host;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.selvolor.init.SelvolorModBlocks;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.world.inventory.FabricatorguiMenu;

class GunWearTest {
	private Host host;

	@BeforeEach
	void start() {
		host = Host.start();
	}

	/**
	 * Values fill the keys in order, so gun(item, 10) sets only amunicja and gun(item, 5, 2999)
	 * adds uszkodzenia; more than five values would run past the key array.
	 */
	private ItemStack gun(Item item, double... tags) {
		ItemStack s = new ItemStack(item);
		String[] keys = { "amunicja", "uszkodzenia", "lufa", "zamek", "magazynek" };
		for (int i = 0; i < tags.length; i++)
			s.getOrCreateTag().putDouble(keys[i], tags[i]);
		return s;
	}

	private CompoundTag hand() {
		return host.player.getMainHandItem().getOrCreateTag();
	}

	@Test
	void aWornOutMp40BecomesADamagedMp40ThatTheFabricatorRepairs() {
		// The MP40 with 5 rounds and wear 2999 fires once and becomes the damaged MP40; the
		// remaining 4 rounds go back to the inventory as MP40 ammo.
		host.hold(gun(SelvolorModItems.MP_40.get(), 5, 2999, 7, 3, 2));
		host.useItem(InteractionHand.MAIN_HAND);
		ItemStack damaged = host.player.getMainHandItem();
		assertSame(SelvolorModItems.DAMAGEDMP_40.get(), damaged.getItem());
		assertEquals(7, hand().getDouble("lufa"));
		assertEquals(3, hand().getDouble("zamek"));
		assertEquals(2, hand().getDouble("magazynek"));
		assertEquals("§eDamaged Mp40", damaged.getHoverName().getString());
		assertEquals(4, host.player.getInventory().countItem(SelvolorModItems.MP_40AMMO.get()));

		BlockPos pos = new BlockPos(2, 64, 0);
		host.level.setBlock(pos, SelvolorModBlocks.FABRICATOR.get().defaultBlockState(), 3);
		// The damaged stack itself goes into slot 17 with a phial of oil in slot 0, and then the
		// repair button is pressed as a player would.
		IItemHandlerModifiable inv = (IItemHandlerModifiable) host.level.getBlockEntity(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElseThrow();
		inv.setStackInSlot(17, damaged);
		inv.setStackInSlot(0, new ItemStack(SelvolorModItems.PHIALOFOIL.get()));
		host.useOnBlock(pos, Direction.UP);
		((Button) FabricatorguiMenu.guistate.get("button:button_repair")).onPress();
		host.tick();
		assertSame(SelvolorModItems.MP_40.get(), inv.getStackInSlot(17).getItem());
		assertEquals(7, inv.getStackInSlot(17).getOrCreateTag().getDouble("lufa"));
	}

	@Test
	void theAwpFiresOnceInItsTenTickCooldown() {
		// The first use fires (15 to 14 rounds, wear 1) and the use one tick later is refused.
		// After nine more ticks, ten since the first shot, the third use fires and leaves 13.
		host.hold(gun(SelvolorModItems.AWP.get(), 15));
		host.useItem(InteractionHand.MAIN_HAND);
		host.tick();
		host.useItem(InteractionHand.MAIN_HAND);
		assertEquals(14, hand().getDouble("amunicja"));
		assertEquals(1, hand().getDouble("uszkodzenia"));
		host.tick(9);
		host.useItem(InteractionHand.MAIN_HAND);
		assertEquals(13, hand().getDouble("amunicja"));
	}

	@Test
	void theWearingGunsDoNotFireFromTheOffHand() {
		for (Item item : new Item[] { SelvolorModItems.MP_40.get(), SelvolorModItems.THOMPSON_1.get(), SelvolorModItems.AWP.get(), SelvolorModItems.BARRET_50.get(), SelvolorModItems.SPAS_12.get() }) {
			// Each gun with 10 rounds sits in the off hand while iron fills the main hand; using
			// the off hand must leave the rounds, the wear, both items and the iron count
			// unchanged.
			host.player.setItemInHand(InteractionHand.OFF_HAND, gun(item, 10));
			host.hold(new ItemStack(Items.IRON_INGOT, 5));
			host.useItem(InteractionHand.OFF_HAND);
			assertSame(item, host.player.getOffhandItem().getItem());
			assertEquals(10, host.player.getOffhandItem().getOrCreateTag().getDouble("amunicja"), item.toString());
			assertEquals(0, host.player.getOffhandItem().getOrCreateTag().getDouble("uszkodzenia"), item.toString());
			assertSame(Items.IRON_INGOT, host.player.getMainHandItem().getItem(), item.toString());
			assertEquals(5, host.player.getMainHandItem().getCount());
		}
		// No projectile of any kind may exist in the level after all five guns were tried.
		for (Entity e : host.level.getAllEntities())
			assertFalse(e instanceof AbstractArrow, "a shot flew");
	}
}
