/*
 * Crafts M_4A_1AMMO from a container's item handler. It looks through slots 0–15 for a slot
 * holding at least 3 of Items.f_42403_ and a slot holding at least 1 of Items.f_42416_. If both
 * are found and output slot 18 passes its item check, slot 18 is set to 10 ammo, and the two
 * ingredient slots are cut by 3 and 1. Each read asks the block entity again, and all writes need
 * the handler to be an IItemHandlerModifiable.
 */
package net.selvolor.procedures;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;
import net.selvolor.init.SelvolorModItems;

public class Stowrzamunicjedom4a1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean s = false;
		boolean gg = false;
		boolean g = false;
		boolean f = false;
		ItemStack itemstack = ItemStack.f_41583_;
		ItemStack b = ItemStack.f_41583_;
		ItemStack c = ItemStack.f_41583_;
		ItemStack d = ItemStack.f_41583_;
		ItemStack e = ItemStack.f_41583_;
		double a = 0;
		double t = 0;
		double ttt = 0;
		double w = 0;
		double cc = 0;
		double v = 0;
		double num = 0;
		double vv = 0;
		a = 0;
		t = 0;
		f = false;
		g = false;
		// e and b set the two ingredient item types. The same stacks are later reused to write the
		// reduced counts back.
		e = new ItemStack(Items.f_42403_);
		b = new ItemStack(Items.f_42416_);
		// vv and cc are the required counts, 3 of e and 1 of b, and the same amounts are
		// subtracted on success.
		vv = 3;
		cc = 1;
		// Find the first of 16 slots holding enough of the first ingredient
		for (int index0 = 0; index0 < 16; index0++) {
			// a grows with the loop and keeps the matching slot on break. A match in slot 4 leaves
			// a at 4, while no match leaves a at 16 with f still false.
			if ((new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos position, int slotid) {
					// Returns the empty stack when there is no block entity at the position or it
					// has no item handler, so a missing container fails every check.
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(position);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), (int) a)).m_41720_() == e.m_41720_()
					&& (new Object() {
						// Gives 0 in the same missing cases, so the count test fails as well.
						public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
							AtomicInteger _retval = new AtomicInteger(0);
							BlockEntity _ent = world.m_7702_(pos);
							if (_ent != null)
								_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41613_()));
							return _retval.get();
						}
					}.getAmount(world, BlockPos.m_274561_(x, y, z), (int) a)) >= vv) {
				f = true;
				break;
			}
			a = a + 1;
		}
		// Same search for the second ingredient
		for (int index1 = 0; index1 < 16; index1++) {
			// t is found the same way as a, so both ingredients may sit in any slots within 0–15.
			if ((new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos position, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(position);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), (int) t)).m_41720_() == b.m_41720_()
					&& (new Object() {
						public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
							AtomicInteger _retval = new AtomicInteger(0);
							BlockEntity _ent = world.m_7702_(pos);
							if (_ent != null)
								_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41613_()));
							return _retval.get();
						}
					}.getAmount(world, BlockPos.m_274561_(x, y, z), (int) t)) >= cc) {
				g = true;
				break;
			}
			t = t + 1;
		}
		// Both ingredients must be present. Slot 18 lies outside the 0–15 search range and acts as
		// the output.
		if (f && g) {
			// The item compared against is drawn from an item tag with a new random source on each
			// call, with Items.f_41852_ when nothing is drawn.
			if ((new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos position, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(position);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 18)).m_41720_() == ForgeRegistries.ITEMS
					.tags().getTag(ItemTags.create(new ResourceLocation(""))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)) {
				// Slot 18 is overwritten with 10 ammo, not added to, so whatever it held before is
				// replaced.
				itemstack = new ItemStack(SelvolorModItems.M_4A_1AMMO.get());
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 18;
						ItemStack _setstack = itemstack;
						_setstack.m_41764_(10);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							// A handler that is not IItemHandlerModifiable is left unchanged, both
							// here and in the ingredient writes below.
							if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
								_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = (int) a;
						ItemStack _setstack = e;
						// The new count is the slot's current amount minus vv, read again at write
						// time. A slot of 5 becomes 2, and a slot of exactly 3 becomes 0. A new
						// stack of the base item is written, so any tag data the slot's stack had
						// is not kept.
						_setstack.m_41764_((int) ((new Object() {
							public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
								AtomicInteger _retval = new AtomicInteger(0);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41613_()));
								return _retval.get();
							}
						}.getAmount(world, BlockPos.m_274561_(x, y, z), (int) a) - vv)));
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
								_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = (int) t;
						ItemStack _setstack = b;
						// Same rule with cc, so one b item is taken: a slot of 1 becomes 0 and a
						// slot of 4 becomes 3.
						_setstack.m_41764_((int) ((new Object() {
							public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
								AtomicInteger _retval = new AtomicInteger(0);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41613_()));
								return _retval.get();
							}
						}.getAmount(world, BlockPos.m_274561_(x, y, z), (int) t) - cc)));
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
								_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
						});
					}
				}
			}
		}
	}
}
