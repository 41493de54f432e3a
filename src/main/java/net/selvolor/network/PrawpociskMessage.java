/*
 * Sends a key event from the client to the server and, for a press, runs one procedure for the
 * sending player. buffer writes two ints, type then pressedms, and the buffer constructor reads
 * them back in that order. handler defers pressAction to the server thread, and registerMessage
 * adds the message to the mod channel during common setup.
 */
package net.selvolor.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.selvolor.SelvolorMod;
import net.selvolor.procedures.PrawpociskOnKeyPressedProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PrawpociskMessage {
	int type, pressedms;

	public PrawpociskMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public PrawpociskMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(PrawpociskMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	/**
	 * The queued task runs pressAction on the server thread. The packet is marked handled without
	 * waiting for it.
	 */
	public static void handler(PrawpociskMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Only type 0 has a branch, so a release or any other type passes the chunk check and changes
	 * nothing. The check uses the sender's own block position.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		if (type == 0) {
			PrawpociskOnKeyPressedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SelvolorMod.addNetworkMessage(PrawpociskMessage.class, PrawpociskMessage::buffer, PrawpociskMessage::new, PrawpociskMessage::handler);
	}
}
