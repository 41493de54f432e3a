// Stand-in for Minecraft's Block (the game is not served here): the behaviour of one kind of block.
package net.minecraft.world.level.block;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.phys.shapes.Shapes;

public class Block extends BlockBehaviour implements ItemLike {
	protected final StateDefinition<Block, BlockState> stateDefinition;
	private BlockState defaultBlockState;

	public Block(Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		createBlockStateDefinition(builder);
		stateDefinition = builder.create();
		registerDefaultState(stateDefinition.any());
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
	}

	protected final void registerDefaultState(BlockState state) {
		defaultBlockState = state;
	}

	public final BlockState defaultBlockState() {
		return defaultBlockState;
	}

	public final BlockState m_49966_() {
		return defaultBlockState;
	}

	public StateDefinition<Block, BlockState> getStateDefinition() {
		return stateDefinition;
	}

	public StateDefinition<Block, BlockState> m_49965_() {
		return stateDefinition;
	}

	public Item asItem() {
		return Item.byBlock(this);
	}

	public Item m_5456_() {
		return asItem();
	}

	public ResourceLocation getRegistryName() {
		return BuiltInRegistries.BLOCK.getKey(this);
	}

	public String getDescriptionId() {
		ResourceLocation id = getRegistryName();
		// A path with slashes keeps them here, whereas Minecraft turns each slash into a dot.
		return id == null ? "block.unregistered" : "block." + id.getNamespace() + "." + id.getPath();
	}

	public Component getName() {
		return Component.translatable(getDescriptionId());
	}

	public boolean isAirBlock() {
		return properties.isAir;
	}

	public boolean hasCollision() {
		return properties.hasCollision;
	}

	public boolean isReplaceable() {
		return properties.replaceable;
	}

	public boolean requiresTool() {
		return properties.requiresCorrectToolForDrops;
	}

	public float getDestroyTime() {
		return properties.destroyTime;
	}

	public float getExplosionResistance() {
		return properties.explosionResistance;
	}

	public float getFriction() {
		return properties.friction;
	}

	public int getLightEmission(BlockState state) {
		return properties.lightEmission.applyAsInt(state);
	}

	public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
		return Shapes.box(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
	}

	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.block();
	}

	public BlockState getStateForPlacement(BlockPlaceContext context) {
		return defaultBlockState();
	}

	public InteractionResult use(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public void onPlace(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean moving) {
	}

	public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean moving) {
		if (state.hasBlockEntity() && !state.is(newState.getBlock()))
			world.removeBlockEntity(pos);
	}

	public void setPlacedBy(Level world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
	}

	public void tick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
	}

	public void playerWillDestroy(Level world, BlockPos pos, BlockState state, Player player) {
	}

	/**
	 * Any block whose block entity is a MenuProvider gives it here; in Minecraft the base
	 * behaviour gives null and only BaseEntityBlock looks at the block entity.
	 */
	public MenuProvider getMenuProvider(BlockState state, Level world, BlockPos pos) {
		return world.getBlockEntity(pos) instanceof MenuProvider p ? p : null;
	}

	public void appendHoverText(ItemStack stack, BlockGetter world, List<Component> list, TooltipFlag flag) {
	}

	/**
	 * What the block drops when broken: what its loot table data/<namespace>/loot_tables/blocks/<id>.json
	 * gives; no loot table, no drop. Of the game's own tables the stand-in holds (in stubs/data) only those of
	 * the vanilla blocks the mod relies on: the logs that the chainsaw leaves to the normal break. Read as far
	 * as the plainest tables go: each pool rolled "rolls" times, each roll giving its (single) item entry.
	 * Their one condition, survives_explosion, always holds here: nothing hands an explosion radius (in 1.20.1
	 * only decaying blasts do, and the mod's TNT-type blasts do not decay).
	 */
	public List<ItemStack> getDrops(BlockState state, LootParams.Builder builder) {
		List<ItemStack> drops = new ArrayList<>();
		ResourceLocation id = getRegistryName();
		InputStream table = id == null ? null : Block.class.getClassLoader().getResourceAsStream("data/" + id.getNamespace() + "/loot_tables/blocks/" + id.getPath() + ".json");
		if (table == null)
			return drops;
		try (Reader r = new InputStreamReader(table, StandardCharsets.UTF_8)) {
			for (JsonElement pool : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("pools"))
				for (int roll = 0; roll < pool.getAsJsonObject().get("rolls").getAsInt(); roll++)
					for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries"))
						drops.add(new ItemStack(BuiltInRegistries.ITEM.get(new ResourceLocation(entry.getAsJsonObject().get("name").getAsString()))));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return drops;
	}

	public static void dropResources(BlockState state, Level world, BlockPos pos) {
		dropResources(state, world, pos, world.getBlockEntity(pos));
	}

	public static void dropResources(BlockState state, Level world, BlockPos pos, BlockEntity blockEntity) {
		if (world.isClientSide())
			return;
		// The block entity is ignored and spawnAfterBreak is never called, so no experience
		// appears, unlike Minecraft, which also hands the block entity to the loot table.
		for (ItemStack stack : state.getBlock().getDrops(state, new LootParams.Builder((ServerLevel) world)))
			popResource(world, pos, stack);
	}

	public static void popResource(Level world, BlockPos pos, ItemStack stack) {
		if (world.isClientSide() || stack.isEmpty())
			return;
		// Spawns at the exact block centre without random offset or motion, and with no
		// doTileDrops check, unlike Minecraft.
		ItemEntity e = new ItemEntity(world, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack);
		e.setDefaultPickUpDelay();
		world.addFreshEntity(e);
	}

	@Override
	public String toString() {
		ResourceLocation id = getRegistryName();
		// Gives the bare id, where Minecraft writes Block{id}.
		return id == null ? getClass().getSimpleName() : id.toString();
	}
}
