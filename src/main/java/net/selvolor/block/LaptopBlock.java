/*
 * Metal block paired with LaptopBlockEntity. On the server a right-click opens that entity's
 * screen, and when the block is destroyed or replaced by another block, everything the entity
 * holds is dropped where it stood.
 */
package net.selvolor.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.selvolor.block.entity.LaptopBlockEntity;

public class LaptopBlock extends Block implements EntityBlock {
	public LaptopBlock() {
		super(Block.Properties.of().sound(SoundType.METAL).strength(1f, 10f));
	}

	@Override
	public InteractionResult use(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Whatever the parent returns is ignored; the method always reports SUCCESS, on either
		// side.
		super.use(blockstate, world, pos, entity, hand, hit);
		// Both checks must pass: the clicker must be a server player, and the entity at pos must
		// provide a menu, whose position is sent to the client.
		if (entity instanceof ServerPlayer player && world.getBlockEntity(pos) instanceof MenuProvider provider)
			NetworkHooks.openScreen(player, provider, pos);
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Each placement gets a fresh entity, which is the menu source in use and the container in
		// onRemove.
		return new LaptopBlockEntity(pos, state);
	}

	@Override
	public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		if (state.getBlock() != newState.getBlock()) {
			// Skipped for same-block state changes; the drop comes before super, which takes the
			// block entity away.
			if (world.getBlockEntity(pos) instanceof LaptopBlockEntity be)
				Containers.dropContents(world, pos, be);
			super.onRemove(state, world, pos, newState, isMoving);
		}
	}
}
