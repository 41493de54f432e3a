/*
 * Turns the stack in slot 17 of the block entity at the given position into a new GLOCK, spending
 * one PHIALOFOIL found in slots 0 to 15. Slot 17 is copied first, and the search then stops at the
 * first slot with at least one PHIALOFOIL. On a match the new stack takes over the old stack's
 * "lufa", "magazynek", "zamek", "num" and "mod" values, the matching slot loses one item, slot 17
 * receives the weapon, and a PHIAL is dropped at the block. Each storage access fetches the block
 * entity again through its item-handler capability.
 */
package net.selvolor.procedures;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.selvolor.init.SelvolorModItems;

public class NaprawglockaProcedure {
	/**
	 * The coordinates are turned into a BlockPos at each access. If the position has no block
	 * entity or item handler, reads yield an empty stack or 0 and the method ends without any
	 * change.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean flagD = false;
		boolean flagC = false;
		boolean flagB = false;
		boolean found = false;
		double slot = 0;
		double valueB = 0;
		double valueC = 0;
		double valueD = 0;
		double valueD3 = 0;
		double valueC3 = 0;
		double valueB3 = 0;
		double valueA3 = 0;
		ItemStack weapon = ItemStack.f_41583_;
		ItemStack itemD = ItemStack.f_41583_;
		ItemStack itemC = ItemStack.f_41583_;
		ItemStack itemB = ItemStack.f_41583_;
		ItemStack itemA = ItemStack.f_41583_;
		ItemStack przedmiot = ItemStack.f_41583_;
		ItemStack przedmiot2 = ItemStack.f_41583_;
		// This is read before the write to slot 17, so the tags copied later belong to the stack
		// being replaced.
		przedmiot = (new Object() {
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				BlockEntity entity = world.m_7702_(pos);
				if (entity != null)
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(slotid).m_41777_());
					});
				return _retval.get();
			}
		}.getItemStack(world, BlockPos.m_274561_(x, y, z), 17));
		// slot counts up alongside index0 and holds the index where the loop broke; it is only
		// used on a successful search.
		slot = 0;
		found = false;
		// Find the first of slots 0-15 holding at least one PHIALOFOIL
		for (int index0 = 0; index0 < (int) (16); index0++) {
			if ((new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity entity = world.m_7702_(pos);
					if (entity != null)
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(slotid).m_41777_());
						});
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), (int) slot)).m_41720_() == SelvolorModItems.PHIALOFOIL
					.get()
					&& (new Object() {
						public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
							AtomicInteger _retval = new AtomicInteger(0);
							BlockEntity entity = world.m_7702_(pos);
							if (entity != null)
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									_retval.set(capability.getStackInSlot(slotid).m_41613_());
								});
							return _retval.get();
						}
					}.getAmount(world, BlockPos.m_274561_(x, y, z), (int) slot)) >= 1) {
				found = true;
				break;
			}
			slot = slot + 1;
		}
		if (found) {
			przedmiot2 = new ItemStack(SelvolorModItems.GLOCK.get());
			// Any value missing from the old tag is read as 0 and stored as 0 on the new weapon.
			przedmiot2.m_41784_().m_128347_("lufa", (przedmiot.m_41784_().m_128459_("lufa")));
			przedmiot2.m_41784_().m_128347_("magazynek", (przedmiot.m_41784_().m_128459_("magazynek")));
			przedmiot2.m_41784_().m_128347_("zamek", (przedmiot.m_41784_().m_128459_("zamek")));
			przedmiot2.m_41784_().m_128347_("num", (przedmiot.m_41784_().m_128459_("num")));
			przedmiot2.m_41784_().m_128347_("mod", (przedmiot.m_41784_().m_128459_("mod")));
			// "mod" equal to 1 selects one colour code and any other value selects a second. The
			// name always ends in a fixed "(0/17)".
			przedmiot2.m_41714_(Component.m_237113_(((przedmiot.m_41784_().m_128459_("mod") == 1 ? "\u00A76"
					: "\u00A7a") + "Glock 17" + ("(" + 0 + "/" + "17" + ")"))));
			{
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					int _slotid = (int) slot;
					// The count is fetched again and reduced by one into a new stack, for example
					// 3 becomes 2. A count of 1 gives 0, leaving the slot empty, and no tag from
					// the old stack is carried over.
					ItemStack _setstack = new ItemStack(SelvolorModItems.PHIALOFOIL.get());
					_setstack.m_41764_((int) ((new Object() {
						public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
							AtomicInteger _retval = new AtomicInteger(0);
							BlockEntity entity = world.m_7702_(pos);
							if (entity != null)
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									_retval.set(capability.getStackInSlot(slotid).m_41613_());
								});
							return _retval.get();
						}
					}.getAmount(world, BlockPos.m_274561_(x, y, z), (int) slot) - 1)));
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						// If the handler does not allow direct slot setting, nothing is written
						// here, but the later steps still run.
						if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
							_modHandlerEnt.setStackInSlot(_slotid, _setstack);
					});
				}
			}
			{
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					int _slotid = (int) (17);
					// The weapon is given count 1 and overwrites whatever stack slot 17 held.
					ItemStack _setstack = przedmiot2;
					_setstack.m_41764_((int) (1));
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
							_modHandlerEnt.setStackInSlot(_slotid, _setstack);
					});
				}
			}
			// Only a server level spawns the PHIAL, placed at the block's centre by adding 0.5 on
			// each axis, with a 10-tick pickup delay.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.5), (z + 0.5),
						new ItemStack(SelvolorModItems.PHIAL.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
