/*
 * Turns the gun in slot 17 of the block entity at (x, y, z) into a new SPAS_12 stack, paid for
 * with one PHIALOFOIL from the first of slots 0 to 15 that holds one. Slot 17 is read first, then
 * the scan picks the foil slot. Only when a foil is found are the five part tags copied, the foil
 * stack shrunk, slot 17 replaced and a PHIAL item dropped at the block's centre. Without a block
 * entity or item handler every read gives an empty stack or 0, so nothing is found and nothing
 * changes.
 */
package net.selvolor.procedures;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.selvolor.init.SelvolorModItems;

public class NaprawspasProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean flagD = false;
		boolean flagC = false;
		boolean flagB = false;
		boolean found = false;
		double slot = 0;
		double b = 0;
		double c = 0;
		double d = 0;
		double damageD = 0;
		double damageC = 0;
		double damageB = 0;
		double damageA = 0;
		ItemStack weapon = ItemStack.f_41583_;
		ItemStack stackD = ItemStack.f_41583_;
		ItemStack stackC = ItemStack.f_41583_;
		ItemStack stackB = ItemStack.f_41583_;
		ItemStack stackA = ItemStack.f_41583_;
		ItemStack przedmiot = ItemStack.f_41583_;
		ItemStack przedmiot2 = ItemStack.f_41583_;
		// Works on a copy of slot 17's stack, so reading its tags does not touch the stored item.
		przedmiot = (new Object() {
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).m_41777_());
					});
				return _retval.get();
			}
		}.getItemStack(world, BlockPos.m_274561_(x, y, z), (int) 17));
		{
			// slot also carries the result of the scan: it only moves on a miss, so after the
			// break it names the matching slot.
			slot = (double) (0.0);
			found = (boolean) false;
			// Only slots 0 to 15 are searched, so slots 16 and 17 are never a source. Example:
			// foil in slots 5 and 9 gives slot 5.
			for (int index0 = 0; index0 < (int) (16); index0++) {
				if (((new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
						return _retval.get();
					}
				}.getItemStack(world, BlockPos.m_274561_(x, y, z), (int) (slot))).m_41720_() == SelvolorModItems.PHIALOFOIL.get())
						&& (((new Object() {
							public int getAmount(LevelAccessor world, BlockPos pos, int sltid) {
								AtomicInteger _retval = new AtomicInteger(0);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).m_41613_());
									});
								return _retval.get();
							}
						}.getAmount(world, BlockPos.m_274561_(x, y, z), (int) (slot))) >= 1))) {
					found = (boolean) true;
					break;
				} else {
					slot = (double) ((slot) + 1);
				}
			}
		}
		if (found) {
			przedmiot2 = new ItemStack((ItemLike) SelvolorModItems.SPAS_12.get());
			// Each part tag is carried over as a double, and a key missing on the old gun reads as
			// 0.
			przedmiot2.m_41784_().m_128347_("lufa", (przedmiot.m_41784_().m_128459_("lufa")));
			przedmiot2.m_41784_().m_128347_("magazynek", (przedmiot.m_41784_().m_128459_("magazynek")));
			przedmiot2.m_41784_().m_128347_("zamek", (przedmiot.m_41784_().m_128459_("zamek")));
			przedmiot2.m_41784_().m_128347_("num", (przedmiot.m_41784_().m_128459_("num")));
			przedmiot2.m_41784_().m_128347_("mod", (przedmiot.m_41784_().m_128459_("mod")));
			// The name gets one formatting-code prefix when mod equals 1 and another for any other
			// value, followed by the fixed text Spas12(0/7).
			przedmiot2.m_41714_(Component.m_237113_(((przedmiot.m_41784_().m_128459_("mod")) == 1 ? "\u00A76" : "\u00A7d") + "Spas12" + "(" + 0 + "/" + 7 + ")"));
			{
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					final int _sltid = (int) slot;
					final ItemStack _setstack = new ItemStack((ItemLike) SelvolorModItems.PHIALOFOIL.get());
					// The foil slot is rebuilt as a new stack with one fewer item, e.g. 3 becomes
					// 2 and 1 becomes 0.
					_setstack.m_41764_((int) ((new Object() {
						public int getAmount(LevelAccessor world, BlockPos pos, int sltid) {
							AtomicInteger _retval = new AtomicInteger(0);
							BlockEntity _ent = world.m_7702_(pos);
							if (_ent != null)
								_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									_retval.set(capability.getStackInSlot(sltid).m_41613_());
								});
							return _retval.get();
						}
					}.getAmount(world, BlockPos.m_274561_(x, y, z), (int) (slot))) - 1));
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						// The slot is only written when the handler is modifiable; otherwise it
						// stays as it was while the rest still runs.
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					});
				}
			}
			{
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					final int _sltid = (int) 17;
					final ItemStack _setstack = przedmiot2;
					// Forced to a single item before it is put into slot 17.
					_setstack.m_41764_(1);
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					});
				}
			}
			// The PHIAL is only dropped on a server level; elsewhere only the slot changes apply.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack((ItemLike) SelvolorModItems.PHIAL.get()));
				// The dropped item cannot be picked up for the first 10 ticks.
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
