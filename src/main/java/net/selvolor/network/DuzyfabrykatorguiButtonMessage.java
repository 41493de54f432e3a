/*
 * Relays button presses from a block GUI to the server, where IDs 2 and 3 each hand the world and
 * the sent position to one procedure. Four ints travel in the order buffer writes them and the
 * buffer constructor reads them: button ID, then x, y, z. handler moves the work onto the server
 * thread, and registerMessage adds the message to the mod channel during common setup.
 */
package net.selvolor.network;

import java.util.HashMap;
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
import net.selvolor.procedures.DuzyfabrykatorstworzProcedure;
import net.selvolor.procedures.PrzelaczwlaczonyProcedure;
import net.selvolor.world.inventory.DuzyfabrykatorguiMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DuzyfabrykatorguiButtonMessage {
	private final int buttonID, x, y, z;

	public DuzyfabrykatorguiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public DuzyfabrykatorguiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(DuzyfabrykatorguiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * Only the action is queued for the server thread. Marking the packet handled happens at once,
	 * on the thread that received it.
	 */
	public static void handler(DuzyfabrykatorguiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * The position that passes the loaded-chunk check is the same one given to both procedures.
	 * Only IDs 2 and 3 are handled, so 0, 1 or any other value falls through with no effect.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		HashMap guistate = DuzyfabrykatorguiMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		if (buttonID == 2) {
			DuzyfabrykatorstworzProcedure.execute(world, x, y, z);
		}
		if (buttonID == 3) {
			PrzelaczwlaczonyProcedure.execute(world, x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SelvolorMod.addNetworkMessage(DuzyfabrykatorguiButtonMessage.class, DuzyfabrykatorguiButtonMessage::buffer, DuzyfabrykatorguiButtonMessage::new, DuzyfabrykatorguiButtonMessage::handler);
	}
}
