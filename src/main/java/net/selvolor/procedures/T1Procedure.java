/*
 * Fills 26 slots of the block entity at the given coordinates with a fixed sequence of item
 * stacks, shifting every entry by a number read from that block entity's persistent data. The one
 * static method runs 27 near-identical steps in order. Each step looks the block entity up again,
 * reads the "losowanie" value through a local anonymous helper, adds the step's offset (0 to 26),
 * wraps the sum modulo 26 and rounds it to a slot index. It then writes a fresh stack into that
 * slot through the Forge item-handler capability. No state is kept between calls, and a missing
 * block entity or an unmodifiable handler only skips the step it occurs in.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.selvolor.init.SelvolorModBlocks;
import net.selvolor.init.SelvolorModItems;

/**
 * Has no fields, so every call works only from its arguments and the data stored on the block
 * entity it finds.
 */
public class T1Procedure {
	// Places a fixed list of items into the block's slots, rotated by the "losowanie" value stored on the block entity.
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Each of the 27 steps repeats this lookup instead of reusing one reference, so every step
		// is self-contained and can be moved or removed without touching the others.
		BlockEntity entity99 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		// A null result skips only this step; every following step repeats its own lookup and null
		// test.
		if (entity99 != null) {
			// Slot for offset 0 is the stored value modulo 26, then rounded. A stored 10 gives
			// slot 10. A stored 25.6 keeps the remainder 25.6, and rounding gives 26, one past the
			// 0 to 25 range, so only whole numbers stay inside it. The long from Math.round is
			// cast to int for setStackInSlot.
			int slot = (int) Math.round(new Object() {
				// Anonymous one-method helper that lets the tag read sit inside the slot
				// expression. It is repeated identically in every step and does its own block
				// entity lookup rather than using entity99.
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					// Reached only when the helper's own lookup finds nothing, even though the
					// outer check just found a block entity. Java's remainder keeps the sign, so
					// -1 % 26 is -1 and the slot becomes -1. A negative stored value behaves the
					// same way: -3 gives slot -3.
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") % 26);
			// A new stack is built in every step, so no two slots share one ItemStack object.
			ItemStack _setstack = new ItemStack(Blocks.f_50493_);
			_setstack.m_41764_(1);
			// The capability is requested with a null side. ifPresent runs the lambda only when
			// the block entity exposes an item handler; otherwise the step ends quietly.
			entity99.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				// Only a handler that also implements IItemHandlerModifiable takes the direct
				// write, and a plain IItemHandler skips the step. setStackInSlot replaces whatever
				// the slot held. The lambda can use slot and _setstack because both are
				// effectively final locals of this step.
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		// Offset 1. From here on, steps differ from the first only in offset, stack and variable
		// names, so the stored value marks the slot where the sequence starts and each later entry
		// sits one slot further on.
		BlockEntity entity98 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity98 != null) {
			// The extra parentheses add the offset before the modulo, which is what makes the
			// index wrap. A stored 25 gives (25 + 1) % 26 = 0, so this stack lands in slot 0
			// rather than slot 26.
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 1) % 26);
			// Stacks are built from Blocks, Items or the mod's own registries alike, since the
			// ItemStack constructor accepts either kind of entry.
			ItemStack _setstack = new ItemStack(Items.f_42415_);
			_setstack.m_41764_(1);
			entity98.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		BlockEntity entity97 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity97 != null) {
			// Offset 2: a stored 24 sums to 26 and lands in slot 0, while a stored 10 gives slot
			// 12.
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 2) % 26);
			ItemStack _setstack = new ItemStack(Blocks.f_50069_);
			_setstack.m_41764_(1);
			entity97.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		BlockEntity entity96 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity96 != null) {
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 3) % 26);
			ItemStack _setstack = new ItemStack(Items.f_42393_);
			_setstack.m_41764_(1);
			entity96.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		BlockEntity entity95 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity95 != null) {
			// Offset 4: a step with offset k wraps to slot 0 when the stored value is 26 - k, here
			// 22.
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 4) % 26);
			ItemStack _setstack = new ItemStack(Items.f_42732_);
			_setstack.m_41764_(1);
			entity95.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		BlockEntity entity94 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity94 != null) {
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 5) % 26);
			// The mod registry object is resolved with get() at the moment this step runs, not
			// when the class is loaded.
			ItemStack _setstack = new ItemStack((SelvolorModItems.DOUBLEBARREL.get()));
			_setstack.m_41764_(1);
			entity94.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		BlockEntity entity93 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity93 != null) {
			// Offset 6: a stored 10 gives slot 16, and a stored 20 wraps to slot 0.
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 6) % 26);
			ItemStack _setstack = new ItemStack(Items.f_42392_);
			_setstack.m_41764_(1);
			entity93.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		BlockEntity entity92 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity92 != null) {
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 7) % 26);
			ItemStack _setstack = new ItemStack(Items.f_42418_);
			_setstack.m_41764_(1);
			entity92.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		BlockEntity entity91 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity91 != null) {
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 8) % 26);
			// A vanilla Blocks entry turned straight into a one-stack item, as in the first step.
			ItemStack _setstack = new ItemStack(Blocks.f_152512_);
			_setstack.m_41764_(1);
			entity91.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		BlockEntity entity90 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity90 != null) {
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 9) % 26);
			ItemStack _setstack = new ItemStack(Items.f_42395_);
			_setstack.m_41764_(1);
			entity90.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		BlockEntity entity89 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity89 != null) {
			// Offset 10: a stored 16 wraps to slot 0, and a stored 10 gives slot 20.
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 10) % 26);
			ItemStack _setstack = new ItemStack(Blocks.f_50460_);
			_setstack.m_41764_(1);
			entity89.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		BlockEntity entity88 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity88 != null) {
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 11) % 26);
			ItemStack _setstack = new ItemStack(Blocks.f_50090_);
			_setstack.m_41764_(1);
			entity88.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		BlockEntity entity87 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity87 != null) {
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 12) % 26);
			// Same Blocks entry as the first step, again at offset 13 below. Each copy lands in
			// its own slot, for a stored 10 in slots 10, 22 and 23. The copy in slot 10 is later
			// replaced by the final step.
			ItemStack _setstack = new ItemStack(Blocks.f_50493_);
			_setstack.m_41764_(1);
			entity87.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		BlockEntity entity86 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity86 != null) {
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 13) % 26);
			// Offset 13 sits next to offset 12, so these two equal stacks always fill neighbouring
			// slots unless the wrap separates them (a stored 13 puts them in slots 25 and 0).
			ItemStack _setstack = new ItemStack(Blocks.f_50493_);
			_setstack.m_41764_(1);
			entity86.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		BlockEntity entity85 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity85 != null) {
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 14) % 26);
			// Offset 14: a stored 10 gives slot 24.
			ItemStack _setstack = new ItemStack((SelvolorModItems.COLT_1911.get()));
			_setstack.m_41764_(1);
			entity85.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		BlockEntity entity84 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity84 != null) {
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 15) % 26);
			// Offset 15 is the last step that stays below 26 for a stored 10, putting its stack in
			// slot 25.
			ItemStack _setstack = new ItemStack(Items.f_42481_);
			_setstack.m_41764_(1);
			entity84.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		BlockEntity entity83 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity83 != null) {
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 16) % 26);
			// With a stored 10, this is the first step to wrap: (10 + 16) % 26 = 0.
			ItemStack _setstack = new ItemStack(Blocks.f_50039_);
			_setstack.m_41764_(1);
			entity83.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		BlockEntity entity82 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity82 != null) {
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 17) % 26);
			ItemStack _setstack = new ItemStack(Blocks.f_50328_);
			_setstack.m_41764_(1);
			entity82.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		BlockEntity entity81 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity81 != null) {
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 18) % 26);
			// GERMANGRANADE reappears at offset 23, and LANDMINE at offsets 20 and 22. Each of
			// these stacks therefore fills two different slots.
			ItemStack _setstack = new ItemStack((SelvolorModItems.GERMANGRANADE.get()));
			_setstack.m_41764_(1);
			entity81.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		BlockEntity entity80 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity80 != null) {
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 19) % 26);
			// Offset 19: a stored 7 wraps to slot 0, and a stored 10 gives slot 3.
			ItemStack _setstack = new ItemStack((SelvolorModItems.MP_40.get()));
			_setstack.m_41764_(1);
			entity80.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		BlockEntity entity79 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity79 != null) {
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 20) % 26);
			// LANDMINE comes from SelvolorModBlocks, so its block entry becomes a stack the same
			// way the vanilla Blocks entries do.
			ItemStack _setstack = new ItemStack((SelvolorModBlocks.LANDMINE.get()));
			_setstack.m_41764_(1);
			entity79.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		BlockEntity entity78 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity78 != null) {
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 21) % 26);
			ItemStack _setstack = new ItemStack((SelvolorModItems.M_9_BAYONET.get()));
			_setstack.m_41764_(1);
			entity78.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		// Second LANDMINE step, two offsets after the first; a stored 10 puts them in slots 4 and
		// 6.
		BlockEntity entity77 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity77 != null) {
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 22) % 26);
			ItemStack _setstack = new ItemStack((SelvolorModBlocks.LANDMINE.get()));
			_setstack.m_41764_(1);
			entity77.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		BlockEntity entity76 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity76 != null) {
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 23) % 26);
			ItemStack _setstack = new ItemStack((SelvolorModItems.GERMANGRANADE.get()));
			_setstack.m_41764_(1);
			entity76.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		BlockEntity entity75 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity75 != null) {
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 24) % 26);
			// Offset 24: a stored 3 gives (3 + 24) % 26 = 1.
			ItemStack _setstack = new ItemStack((SelvolorModItems.PHIALOFOIL.get()));
			_setstack.m_41764_(1);
			entity75.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		BlockEntity entity74 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity74 != null) {
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 25) % 26);
			// Offset 25 completes the residues. Offsets 0 through 25 together hit each slot from 0
			// to 25 exactly once for any whole-number stored value of 0 or more.
			ItemStack _setstack = new ItemStack(Blocks.f_50201_);
			_setstack.m_41764_(1);
			entity74.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
		BlockEntity entity73 = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (entity73 != null) {
			int slot = (int) Math.round((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "losowanie") + 26) % 26);
			ItemStack _setstack = new ItemStack(Blocks.f_50266_);
			_setstack.m_41764_(1);
			entity73.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable modifiable)
					modifiable.setStackInSlot((int) slot, _setstack);
			});
		}
	}
}
