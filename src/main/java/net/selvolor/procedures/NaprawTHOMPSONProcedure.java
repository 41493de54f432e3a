/*
 * Works on the inventory of the block at x, y, z through its item-handler capability. It copies
 * slot 17, then searches slots 0 to 15 for a PHIALOFOIL item. If one is found, it writes a fresh
 * THOMPSON_1 into slot 17 built from the copied tags, takes one phial from the oil slot, and drops
 * an empty PHIAL above the block. Reads work on copies, so nothing in the inventory changes until
 * the explicit writes, and nothing happens when no oil is present.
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

public class NaprawTHOMPSONProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean flagD = false;
		boolean flagC = false;
		boolean flagB = false;
		boolean oilFound = false;
		double oilSlot = 0;
		double valueB = 0;
		double valueC = 0;
		double valueD = 0;
		double valueD3 = 0;
		double valueC3 = 0;
		double valueB3 = 0;
		double valueA3 = 0;
		ItemStack weapon = ItemStack.f_41583_;
		ItemStack stackD = ItemStack.f_41583_;
		ItemStack stackC = ItemStack.f_41583_;
		ItemStack stackB = ItemStack.f_41583_;
		ItemStack stackA = ItemStack.f_41583_;
		ItemStack przedmiot = ItemStack.f_41583_;
		ItemStack przedmiot2 = ItemStack.f_41583_;
		// The helper returns a copy of the slot, or an empty stack when there is no block entity
		// or item handler. Tag reads on przedmiot therefore never touch the inventory.
		przedmiot = (((new Object() {
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				BlockEntity $_blockEntity = world.m_7702_(pos);
				if ($_blockEntity != null)
					$_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
							.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
				return _retval.get();
			}
		}.getItemStack(world, BlockPos.m_274561_(x, y, z), (int) (17))).m_41777_()));
		// oilSlot also counts the loop: it advances only after a slot fails, so after a break it
		// names the matching slot. If no slot matches it ends at 16 and oilFound stays false.
		oilSlot = 0;
		oilFound = false;
		// find the first of slots 0-15 holding a phial of oil
		for (int index0 = 0; index0 < 16; index0++) {
			// A slot matches when it holds PHIALOFOIL with a count of at least 1, and both checks
			// read fresh copies of that slot.
			if (((new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity $_blockEntity = world.m_7702_(pos);
					if ($_blockEntity != null)
						$_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
								.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), (int) (oilSlot)))).m_41720_() == SelvolorModItems.PHIALOFOIL.get()
					&& (new Object() {
						public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
							AtomicInteger _retval = new AtomicInteger(0);
							BlockEntity $_blockEntity = world.m_7702_(pos);
							if ($_blockEntity != null)
								$_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
										.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_().m_41613_()));
							return _retval.get();
						}
					}.getAmount(world, BlockPos.m_274561_(x, y, z), (int) (oilSlot)) >= 1)) {
				oilFound = true;
				break;
			}
			oilSlot = oilSlot + 1;
		}
		if (oilFound) {
			// Only lufa, magazynek, zamek, num and mod are copied. "amunicja" is not set, so the
			// new gun reads 0 ammo, as its 0/50 name shows.
			przedmiot2 = new ItemStack(SelvolorModItems.THOMPSON_1.get());
			(przedmiot2).m_41784_().m_128347_("lufa", (przedmiot).m_41784_().m_128459_("lufa"));
			(przedmiot2).m_41784_().m_128347_("magazynek", (przedmiot).m_41784_().m_128459_("magazynek"));
			(przedmiot2).m_41784_().m_128347_("zamek", (przedmiot).m_41784_().m_128459_("zamek"));
			(przedmiot2).m_41784_().m_128347_("num", (przedmiot).m_41784_().m_128459_("num"));
			(przedmiot2).m_41784_().m_128347_("mod", (przedmiot).m_41784_().m_128459_("mod"));
			(przedmiot2).m_41714_(Component.m_237113_((((przedmiot).m_41784_().m_128459_("mod") == 1 ? "\u00A76" : "\u00A7f") + "M1921 Thompson(0/50)")));
			{
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				int _slotid = (int) oilSlot;
				if (_ent != null) {
					ItemStack _setstack = (new ItemStack(SelvolorModItems.PHIALOFOIL.get())).m_41777_();
					// The new count is the oil slot's current count minus one, e.g. 3 phials leave
					// 2. A count of 1 leaves a zero-sized stack, which is empty.
					_setstack.m_41764_((((new Object() {
						public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
							AtomicInteger _retval = new AtomicInteger(0);
							BlockEntity $_blockEntity = world.m_7702_(pos);
							if ($_blockEntity != null)
								$_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
										.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_().m_41613_()));
							return _retval.get();
						}
					}.getAmount(world, BlockPos.m_274561_(x, y, z), (int) (oilSlot))) - 1)));
					// Slots are written only through IItemHandlerModifiable; other handler types
					// leave the slot unchanged.
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
							.ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
									itemHandlerModifiable.setStackInSlot(_slotid, _setstack);
							});
				}
			}
			{
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				// Slot 17 gets a single copy of the new gun and replaces whatever stack was there.
				int _slotid = (int) 17;
				if (_ent != null) {
					ItemStack _setstack = przedmiot2.m_41777_();
					_setstack.m_41764_(1);
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
							.ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
									itemHandlerModifiable.setStackInSlot((int) 17, _setstack);
							});
				}
			}
			if (world instanceof ServerLevel _level) {
				// The empty PHIAL spawns at the block's centre with a 10-tick pickup delay, and
				// only when the world is a ServerLevel.
				ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SelvolorModItems.PHIAL.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
