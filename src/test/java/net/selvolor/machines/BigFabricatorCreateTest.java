/*
 * Tests the big fabricator's create button. Setup places a controller through MachinesTest, builds
 * the north-facing layout and ticks once. It then quick-moves the AP_120RECP blueprint from player
 * slot 9 into controller slot 1. Materials sit in two storages at x + 2 and z + 1 or + 2 from the
 * controller. Create takes the blueprint's materials across both storages and puts one product
 * into a free slot, leaving the blueprint in place. It changes nothing when the machine is
 * switched off, the layout is broken, a material is short, or neither storage has a free slot.
 */
package net.selvolor.machines;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.host.Host;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.selvolor.init.SelvolorModBlocks;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.world.inventory.DuzyfabrykatorguiMenu;

class BigFabricatorCreateTest {
	private Host host;
	private BlockPos c;
	private IItemHandlerModifiable first, second;

	/** A valid big fabricator facing north, with ap_120recp put into its slot through its screen. */
	@BeforeEach
	void build() {
		host = Host.start();
		c = MachinesTest.placeController(host);
		MachinesTest.buildNorthLayout(host.level, c);
		host.tick();
		first = storage(1);
		second = storage(2);
		host.player.getInventory().setItem(9, new ItemStack(SelvolorModItems.AP_120RECP.get()));
		host.useOnBlock(c, Direction.UP);
		host.player.containerMenu.clicked(1, 0, ClickType.QUICK_MOVE, host.player);
		assertEquals(SelvolorModItems.AP_120RECP.get(), slots(c).getStackInSlot(1).getItem());
	}

	private IItemHandlerModifiable slots(BlockPos pos) {
		// orElseThrow fails the test at once if the position has no item handler; the cast lets
		// tests set slots directly.
		return (IItemHandlerModifiable) host.level.getBlockEntity(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElseThrow();
	}

	private IItemHandlerModifiable storage(int n) {
		return slots(c.offset(2, 0, n));
	}

	private void press(String button) {
		((Button) DuzyfabrykatorguiMenu.guistate.get("button:" + button)).onPress();
		host.tick();
	}

	private static void assertSlot(IItemHandlerModifiable inv, int slot, ItemLike item, int count) {
		ItemStack s = inv.getStackInSlot(slot);
		// An empty stack reads as air with count 0, so count 0 expects AIR whatever item is
		// passed.
		assertEquals(count == 0 ? Items.AIR : item.asItem(), s.getItem(), "slot " + slot);
		assertEquals(count, s.getCount(), "slot " + slot);
	}

	private void putMaterials() {
		first.setStackInSlot(0, new ItemStack(Items.IRON_INGOT, 7));
		second.setStackInSlot(3, new ItemStack(Items.GUNPOWDER, 5));
		second.setStackInSlot(4, new ItemStack(SelvolorModItems.TUNGSTENINGOT.get(), 2));
	}

	private void assertMade(int made) {
		// One AP_120 uses 6 of the 7 iron ingots, all 5 gunpowder and both tungsten ingots.
		assertSlot(first, 0, Items.IRON_INGOT, made == 1 ? 1 : 7);
		assertSlot(second, 3, Items.GUNPOWDER, made == 1 ? 0 : 5);
		assertSlot(second, 4, SelvolorModItems.TUNGSTENINGOT.get(), made == 1 ? 0 : 2);
		assertSlot(first, 1, SelvolorModItems.AP_120.get(), made);
	}

	@Test
	void createMakesTheBlueprintsProductFromBothStorages() {
		putMaterials();
		second.setStackInSlot(0, new ItemStack(Items.GUNPOWDER, 4));
		press("button_onoff");
		press("button_create");
		assertMade(1);
		// The 4 gunpowder in second-storage slot 0 stay untouched while the 5 in slot 3 are used.
		assertSlot(second, 0, Items.GUNPOWDER, 4);
		assertSlot(slots(c), 1, SelvolorModItems.AP_120RECP.get(), 1);
	}

	@Test
	void createChangesNothingWithAMaterialShortOrNoRoom() {
		putMaterials();
		second.setStackInSlot(3, new ItemStack(Items.GUNPOWDER, 4));
		press("button_onoff");
		press("button_create");
		assertSlot(second, 3, Items.GUNPOWDER, 4);
		assertSlot(first, 0, Items.IRON_INGOT, 7);
		assertSlot(first, 1, Items.AIR, 0);
		putMaterials();
		// Filling every empty slot of the 27 in both storages with stone leaves no room. Freeing
		// slot 20 of the second storage then lets create put the product there.
		for (int i = 0; i < 27; i++) {
			if (first.getStackInSlot(i).isEmpty())
				first.setStackInSlot(i, new ItemStack(Blocks.STONE));
			if (second.getStackInSlot(i).isEmpty())
				second.setStackInSlot(i, new ItemStack(Blocks.STONE));
		}
		press("button_create");
		assertSlot(first, 0, Items.IRON_INGOT, 7);
		assertSlot(second, 3, Items.GUNPOWDER, 5);
		second.setStackInSlot(20, ItemStack.EMPTY);
		press("button_create");
		assertSlot(second, 20, SelvolorModItems.AP_120.get(), 1);
	}

	@Test
	void createChangesNothingWhenSwitchedOffOrAssembledIncorrectly() {
		putMaterials();
		press("button_create");
		assertMade(0);
		press("button_onoff");
		// Stone in place of the machinery block at z + 1 breaks the layout; restoring it and
		// ticking makes create work again.
		host.level.setBlock(c.offset(0, 0, 1), Blocks.STONE.defaultBlockState(), 3);
		host.tick();
		press("button_create");
		assertMade(0);
		host.level.setBlock(c.offset(0, 0, 1), SelvolorModBlocks.MACHINERY.get().defaultBlockState(), 3);
		host.tick();
		press("button_create");
		assertMade(1);
	}

	@Test
	void theFacpBlueprintMakesOneFapcRoundFromItsTooltipsMaterials() {
		slots(c).setStackInSlot(1, new ItemStack(SelvolorModItems.FACP_120RECP.get()));
		first.setStackInSlot(0, new ItemStack(Items.COPPER_INGOT, 11));
		first.setStackInSlot(1, new ItemStack(Items.GUNPOWDER, 8));
		first.setStackInSlot(2, new ItemStack(Items.IRON_INGOT, 4));
		press("button_onoff");
		press("button_create");
		// 11 copper is one short of the 12 this blueprint needs, so nothing is taken and slot 3
		// stays empty.
		assertSlot(first, 0, Items.COPPER_INGOT, 11);
		assertSlot(first, 3, Items.AIR, 0);
		first.setStackInSlot(0, new ItemStack(Items.COPPER_INGOT, 12));
		press("button_create");
		for (int slot = 0; slot < 3; slot++)
			assertSlot(first, slot, Items.AIR, 0);
		// With 12 copper, 8 gunpowder and 4 iron every stack is used up, and the FAPC goes into
		// slot 3, the first free one.
		assertSlot(first, 3, SelvolorModItems.FAPC.get(), 1);
	}
}
