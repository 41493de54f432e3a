// Part of the stand-in host (Minecraft and Forge are not served here): one running game. A server with
// its overworld and one op player, and the client side of that player, a separate copy that receives
// only what the game sends: messages, block changes, block entity updates, the entities with their
// synced data, the player's inventory and open menu. Tries, tests and the launcher use it as a player
// would: ticking, typing commands, pressing keys, using items, clicking blocks and entities.
package net.minecraftforge.host;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Host {
	public static final String PLAYER_NAME = "Dev";
	public final MinecraftServer server;
	public final ServerLevel level;
	public final Minecraft client;
	public final ClientLevel clientLevel;
	public ServerPlayer player;
	public LocalPlayer localPlayer;
	private final Map<VillagerProfession, Map<Integer, List<VillagerTrades.ItemListing>>> trades = new HashMap<>();

	/** Loads the mod (once per JVM) and starts a new flat world with one op player at (0.5, 64, 0.5). */
	public static Host start() {
		return start(new CompoundTag());
	}

	/** Starts the world from a save made by {@link #save()}. */
	public static Host start(CompoundTag save) {
		ModLoader.load();
		return new Host(save);
	}

	private Host(CompoundTag save) {
		server = new MinecraftServer(save.getCompound("data"));
		level = server.overworld();
		ServerLifecycleHooks.setCurrentServer(server);
		client = ModLoader.client();
		client.releaseAllKeys();
		client.setScreen(null);
		client.gui.chat.clear();
		clientLevel = new ClientLevel(level.dimension());
		level.setClientSide(clientLevel);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
		for (VillagerProfession p : List.of(VillagerProfession.CARTOGRAPHER, VillagerProfession.FARMER)) {
			Map<Integer, List<VillagerTrades.ItemListing>> byLevel = new LinkedHashMap<>();
			for (int i = 1; i <= 5; i++)
				byLevel.put(i, new ArrayList<>());
			MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(byLevel, p));
			trades.put(p, byLevel);
		}
		loadLevel(save);
		join(save.contains("player") ? save.getCompound("player") : null);
	}

	/** The trades each level of a profession's villagers offer, as the game gathered them at start. */
	public Map<Integer, List<VillagerTrades.ItemListing>> trades(VillagerProfession profession) {
		return trades.get(profession);
	}

	// players
	private void join(CompoundTag saved) {
		player = new ServerPlayer(server, level, PLAYER_NAME);
		player.setPermissionLevel(4);
		player.moveTo(0.5, level.groundLevel + 1, 0.5, 0, 0);
		if (saved != null)
			player.load(saved);
		level.addNewPlayer(player);
		server.getPlayerList().getPlayers().add(player);
		localPlayer = new LocalPlayer(client, clientLevel, PLAYER_NAME);
		localPlayer.setId(player.getId());
		localPlayer.setUUID(player.getUUID());
		clientLevel.addPlayer(localPlayer);
		client.setLevelAndPlayer(clientLevel, localPlayer, new ClientPacketListener(player));
		player.connection = new ServerGamePacketListenerImpl(player, client);
		syncClient();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	private void leave() {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		if (player.containerMenu != player.inventoryMenu)
			player.closeContainer();
		level.removePlayer(player);
		server.getPlayerList().getPlayers().remove(player);
		clientLevel.removeEntity(localPlayer.getId());
	}

	/** Logs the player out and in again: the player is saved and a new player is loaded from that. */
	public void relog() {
		CompoundTag saved = player.saveWithoutId(new CompoundTag());
		leave();
		join(saved);
	}

	/** The player dies and respawns: a new player is made and the game clones the old one into it. */
	public void respawn() {
		ServerPlayer old = player;
		leave();
		join(null);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
	}

	/** Adds a second player with no client, at the given permission level. */
	public ServerPlayer addPlayer(String name, int permissionLevel) {
		ServerPlayer p = new ServerPlayer(server, level, name);
		p.setPermissionLevel(permissionLevel);
		p.moveTo(2.5, level.groundLevel + 1, 0.5, 0, 0);
		level.addNewPlayer(p);
		server.getPlayerList().getPlayers().add(p);
		return p;
	}

	// time
	/** One game tick: the server's, then what the server sends reaches the client, then the client's. */
	public void tick() {
		server.tickServer();
		syncClient();
		client.tick();
	}

	public void tick(int n) {
		for (int i = 0; i < n; i++)
			tick();
	}

	/** Copies to the client what the game sends after a server tick. */
	public void syncClient() {
		Set<Integer> alive = new HashSet<>();
		for (Entity e : level.getAllEntities()) {
			alive.add(e.getId());
			if (e instanceof ServerPlayer && e != player)
				continue;
			Entity c = clientLevel.getEntity(e.getId());
			if (c == null) {
				c = e.getType().createClientCopy(e, clientLevel);
				if (c == null)
					continue;
				c.setId(e.getId());
				c.setUUID(e.getUUID());
				clientLevel.addEntityToList(c);
			}
			c.setPos(e.getX(), e.getY(), e.getZ());
			c.setYRot(e.getYRot());
			c.setXRot(e.getXRot());
			c.setDeltaMovement(e.getDeltaMovement());
			c.setOnGround(e.onGround());
			c.setShiftKeyDown(e.isShiftKeyDown());
			c.setCustomName(e.getCustomName());
			e.getEntityData().copyTo(c.getEntityData());
		}
		for (Entity e : level.getAllEntities()) {
			Entity c = clientLevel.getEntity(e.getId());
			if (c == null)
				continue;
			Entity v = e.getVehicle() == null ? null : clientLevel.getEntity(e.getVehicle().getId());
			if (v != c.getVehicle()) {
				c.stopRiding();
				if (v != null)
					c.startRiding(v, true);
			}
		}
		for (Entity c : clientLevel.getAllEntities())
			if (!alive.contains(c.getId()))
				clientLevel.removeEntity(c.getId());
		for (int i = 0; i < player.getInventory().getContainerSize(); i++)
			localPlayer.getInventory().setItem(i, sent(player.getInventory().getItem(i)));
		localPlayer.getInventory().selected = player.getInventory().selected;
	}

	/** A stack as it arrives on the client: written and read back as the game sends it. */
	public static ItemStack sent(ItemStack stack) {
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		buf.writeItem(stack);
		return buf.readItem();
	}

	// what a player does
	/** Types a command, as the launcher does; returns its result. */
	public int command(String line) {
		return server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line);
	}

	/** Puts the stack into the selected hotbar slot (server copy), as picking it from a creative tab. */
	public void hold(ItemStack stack) {
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		syncClient();
	}

	/** Right-click with the item in hand, in the air: the client uses it, then the server. */
	public InteractionResult useItem(InteractionHand hand) {
		ItemStack held = localPlayer.getItemInHand(hand);
		InteractionResultHolder<ItemStack> c = held.use(clientLevel, localPlayer, hand);
		if (c.getObject() != held)
			localPlayer.setItemInHand(hand, c.getObject());
		ItemStack stack = player.getItemInHand(hand);
		if (player.getCooldowns().isOnCooldown(stack.getItem()))
			return InteractionResult.PASS;
		InteractionResultHolder<ItemStack> s = stack.use(level, player, hand);
		if (s.getObject() != stack)
			player.setItemInHand(hand, s.getObject());
		return s.getResult();
	}

	/** Right-click on a block face: the block's use, then the item's useOn, on the server. */
	public InteractionResult useOnBlock(BlockPos pos, Direction face) {
		BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false);
		BlockState state = level.getBlockState(pos);
		if (!player.isShiftKeyDown() || player.getMainHandItem().isEmpty()) {
			InteractionResult r = state.use(level, player, InteractionHand.MAIN_HAND, hit);
			if (r.consumesAction())
				return r;
		}
		ItemStack stack = player.getMainHandItem();
		if (stack.isEmpty())
			return InteractionResult.PASS;
		return stack.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
	}

	/**
	 * Right-click on an entity, on the server: as the game does, the main hand and then the off hand,
	 * each posting EntityInteract (a cancelled one answers its cancellation result) or else asking the
	 * target, until one hand's result consumes the click.
	 */
	public InteractionResult interact(Entity target) {
		InteractionResult r = InteractionResult.PASS;
		for (InteractionHand hand : InteractionHand.values()) {
			PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(player, hand, target);
			r = MinecraftForge.EVENT_BUS.post(event) ? event.getCancellationResult() : target.interact(player, hand);
			if (r.consumesAction())
				break;
		}
		return r;
	}

	/** Breaks a block as the player does: the held tool is told (before the block goes, as in Forge), and the block drops its items. */
	public boolean breakBlock(BlockPos pos) {
		BlockState state = level.getBlockState(pos);
		if (state.isAir())
			return false;
		ItemStack tool = player.getMainHandItem();
		if (!tool.isEmpty())
			tool.mineBlock(level, state, pos, player);
		state.getBlock().playerWillDestroy(level, pos, state, player);
		return level.destroyBlock(pos, true, player);
	}

	/** A key goes down on the client. */
	public void press(int key) {
		client.pressKey(key);
	}

	public void release(int key) {
		client.releaseKey(key);
	}

	// saving
	/** Saves the world: its changed blocks, block entities, entities, saved data and the player. */
	public CompoundTag save() {
		CompoundTag save = new CompoundTag();
		save.put("data", level.getDataStorage().save().copy());
		ListTag blocks = new ListTag();
		level.forEachSetBlock((pos, state) -> {
			CompoundTag b = new CompoundTag();
			b.putInt("x", pos.getX());
			b.putInt("y", pos.getY());
			b.putInt("z", pos.getZ());
			b.put("state", net.minecraft.nbt.NbtUtils.writeBlockState(state));
			BlockEntity be = level.getBlockEntity(pos);
			if (be != null)
				b.put("be", be.saveWithFullMetadata());
			blocks.add(b);
		});
		save.put("blocks", blocks);
		ListTag entities = new ListTag();
		for (Entity e : level.getAllEntities()) {
			CompoundTag t = new CompoundTag();
			if (!(e instanceof ServerPlayer) && e.save(t))
				entities.add(t);
		}
		save.put("entities", entities);
		save.put("player", player.saveWithoutId(new CompoundTag()));
		return save;
	}

	private void loadLevel(CompoundTag save) {
		ListTag blocks = save.getList("blocks", Tag.TAG_COMPOUND);
		for (int i = 0; i < blocks.size(); i++) {
			CompoundTag b = blocks.getCompound(i);
			BlockPos pos = new BlockPos(b.getInt("x"), b.getInt("y"), b.getInt("z"));
			level.setBlock(pos, net.minecraft.nbt.NbtUtils.readBlockState(b.getCompound("state")), 3);
			if (b.contains("be") && level.getBlockEntity(pos) != null) {
				level.getBlockEntity(pos).load(b.getCompound("be"));
				level.sendBlockEntityTag(pos);
			}
		}
		ListTag entities = save.getList("entities", Tag.TAG_COMPOUND);
		for (int i = 0; i < entities.size(); i++)
			net.minecraft.world.entity.EntityType.loadEntityRecursive(entities.getCompound(i), level);
	}
}
