/*
 * Spends material from the block entity at (x, y, z) to raise a number stored on the item in slot
 * 17. The item's "magazynek" value is read first, and only a value below 20 goes on. The code then
 * looks through slots 0 to 15 for the first stack of the required block item with at least 4
 * items, removes 4 from it, adds 1 to "magazynek", writes the item back to slot 17 and plays the
 * smithing table sound. Every read and write goes through the block entity's item handler
 * capability, so nothing happens without a block entity or handler.
 */
package net.selvolor.procedures;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

public class TrojkaulepszbarretProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean czy_jest = false;
		double slot_5 = 0;
		ItemStack przedmiot = ItemStack.f_41583_;
		przedmiot = new Object() {
			// Gets the stack in slot sltid from the item handler, or the empty stack when there is
			// no block entity or no capability; the AtomicReference lets the lambda hand back its
			// result.
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).m_41777_());
					});
				return _retval.get();
			}
		}.getItemStack(world, BlockPos.m_274561_(x, y, z), (int) ((double) (17)));
		// A counter at 19 still passes and is raised to 20, after which every later call stops
		// here.
		if ((przedmiot.m_41784_().m_128459_("magazynek")) < (double) 20) {
			slot_5 = 0;
			czy_jest = false;
			// find the first of the 16 input slots holding enough material
			for (int index0 = 0; index0 < 16; index0++) {
				// A slot matches only when its item equals the block's item and getAmount gives at
				// least 4: a slot holding 3 fails, while slot 5 holding 10 matches and breaks out
				// with slot_5 = 5.
				if (new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
						return _retval.get();
					}
				}.getItemStack(world, BlockPos.m_274561_(x, y, z), (int) slot_5).m_41720_() == Blocks.f_50080_.m_5456_()
						&& ((new Object() {
							public int getAmount(LevelAccessor world, BlockPos pos, int sltid) {
								AtomicInteger _retval = new AtomicInteger(0);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).m_41613_());
									});
								return _retval.get();
							}
						}.getAmount(world, BlockPos.m_274561_(x, y, z), (int) slot_5)) >= (double) 4)) {
					czy_jest = true;
					break;
				}
				// slot_5 keeps pace with index0 and names the slot used below; with no match it
				// ends at 16, but czy_jest stays false.
				slot_5 = slot_5 + 1;
			}
			if (czy_jest) {
				// The counter is raised on przedmiot before either write, so the slot 17 write
				// below stores the new value.
				przedmiot.m_41784_().m_128347_("magazynek", (przedmiot.m_41784_().m_128459_("magazynek")) + (double) 1);
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					int _slotid = (int) slot_5;
					// The matched slot gets a new stack of the block item counted at its amount
					// minus 4, so 10 becomes 6 and exactly 4 becomes 0; the write happens only
					// when the handler is an IItemHandlerModifiable.
					ItemStack _setstack = new ItemStack(Blocks.f_50080_);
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
					}.getAmount(world, BlockPos.m_274561_(x, y, z), (int) slot_5)) - 4));
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
							_modHandlerEnt.setStackInSlot(_slotid, _setstack);
					});
				}
				BlockEntity _ent1 = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent1 != null) {
					int _slotid = (int) (17);
					ItemStack _setstack = przedmiot;
					// Slot 17 gets przedmiot back with a count of 1, so several items there are
					// stored as one.
					_setstack.m_41764_((int) 1);
					_ent1.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
							_modHandlerEnt.setStackInSlot(_slotid, _setstack);
					});
				}
				// The sound plays only when world is a Level, through one of two level calls
				// chosen by the m_5776_ result, at volume 1 and pitch 1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("block.smithing_table.use")),
								SoundSource.NEUTRAL, (float) 1, (float) 1);
					} else {
						_level.m_7785_(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("block.smithing_table.use")),
								SoundSource.NEUTRAL, (float) 1, (float) 1, false);
					}
				}
			}
		}
	}
}
