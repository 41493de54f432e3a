/*
 * Spends four of the block Blocks.f_50080_ from the container at (x, y, z) to add one to the
 * "lufa" number on the stack in slot 17, capped at 20. Slot 17 is read first, slots 0-15 are
 * scanned for a usable stack, and both the reduced stack and the updated slot 17 stack are written
 * back through the Forge item handler before a sound plays. If the number is already 20 or more,
 * or no slot qualifies, nothing changes.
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

public class DwojkapodniesDWURURKAProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean czy_sa_obok_naboje = false;
		double slota = 0;
		ItemStack przedmiot = ItemStack.f_41583_;
		// The helper returns ItemStack.f_41583_ when there is no block entity or no ITEM_HANDLER
		// capability at the position, and the amount helpers return 0 in that case.
		przedmiot = new Object() {
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
							.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
				return _retval.get();
			}
		}.getItemStack(world, BlockPos.m_274561_(x, y, z), (int) (17));
		// The cap is tested before scanning: 19 passes and ends at 20, after which later calls
		// leave everything alone.
		if (((przedmiot).m_41784_().m_128459_("lufa")) < 20) {
			slota = 0;
			czy_sa_obok_naboje = false;
			// look for a slot among 0-15 holding at least 4 of the block
			for (int index0 = 0; index0 < 16; index0++) {
				if (new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
									.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack(world, BlockPos.m_274561_(x, y, z), (int) (slota)).m_41720_() == Blocks.f_50080_.m_5456_()) {
					if (4 <= new Object() {
						public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
							AtomicInteger _retval = new AtomicInteger(0);
							BlockEntity _ent = world.m_7702_(pos);
							if (_ent != null)
								_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
										.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41613_()));
							return _retval.get();
						}
					}.getAmount(world, BlockPos.m_274561_(x, y, z), (int) (slota))) {
						czy_sa_obok_naboje = true;
						break;
					}
				}
				// slota only advances after a slot fails, so a break keeps it on the slot that
				// matched. A slot with the block but fewer than 4 is passed over, and slot 16 is
				// never checked.
				slota = (slota + 1);
			}
			// Example: lufa 12 with slot 0 holding 4 of the block gives lufa 13, slot 0 set to a
			// count-0 stack, and slot 17 set to count 1.
			if (czy_sa_obok_naboje) {
				(przedmiot).m_41784_().m_128347_("lufa", ((przedmiot).m_41784_().m_128459_("lufa") + 1));
				{
					BlockEntity _be = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_be != null) {
						final int _slotid = (int) slota;
						ItemStack _setstack = new ItemStack(Blocks.f_50080_);
						// This re-read happens before any write, so it returns the same amount the
						// scan accepted, and the result is that amount minus 4.
						_setstack.m_41764_((int) (new Object() {
							public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
								AtomicInteger _retval = new AtomicInteger(0);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(
											capability -> _retval.set(capability.getStackInSlot(slotid).m_41613_()));
								return _retval.get();
							}
						}.getAmount(world, BlockPos.m_274561_(x, y, z), (int) (slota)) - 4));
						// Handlers that are not IItemHandlerModifiable make this write a silent
						// no-op.
						_be.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _be = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_be != null) {
						// Putting przedmiot into slot 17 stores the incremented lufa value with
						// the count forced to 1.
						ItemStack _setstack = przedmiot;
						_setstack.m_41764_((int) (1));
						_be.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(17, _setstack);
						});
					}
				}
				// Sound plays only for a Level, with m_5776_ choosing between m_5594_ and m_7785_.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.smithing_table.use")),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.smithing_table.use")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
		}
	}
}
