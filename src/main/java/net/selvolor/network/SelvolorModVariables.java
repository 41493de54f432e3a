/*
 * Keeps two sets of mod state in step between server and clients. Per-player values live in a
 * PlayerVariables object that PlayerVariablesProvider attaches to each non-fake player, saves as
 * NBT and copies across PlayerEvent.Clone; the server pushes them to the owning client on login,
 * respawn and dimension change with PlayerVariablesSyncMessage, whose handler copies them field by
 * field into the local player's capability. World-wide numbers live in MapVariables, stored in the
 * overworld's data storage on the server and mirrored on each client in a static copy that
 * SavedDataSyncMessage replaces. Both message types are passed to SelvolorMod.addNetworkMessage in
 * common setup.
 */
package net.selvolor.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.selvolor.SelvolorMod;

/**
 * The mod's variables: per-player ones (a capability attached to every real player, saved with the
 * player and sent to that player's client) and world-wide counters (saved with the world and sent to
 * every client).
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SelvolorModVariables {
	/**
	 * Runs on the mod bus during common setup; each sync message type is passed with its encoder,
	 * its FriendlyByteBuf constructor and its handler.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		SelvolorMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		SelvolorMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registers the PlayerVariables type, which is what lets PLAYER_VARIABLES_CAPABILITY, built
	 * from a token of the same type, resolve to a working capability.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * With no bus argument these handlers sit on the Forge event bus, which carries the player
	 * events, unlike the outer class on the mod bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * The client side is skipped so only the server sends; if the player has no capability,
		 * orElse yields a fresh PlayerVariables and its defaults are what gets sent.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().level().isClientSide())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/**
		 * After a respawn the new player entity's values are sent again, read from that entity's
		 * own capability.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().level().isClientSide())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/**
		 * A change of dimension triggers the same server-side resend to the owning client.
		 */
		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().level().isClientSide())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/** za_ile and pomoz_szczeciu survive death; the rest is copied only when the player was not killed. */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Both lookups fall back to a fresh PlayerVariables; if the new entity lacks the
			// capability, the copies below land in that throwaway object and are lost.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			clone.za_ile = original.za_ile;
			clone.pomoz_szczeciu = original.pomoz_szczeciu;
			// isWasDeath is false when the clone comes from something other than death, such as
			// leaving the End, and then every field is carried over; after a death the fields
			// below keep the new player's defaults.
			if (!event.isWasDeath()) {
				clone.reload_bool = original.reload_bool;
				clone.predkosc = original.predkosc;
				clone.predkosc_czas = original.predkosc_czas;
				clone.predkosc_x = original.predkosc_x;
				clone.predkosc_y = original.predkosc_y;
				clone.predkosc_z = original.predkosc_z;
				clone.infor_bron_string = original.infor_bron_string;
				clone.amunicja = original.amunicja;
				clone.amunicja_ile = original.amunicja_ile;
				clone.bagaz_gracza = original.bagaz_gracza;
				clone.en = original.en;
				clone.rafineria_indeks = original.rafineria_indeks;
				clone.benzyna = original.benzyna;
				clone.diesel = original.diesel;
				clone.olej = original.olej;
				clone.paliwo_rafinerii = original.paliwo_rafinerii;
				clone.temperatura_rafinerii = original.temperatura_rafinerii;
				clone.czy_wlaczona_rafineria = original.czy_wlaczona_rafineria;
				clone.rafineria_automat = original.rafineria_automat;
				clone.rafineria_kran = original.rafineria_kran;
				clone.leopardinformacjezaawansowanegohelmu = original.leopardinformacjezaawansowanegohelmu;
				clone.siedze_w_helikopterze = original.siedze_w_helikopterze;
				clone.siedze_w_maszynie_stopnie = original.siedze_w_maszynie_stopnie;
				clone.wyswietlacz = original.wyswietlacz;
				clone.wyswietlacz2 = original.wyswietlacz2;
			}
		}

		/**
		 * Sends the world-wide values to just the joining player; syncData only broadcasts when a
		 * value changes, so a player who joins later needs this copy to start with the server's
		 * numbers.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().level().isClientSide() && event.getEntity() instanceof ServerPlayer player)
				SelvolorMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(MapVariables.get(player.level())));
		}
	}

	/**
	 * Four world-wide doubles, all 0 until loaded from storage or set.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Key under which the values are saved in the overworld's data storage.
		 */
		public static final String DATA_NAME = "selvolor_mapvars";
		public double rafineria = 0;
		public double nr_bagazu = 0;
		public double numer_namierzania = 0;
		public double numer_seryjny = 0;

		/**
		 * Builds a new instance from NBT; used both by data storage when loading and by
		 * SavedDataSyncMessage when decoding.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * A missing key reads as 0.0, so an empty tag loads as all defaults.
		 */
		public void read(CompoundTag nbt) {
			rafineria = nbt.getDouble("rafineria");
			nr_bagazu = nbt.getDouble("nr_bagazu");
			numer_namierzania = nbt.getDouble("numer_namierzania");
			numer_seryjny = nbt.getDouble("numer_seryjny");
		}

		/**
		 * Writes each field into the tag passed in and returns that same tag; the keys must match
		 * those in read.
		 */
		@Override
		public CompoundTag save(CompoundTag nbt) {
			nbt.putDouble("rafineria", rafineria);
			nbt.putDouble("nr_bagazu", nr_bagazu);
			nbt.putDouble("numer_namierzania", numer_namierzania);
			nbt.putDouble("numer_seryjny", numer_seryjny);
			return nbt;
		}

		/** Marks the data for saving and, on the server, sends it to every client. */
		public void syncData(LevelAccessor world) {
			// On the client the world check fails, so only setDirty runs and the change stays in
			// the local copy without reaching the server.
			this.setDirty();
			if (world instanceof Level && !world.isClientSide())
				SelvolorMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * Client mirror of the server's values; it starts at all zeros and is replaced as a whole
		 * by each SavedDataSyncMessage, so callers should fetch it through get each time rather
		 * than hold on to it.
		 */
		static MapVariables clientSide = new MapVariables();

		/** The server's copy, kept with the overworld; on the client, the copy the server last sent. */
		public static MapVariables get(LevelAccessor world) {
			// Any server-side accessor, whatever its dimension, resolves to the overworld, so all
			// dimensions share one MapVariables; computeIfAbsent loads it under DATA_NAME or
			// creates an empty one on first use.
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				ServerLevel overworld = serverLevelAcc.getLevel().getServer().getLevel(Level.OVERWORLD);
				return overworld.getDataStorage().computeIfAbsent(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			}
			return clientSide;
		}
	}

	/**
	 * Carries a whole MapVariables as NBT; decoding builds a fresh instance through
	 * MapVariables.load.
	 */
	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = MapVariables.load(buffer.readNbt());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeNbt(message.data.save(new CompoundTag()));
		}

		/**
		 * Only a client receiver swaps in the data, on the main thread; a copy arriving on the
		 * server is ignored.
		 */
		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Filled in by Forge once PlayerVariables is registered in the RegisterCapabilitiesEvent
	 * handler above.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Each instance holds the PlayerVariables of one player and exposes it through a LazyOptional;
	 * Forge saves and restores it through serializeNBT and deserializeNBT.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players get no capability, so lookups on them fall back to the orElse defaults
			// used throughout this class.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("selvolor", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always yields the same playerVariables object, so changes made through
		 * the capability are exactly what serializeNBT writes.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional; the side argument plays no part.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// Expects the CompoundTag that serializeNBT produced, because readNBT casts to it.
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Every value starts at false, 0 or the empty string; a new field needs a line in writeNBT,
	 * readNBT and the sync handler, and in clonePlayer if it should survive respawn.
	 */
	public static class PlayerVariables {
		public boolean reload_bool = false;
		public double predkosc = 0;
		public double predkosc_czas = 0;
		public double predkosc_x = 0;
		public double predkosc_y = 0;
		public double predkosc_z = 0;
		public String infor_bron_string = "";
		public String amunicja = "";
		public double amunicja_ile = 0;
		public double bagaz_gracza = 0;
		public double en = 0;
		public double za_ile = 0;
		public double rafineria_indeks = 0;
		public double benzyna = 0;
		public double diesel = 0;
		public double olej = 0;
		public double paliwo_rafinerii = 0;
		public double temperatura_rafinerii = 0;
		public boolean czy_wlaczona_rafineria = false;
		public double rafineria_automat = 0;
		public double rafineria_kran = 0;
		public String leopardinformacjezaawansowanegohelmu = "";
		public boolean siedze_w_helikopterze = false;
		public double siedze_w_maszynie_stopnie = 0;
		public double wyswietlacz = 0;
		public double wyswietlacz2 = 0;
		public boolean pomoz_szczeciu = false;

		/** Sends these values to the client of the player they belong to. */
		public void syncPlayerVariables(Entity entity) {
			// A player that is not a ServerPlayer, such as the client's own player, gets nothing
			// sent.
			if (entity instanceof ServerPlayer serverPlayer)
				SelvolorMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Each field is stored under a key equal to its name; readNBT must use the same keys.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.putBoolean("reload_bool", reload_bool);
			nbt.putDouble("predkosc", predkosc);
			nbt.putDouble("predkosc_czas", predkosc_czas);
			nbt.putDouble("predkosc_x", predkosc_x);
			nbt.putDouble("predkosc_y", predkosc_y);
			nbt.putDouble("predkosc_z", predkosc_z);
			nbt.putString("infor_bron_string", infor_bron_string);
			nbt.putString("amunicja", amunicja);
			nbt.putDouble("amunicja_ile", amunicja_ile);
			nbt.putDouble("bagaz_gracza", bagaz_gracza);
			nbt.putDouble("en", en);
			nbt.putDouble("za_ile", za_ile);
			nbt.putDouble("rafineria_indeks", rafineria_indeks);
			nbt.putDouble("benzyna", benzyna);
			nbt.putDouble("diesel", diesel);
			nbt.putDouble("olej", olej);
			nbt.putDouble("paliwo_rafinerii", paliwo_rafinerii);
			nbt.putDouble("temperatura_rafinerii", temperatura_rafinerii);
			nbt.putBoolean("czy_wlaczona_rafineria", czy_wlaczona_rafineria);
			nbt.putDouble("rafineria_automat", rafineria_automat);
			nbt.putDouble("rafineria_kran", rafineria_kran);
			nbt.putString("leopardinformacjezaawansowanegohelmu", leopardinformacjezaawansowanegohelmu);
			nbt.putBoolean("siedze_w_helikopterze", siedze_w_helikopterze);
			nbt.putDouble("siedze_w_maszynie_stopnie", siedze_w_maszynie_stopnie);
			nbt.putDouble("wyswietlacz", wyswietlacz);
			nbt.putDouble("wyswietlacz2", wyswietlacz2);
			nbt.putBoolean("pomoz_szczeciu", pomoz_szczeciu);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast throws ClassCastException for any other tag type; a missing key reads as
			// false, 0 or the empty string.
			CompoundTag nbt = (CompoundTag) tag;
			reload_bool = nbt.getBoolean("reload_bool");
			predkosc = nbt.getDouble("predkosc");
			predkosc_czas = nbt.getDouble("predkosc_czas");
			predkosc_x = nbt.getDouble("predkosc_x");
			predkosc_y = nbt.getDouble("predkosc_y");
			predkosc_z = nbt.getDouble("predkosc_z");
			infor_bron_string = nbt.getString("infor_bron_string");
			amunicja = nbt.getString("amunicja");
			amunicja_ile = nbt.getDouble("amunicja_ile");
			bagaz_gracza = nbt.getDouble("bagaz_gracza");
			en = nbt.getDouble("en");
			za_ile = nbt.getDouble("za_ile");
			rafineria_indeks = nbt.getDouble("rafineria_indeks");
			benzyna = nbt.getDouble("benzyna");
			diesel = nbt.getDouble("diesel");
			olej = nbt.getDouble("olej");
			paliwo_rafinerii = nbt.getDouble("paliwo_rafinerii");
			temperatura_rafinerii = nbt.getDouble("temperatura_rafinerii");
			czy_wlaczona_rafineria = nbt.getBoolean("czy_wlaczona_rafineria");
			rafineria_automat = nbt.getDouble("rafineria_automat");
			rafineria_kran = nbt.getDouble("rafineria_kran");
			leopardinformacjezaawansowanegohelmu = nbt.getString("leopardinformacjezaawansowanegohelmu");
			siedze_w_helikopterze = nbt.getBoolean("siedze_w_helikopterze");
			siedze_w_maszynie_stopnie = nbt.getDouble("siedze_w_maszynie_stopnie");
			wyswietlacz = nbt.getDouble("wyswietlacz");
			wyswietlacz2 = nbt.getDouble("wyswietlacz2");
			pomoz_szczeciu = nbt.getBoolean("pomoz_szczeciu");
		}
	}

	/**
	 * Carries a full PlayerVariables from the server to the owning client as NBT.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Decoding fills a fresh PlayerVariables, so the received object is separate from any
			// attached capability.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.readNbt());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The cast holds because writeNBT always returns a CompoundTag.
			buffer.writeNbt((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Runs only on a client receiver, on the main thread; values are copied into the
				// existing object because the provider keeps its PlayerVariables in a final field
				// and hands that same object out. Without the capability the copies go to a
				// throwaway object.
				if (!context.getDirection().getReceptionSide().isServer()) {
					PlayerVariables variables = Minecraft.getInstance().player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.reload_bool = message.data.reload_bool;
					variables.predkosc = message.data.predkosc;
					variables.predkosc_czas = message.data.predkosc_czas;
					variables.predkosc_x = message.data.predkosc_x;
					variables.predkosc_y = message.data.predkosc_y;
					variables.predkosc_z = message.data.predkosc_z;
					variables.infor_bron_string = message.data.infor_bron_string;
					variables.amunicja = message.data.amunicja;
					variables.amunicja_ile = message.data.amunicja_ile;
					variables.bagaz_gracza = message.data.bagaz_gracza;
					variables.en = message.data.en;
					variables.za_ile = message.data.za_ile;
					variables.rafineria_indeks = message.data.rafineria_indeks;
					variables.benzyna = message.data.benzyna;
					variables.diesel = message.data.diesel;
					variables.olej = message.data.olej;
					variables.paliwo_rafinerii = message.data.paliwo_rafinerii;
					variables.temperatura_rafinerii = message.data.temperatura_rafinerii;
					variables.czy_wlaczona_rafineria = message.data.czy_wlaczona_rafineria;
					variables.rafineria_automat = message.data.rafineria_automat;
					variables.rafineria_kran = message.data.rafineria_kran;
					variables.leopardinformacjezaawansowanegohelmu = message.data.leopardinformacjezaawansowanegohelmu;
					variables.siedze_w_helikopterze = message.data.siedze_w_helikopterze;
					variables.siedze_w_maszynie_stopnie = message.data.siedze_w_maszynie_stopnie;
					variables.wyswietlacz = message.data.wyswietlacz;
					variables.wyswietlacz2 = message.data.wyswietlacz2;
					variables.pomoz_szczeciu = message.data.pomoz_szczeciu;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
