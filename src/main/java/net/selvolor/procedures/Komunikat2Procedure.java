package net.selvolor.procedures;

import java.text.DecimalFormat;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class Komunikat2Procedure {
	/**
	 * The first module of the weapon in slot 17 ("zamek", shown as Body),
	 * out of the 20 levels an upgrade can reach; empty while the slot is empty.
	 */
	public static String execute(LevelAccessor world, double x, double y, double z) {
		ItemStack bron = ItemStack.EMPTY;
		bron = new Object() {
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
				BlockEntity _ent = world.getBlockEntity(pos);
				if (_ent != null)
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).copy()));
				return _retval.get();
			}
		}.getItemStack(world, BlockPos.containing(x, y, z), 17);
		if (bron.isEmpty()) {
			return "";
		}
		return "Body: " + new DecimalFormat("##").format(bron.getOrCreateTag().getDouble("zamek")) + "/20";
	}
}
