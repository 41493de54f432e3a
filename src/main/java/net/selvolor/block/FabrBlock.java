/*
 * Keeps a one-tick loop alive: onPlace schedules the first tick, and each tick runs
 * FabrUpdateTickProcedure at the block's coordinates and then schedules the next one. The block
 * also has a horizontal facing chosen at placement. A right-click both opens the block entity's
 * screen on the server and passes the click to FabrOnBlockRightClickedProcedure.
 */
package net.selvolor.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.selvolor.block.entity.FabrBlockEntity;
import net.selvolor.procedures.FabrOnBlockRightClickedProcedure;
import net.selvolor.procedures.FabrUpdateTickProcedure;

/**
 * The big fabricator's controller. Its contents are not dropped when it is removed: the wrench
 * (FabrOnBlockRightClickedProcedure) drops slot 1, the only slot its screen shows.
 */
public class FabrBlock extends Block implements EntityBlock {
	/**
	 * Reuses the vanilla horizontal facing property, so only the four compass directions are
	 * possible.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;

	public FabrBlock() {
		super(Block.Properties.of().sound(SoundType.METAL).strength(1f, 10f));
		// FACING is already in stateDefinition here because createBlockStateDefinition runs inside
		// the super constructor.
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Faces the placer: a player looking north places it facing south.
		return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Starts the tick chain; without this scheduled tick, tick would never be called.
		world.scheduleTick(pos, this, 1);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		FabrUpdateTickProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		// Rescheduled after the procedure, once per tick; the chain ends when a scheduled tick no
		// longer finds this block at pos.
		world.scheduleTick(pos, this, 1);
	}

	@Override
	public InteractionResult use(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.use(blockstate, world, pos, entity, hand, hit);
		if (entity instanceof ServerPlayer player && world.getBlockEntity(pos) instanceof MenuProvider provider)
			NetworkHooks.openScreen(player, provider, pos);
		// Runs after the screen request and on both sides, since no side check guards it.
		FabrOnBlockRightClickedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FabrBlockEntity(pos, state);
	}
}
