/*
 * Bootstraps the mod: the constructor subscribes this instance to the Forge event bus and attaches
 * the eight init registers to the mod event bus. Message classes share PACKET_HANDLER, and each
 * one takes the next id through addNetworkMessage. queueServerWork and tick share workQueue: a
 * task goes in with a countdown, and at the end of each server tick every countdown drops by one
 * and the tasks at zero or below are run.
 */
package net.selvolor;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.selvolor.init.SelvolorModBlockEntities;
import net.selvolor.init.SelvolorModBlocks;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModFeatures;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.init.SelvolorModMenus;
import net.selvolor.init.SelvolorModSounds;
import net.selvolor.init.SelvolorModTabs;

/**
 * The mod's entry point: registers every register of init/ on the mod bus, owns the network channel
 * that the messages register themselves on, and runs the server work the procedures queue.
 */
@Mod("selvolor")
public class SelvolorMod {
	public static final String MODID = "selvolor";

	public SelvolorMod() {
		// Without this the @SubscribeEvent tick method below gets no server ticks, and queued work
		// never runs.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		SelvolorModSounds.REGISTRY.register(bus);
		SelvolorModBlocks.REGISTRY.register(bus);
		SelvolorModBlockEntities.REGISTRY.register(bus);
		SelvolorModItems.REGISTRY.register(bus);
		SelvolorModEntities.REGISTRY.register(bus);
		SelvolorModTabs.REGISTRY.register(bus);
		SelvolorModFeatures.REGISTRY.register(bus);
		SelvolorModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both version predicates accept only the exact string "1", so client and server must report
	 * the same version to connect.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	/**
	 * Ids follow the order of the calls, so both sides must register messages in the same sequence
	 * for an id to decode to the same type.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/** Runs the action at the end of the tick-th server tick from now; a delay of 0 means the next tick. */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				// The decrement comes before the test, so a delay of 1 becomes 0 and runs on the
				// next tick just as 0 does, while a delay of 2 runs on the second tick.
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0)
					actions.add(work);
			});
			// Due entries leave the queue before any of them runs, so work queued by a running
			// action is first counted down on a later tick.
			workQueue.removeAll(actions);
			actions.forEach(e -> e.getKey().run());
		}
	}
}
