/*
 * Adds one "zamek" level to the stack in slot 17, up to 20, at a price of 7 TUNGSTENINGOT items.
 * The price must come from a single stack in slots 0 to 15, and the first such stack pays. The
 * copy of slot 17 is written back as one item, and the smithing table sound plays once. The loop
 * breaks after that payment.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;
import net.selvolor.init.SelvolorModItems;

public class JedynkaulepszthompsonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity _ent = world.getBlockEntity(BlockPos.containing(x, y, z));
		if (_ent != null && _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _itemHandler) {
			ItemStack przedmiot = _itemHandler.getStackInSlot(17).copy();
			// A counter of 19 can still rise to 20. Once at 20, later calls leave every slot
			// untouched.
			if (przedmiot.getOrCreateTag().getDouble("zamek") < 20) {
				for (int slot = 0; slot < 16; slot++) {
					ItemStack material = _itemHandler.getStackInSlot(slot);
					if (material.getItem() == SelvolorModItems.TUNGSTENINGOT.get() && material.getCount() >= 7) {
						przedmiot.getOrCreateTag().putDouble("zamek", przedmiot.getOrCreateTag().getDouble("zamek") + 1);
						// Smaller stacks of the same ingot are skipped rather than combined. For
						// example, a stack of 8 leaves 1.
						_itemHandler.setStackInSlot(slot, new ItemStack(material.getItem(), material.getCount() - 7));
						przedmiot.setCount(1);
						_itemHandler.setStackInSlot(17, przedmiot);
						if (world instanceof Level _level) {
							SoundEvent _sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.smithing_table.use"));
							if (!_level.isClientSide())
								_level.playSound(null, BlockPos.containing(x, y, z), _sound, SoundSource.NEUTRAL, 1, 1);
							else
								_level.playLocalSound(x, y, z, _sound, SoundSource.NEUTRAL, 1, 1, false);
						}
						break;
					}
				}
			}
		}
	}
}
