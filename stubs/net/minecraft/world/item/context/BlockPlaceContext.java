// Stand-in for Minecraft's BlockPlaceContext (the game is not served here): a block item placed on a face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockPlaceContext extends UseOnContext {
	private final BlockPos placePos;

	public BlockPlaceContext(UseOnContext context) {
		super(context.getLevel(), context.getPlayer(), context.getHand(), context.getItemInHand(),
				new net.minecraft.world.phys.BlockHitResult(context.getClickLocation(), context.getClickedFace(), context.getClickedPos(), false));
		BlockState clicked = context.getLevel().getBlockState(context.getClickedPos());
		// Whether a block can be replaced ignores the held item here, unlike the game, which
		// judges it against the placing context.
		this.placePos = clicked.canBeReplaced() ? context.getClickedPos() : context.getClickedPos().relative(context.getClickedFace());
	}

	@Override
	public BlockPos getClickedPos() {
		return placePos;
	}

	public boolean canPlace() {
		return getLevel().getBlockState(placePos).canBeReplaced();
	}
}
