/*
 * Carries a button press from a GUI to the server and turns the button number into one procedure
 * call on the pressing player. The client builds the message with a button ID and a block
 * position. buffer writes the four ints, and the constructor that takes a FriendlyByteBuf reads
 * them back in the same order. handler then queues handleButtonAction onto the server thread. Here
 * the block position serves only the loaded-chunk check, because every procedure receives just the
 * player.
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
import net.selvolor.procedures.AmunicjawlewoProcedure;
import net.selvolor.procedures.AmunicjawprawoProcedure;
import net.selvolor.procedures.Oddajaa12Procedure;
import net.selvolor.procedures.OddajakProcedure;
import net.selvolor.procedures.OddajbagnetProcedure;
import net.selvolor.procedures.OddajbarretProcedure;
import net.selvolor.procedures.OddajcoltProcedure;
import net.selvolor.procedures.OddajdeagleProcedure;
import net.selvolor.procedures.OddajdwururkeProcedure;
import net.selvolor.procedures.OddajminigunProcedure;
import net.selvolor.procedures.Oddajmp40Procedure;
import net.selvolor.procedures.OddajparalizatorProcedure;
import net.selvolor.procedures.Oddajsiekiera1Procedure;
import net.selvolor.procedures.OddajspasProcedure;
import net.selvolor.procedures.OddajzapalniczkeProcedure;
import net.selvolor.procedures.WyplacamunicjeProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BpguiButtonMessage {
	/**
	 * The wire layout is these four ints in declaration order. buffer and the buffer constructor
	 * must agree on it, or every value after the first mismatch is read into the wrong field.
	 */
	private final int buttonID, x, y, z;

	public BpguiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public BpguiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(BpguiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * enqueueWork defers the action to the server's main thread instead of running it on the
	 * network thread. setPacketHandled(true) is called at once, so the packet counts as consumed
	 * before the queued work has run.
	 */
	public static void handler(BpguiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// For a packet sent from client to server, getSender yields the player whose client
			// sent it.
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Each test compares against a different constant, so one packet runs at most one
		// procedure. IDs with no branch, such as 11 or any negative number, pass through with no
		// effect.
		if (buttonID == 0) {
			AmunicjawlewoProcedure.execute(entity);
		}
		if (buttonID == 1) {
			AmunicjawprawoProcedure.execute(entity);
		}
		if (buttonID == 2) {
			WyplacamunicjeProcedure.execute(entity);
		}
		if (buttonID == 3) {
			OddajdwururkeProcedure.execute(entity);
		}
		if (buttonID == 4) {
			OddajspasProcedure.execute(entity);
		}
		if (buttonID == 5) {
			OddajbagnetProcedure.execute(entity);
		}
		if (buttonID == 6) {
			Oddajmp40Procedure.execute(entity);
		}
		if (buttonID == 7) {
			OddajakProcedure.execute(entity);
		}
		if (buttonID == 8) {
			OddajcoltProcedure.execute(entity);
		}
		if (buttonID == 9) {
			OddajbarretProcedure.execute(entity);
		}
		if (buttonID == 10) {
			OddajminigunProcedure.execute(entity);
		}
		if (buttonID == 12) {
			Oddajsiekiera1Procedure.execute(entity);
		}
		if (buttonID == 13) {
			OddajparalizatorProcedure.execute(entity);
		}
		if (buttonID == 14) {
			OddajzapalniczkeProcedure.execute(entity);
		}
		if (buttonID == 15) {
			Oddajaa12Procedure.execute(entity);
		}
		if (buttonID == 16) {
			OddajdeagleProcedure.execute(entity);
		}
	}

	/**
	 * The class-level subscriber annotation puts this on the mod event bus, so it runs during
	 * common setup. It hands over the encoder, the decoding constructor and the handler, in that
	 * order.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SelvolorMod.addNetworkMessage(BpguiButtonMessage.class, BpguiButtonMessage::buffer, BpguiButtonMessage::new, BpguiButtonMessage::handler);
	}
}
