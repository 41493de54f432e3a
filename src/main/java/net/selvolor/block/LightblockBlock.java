/*
 * The light is kept alive by a chain of one-tick scheduled ticks that starts when the block is
 * placed. Each tick adds 1 to the block entity's persistent "tagName", then either removes the
 * block or schedules the next tick, so any code that resets the counter keeps the light on.
 */
package net.selvolor.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.selvolor.block.entity.LightblockBlockEntity;

/**
 * A tank headlight: an invisible light source. LeopardtikiProcedure sets its "tagName" back to 0
 * every tick while the lights shine on it; each tick here counts it up, and the light goes out
 * once it has not been refreshed for 20 ticks.
 */
public class LightblockBlock extends Block implements EntityBlock {
	public LightblockBlock() {
		// Strength -1 means it cannot be mined. Together with no collision, no occlusion, an empty
		// shape and no loot, it gives a bright spot that cannot be touched or dropped.
		super(Block.Properties.of().sound(SoundType.GLASS).strength(-1f, 3600000f).noCollission().noOcclusion().lightLevel(s -> 15).noLootTable());
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// This first scheduled tick starts the chain; without it the block would never count and
		// never expire.
		world.scheduleTick(pos, this, 1);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			blockEntity.getPersistentData().putDouble("tagName", blockEntity.getPersistentData().getDouble("tagName") + 1);
		// With no refresh, the counter reads 1, 2 and so on up to 21, so the block goes on the
		// 21st tick after placement. A missing block entity removes it at once.
		if (blockEntity == null || blockEntity.getPersistentData().getDouble("tagName") > 20)
			world.removeBlock(pos, false);
		else
			world.scheduleTick(pos, this, 1);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new LightblockBlockEntity(pos, state);
	}
}
