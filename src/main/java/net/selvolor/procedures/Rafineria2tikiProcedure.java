/*
 * Advances a RafinaEntity's refining while its DATA_wlaczony flag is set, using three
 * persistent-data counters as separate timers. On every 21st call it looks through item-handler
 * slots 0 to 8 for a ROPAA stack and, when temperatura is at least 1200, takes one item and adds 4
 * to DATA_olej. On every 41st call, at 3600 or more, it turns 1 olej into 3 diesel, and on every
 * 56th call, at 4800 or more, 1 diesel into 3 benzyna. Rafineria3tikiProcedure raises and lowers
 * the same DATA_temperatura entry and caps these stocks at 5000.
 */
package net.selvolor.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.selvolor.entity.RafinaEntity;
import net.selvolor.init.SelvolorModItems;

public class Rafineria2tikiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// After the loop breaks, slot0 holds the matching slot, and the consume step reuses it;
		// when nothing matches it ends at 9 but is then never used.
		double slot0 = 0;
		boolean ropa = false;
		if (!world.m_5776_() && entity instanceof RafinaEntity _datEntL0
				&& (Boolean) _datEntL0.m_20088_().m_135370_(RafinaEntity.DATA_wlaczony)) {
			// The counter is reset to 0 and then gets +1 at the end of the call, so it reads 1
			// through 21 between triggers, which fires this block every 21st call.
			if (entity.getPersistentData().m_128459_("tworzenie") > 20) {
				for (int index0 = 0; index0 < (int) (9); index0++) {
					// Each helper returns a copy of the slot's stack, or the preset default when
					// the entity has no item handler, so checking the slot never changes the
					// inventory.
					if (new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
									.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
							return _retval.get();
						}
					}.getItemStack((int) slot0, entity).m_41720_() == SelvolorModItems.ROPAA.get()
							&& new Object() {
								public ItemStack getItemStack(int sltid, Entity entity) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(
											capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack((int) slot0, entity).m_41613_() >= 1) {
						ropa = true;
						break;
					}
					slot0 = slot0 + 1;
				}
				// The reset happens whether or not ROPAA was found or the temperature was high
				// enough, so the 21-call wait always restarts.
				entity.getPersistentData().m_128347_("tworzenie", 0);
				if (ropa) {
					// The 0 fallback in these ternaries never applies here, because the entity was
					// already matched as RafinaEntity above.
					if ((entity instanceof RafinaEntity _datEntI ? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_temperatura) : 0) >= 1200) {
						{
							final int _slotid = (int) slot0;
							// The copy is lowered by one (count 5 becomes 4) and then written
							// back, which only happens when the handler is an
							// IItemHandlerModifiable.
							final ItemStack _setstack = new Object() {
								public ItemStack getItemStack(int sltid, Entity entity) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(
											capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack((int) slot0, entity);
							_setstack.m_41764_((new Object() {
								public ItemStack getItemStack(int sltid, Entity entity) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(
											capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack((int) slot0, entity).m_41613_()) - 1);
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable _modHandler)
									_modHandler.setStackInSlot(_slotid, _setstack);
							});
						}
						if (entity instanceof RafinaEntity _datEntSetL)
							_datEntSetL.m_20088_().m_135381_(RafinaEntity.DATA_olej,
									(entity instanceof RafinaEntity _datEntI ? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_olej) : 0) + 4);
					}
				}
			}
			{
				double _setval = entity.getPersistentData().m_128459_("tworzenie") + 1;
				entity.getPersistentData().m_128347_("tworzenie", _setval);
			}
			// Same reset-then-increment pattern as above, so with the threshold 40 this fires
			// every 41st call.
			if (entity.getPersistentData().m_128459_("tworzenie2") > 40) {
				{
					final String _tagName = "tworzenie2";
					final double _tagValue = 0;
					entity.getPersistentData().m_128347_(_tagName, _tagValue);
				}
				// Requiring olej above 0 keeps the stock from going negative, and each pass turns
				// exactly one olej into three diesel.
				if ((entity instanceof RafinaEntity _datEntI ? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_temperatura) : 0) >= 3600
						&& (entity instanceof RafinaEntity _datEntI ? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_olej) : 0) > 0) {
					if (entity instanceof RafinaEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(RafinaEntity.DATA_olej,
								(entity instanceof RafinaEntity _datEntI ? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_olej) : 0) - 1);
					if (entity instanceof RafinaEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(RafinaEntity.DATA_diesel,
								(entity instanceof RafinaEntity _datEntI ? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_diesel) : 0) + 3);
				}
			}
			{
				double _setval = entity.getPersistentData().m_128459_("tworzenie2") + 1;
				entity.getPersistentData().m_128347_("tworzenie2", _setval);
			}
			// With the threshold 55 this fires every 56th call and needs 4800, the highest
			// temperature step, to turn one diesel into three benzyna.
			if (entity.getPersistentData().m_128459_("tworzenie3") > 55) {
				{
					final String _tagName = "tworzenie3";
					final double _tagValue = 0;
					entity.getPersistentData().m_128347_(_tagName, _tagValue);
				}
				if ((entity instanceof RafinaEntity _datEntI ? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_temperatura) : 0) >= 4800
						&& (entity instanceof RafinaEntity _datEntI ? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_diesel) : 0) > 0) {
					if (entity instanceof RafinaEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(RafinaEntity.DATA_diesel,
								(entity instanceof RafinaEntity _datEntI ? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_diesel) : 0) - 1);
					if (entity instanceof RafinaEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(RafinaEntity.DATA_benzyna,
								(entity instanceof RafinaEntity _datEntI ? _datEntI.m_20088_().m_135370_(RafinaEntity.DATA_benzyna) : 0) + 3);
				}
			}
			{
				double _setval = entity.getPersistentData().m_128459_("tworzenie3") + 1;
				entity.getPersistentData().m_128347_("tworzenie3", _setval);
			}
		}
	}
}
