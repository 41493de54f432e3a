/*
 * Relays button presses from a GUI to the server, where each of five button IDs runs one procedure
 * on the pressing player. buffer writes the button ID and then x, y, z as four ints, and the
 * buffer constructor reads them back in that order. handler queues handleButtonAction on the
 * server thread. registerMessage adds the message to the mod channel during common setup.
 */
package net.selvolor.network;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.selvolor.SelvolorMod;
import net.selvolor.procedures.PilaczwartybiegProcedure;
import net.selvolor.procedures.PiladrugibiegProcedure;
import net.selvolor.procedures.PilapierwszybiegProcedure;
import net.selvolor.procedures.PilatrzecibiegProcedure;
import net.selvolor.procedures.PilawylaczProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MalapilaguiButtonMessage {
	private final int buttonID, x, y, z;

	public MalapilaguiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public MalapilaguiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(MalapilaguiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The sender and the four values are copied into locals inside the queued task, so they are
	 * read on the server thread when the task runs. The packet itself is marked handled
	 * immediately.
	 */
	public static void handler(MalapilaguiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * None of the procedures takes the position, so x, y, z matter only for the loaded-chunk
	 * check. IDs 0 to 4 each map to one procedure. Any other ID, or a position in an unloaded
	 * chunk, leaves everything unchanged.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			PilapierwszybiegProcedure.execute(entity);
		}
		if (buttonID == 1) {
			PiladrugibiegProcedure.execute(entity);
		}
		if (buttonID == 2) {
			PilatrzecibiegProcedure.execute(entity);
		}
		if (buttonID == 3) {
			PilaczwartybiegProcedure.execute(entity);
		}
		if (buttonID == 4) {
			PilawylaczProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SelvolorMod.addNetworkMessage(MalapilaguiButtonMessage.class, MalapilaguiButtonMessage::buffer, MalapilaguiButtonMessage::new, MalapilaguiButtonMessage::handler);
	}
}
