/*
 * Places a fabricator and a light block through the test host, breaks each by hand and counts the
 * item entities around it: one fabricator item for the first, none for the second.
 */
package net.selvolor.machines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.host.Host;
import net.selvolor.init.SelvolorModBlocks;
import net.selvolor.init.SelvolorModItems;

class BlockLootTest {
	@Test
	void aFabricatorBrokenByHandDropsItselfAndTheLightBlockNothing() {
		Host host = Host.start();
		// The positions lie four blocks apart on x, so the drop boxes inflated by 1 (x 1 to 4 and
		// x -3 to 0) do not overlap, and one block's drops are never counted for the other.
		BlockPos fabricator = new BlockPos(2, 64, 0), light = new BlockPos(-2, 64, 0);
		host.hold(new ItemStack(SelvolorModItems.FABRICATOR.get()));
		host.useOnBlock(fabricator.below(), Direction.UP);
		host.hold(new ItemStack(SelvolorModItems.LIGHTBLOCK.get()));
		host.useOnBlock(light.below(), Direction.UP);
		host.hold(ItemStack.EMPTY);
		assertEquals(SelvolorModBlocks.FABRICATOR.get(), host.level.getBlockState(fabricator).getBlock());
		assertEquals(SelvolorModBlocks.LIGHTBLOCK.get(), host.level.getBlockState(light).getBlock());

		assertTrue(host.breakBlock(fabricator));
		List<ItemStack> drops = host.level.getEntitiesOfClass(ItemEntity.class, new AABB(fabricator).inflate(1)).stream().map(ItemEntity::getItem).toList();
		assertEquals(1, drops.size());
		assertEquals(SelvolorModItems.FABRICATOR.get(), drops.get(0).getItem());
		assertEquals(1, drops.get(0).getCount());

		assertTrue(host.breakBlock(light));
		assertEquals(0, host.level.getEntitiesOfClass(ItemEntity.class, new AABB(light).inflate(1)).size());
	}
}
