/*
 * Relays a key press or release from the client and, for the sending player, runs the pressed
 * procedure on type 0 and the released procedure on type 1. The encoder, decoder constructor and
 * handler go to SelvolorMod.addNetworkMessage during common setup.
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
import net.selvolor.procedures.TylOnKeyPressedProcedure;
import net.selvolor.procedures.TylOnKeyReleasedProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TylMessage {
	/**
	 * type selects press or release in pressAction; pressedms is carried with it.
	 */
	int type, pressedms;

	public TylMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Decoding order, type then pressedms, must match buffer.
	 */
	public TylMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(TylMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(TylMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// Runs on the main server thread via enqueueWork, for the player who sent the packet.
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		// At most one branch fires because type holds a single value; values other than 0 and 1 do
		// nothing.
		if (type == 0) {
			TylOnKeyPressedProcedure.execute(entity);
		}
		if (type == 1) {
			TylOnKeyReleasedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SelvolorMod.addNetworkMessage(TylMessage.class, TylMessage::buffer, TylMessage::new, TylMessage::handler);
	}
}
