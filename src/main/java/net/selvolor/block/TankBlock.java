/*
 * Metal block with a container block entity and no use override, so a right-click has no custom
 * effect. Breaking or replacing it drops the contents, and its item tooltip gains a line from
 * TankSpecialInformationProcedure.
 */
package net.selvolor.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.selvolor.block.entity.TankBlockEntity;
import net.selvolor.procedures.TankSpecialInformationProcedure;

public class TankBlock extends Block implements EntityBlock {
	public TankBlock() {
		super(Block.Properties.of().sound(SoundType.METAL).strength(1f, 10f));
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new TankBlockEntity(pos, state);
	}

	@Override
	public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Same-block state changes keep the entity and its items; a real removal drops the items
		// before super discards the entity.
		if (state.getBlock() != newState.getBlock()) {
			if (world.getBlockEntity(pos) instanceof TankBlockEntity be)
				Containers.dropContents(world, pos, be);
			super.onRemove(state, world, pos, newState, isMoving);
		}
	}

	@Override
	public void appendHoverText(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, world, list, flag);
		// The procedure's string is added as one literal line below the parent's tooltip lines.
		list.add(Component.literal(TankSpecialInformationProcedure.execute(itemstack)));
	}
}
