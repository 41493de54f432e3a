/*
 * Sends refinery GUI buttons to the server. There they change either the player's valve variable
 * or the synced data of matching refinery entities near the sent position. Encoding, decoding and
 * the queued handler follow the same four-int layout: button ID, then x, y, z. handleButtonAction
 * reads the player's capability variables first, because both the valve value and the entity
 * filter come from them.
 */
package net.selvolor.network;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.selvolor.SelvolorMod;
import net.selvolor.entity.RafinaEntity;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RafineriaguiButtonMessage {
	private final int buttonID, x, y, z;

	public RafineriaguiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RafineriaguiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RafineriaguiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RafineriaguiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * 0 switches the refinery on or off, 1 and 2 raise and lower its automat, 3, 4 and 5 set the
	 * valve to oil (3), diesel (2) and gasoline (1). The refinery is the one the player last
	 * right-clicked (rafineria_indeks); the new values start from the ones the GUI shows.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The world is taken from the sender, so the entity search below runs in the sender's
		// dimension.
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// If the player lacks the capability, a new PlayerVariables with default values is used
		// instead, so vars is never null below.
		SelvolorModVariables.PlayerVariables vars = entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables());
		// Every ID of 3 or more takes this branch and stores 6 minus the ID: 3 gives 3, 4 gives 2,
		// and 5 gives 1. These IDs match none of the entity branches in the loop, so for them the
		// loop changes nothing.
		if (buttonID >= 3) {
			vars.rafineria_kran = 6 - buttonID;
			vars.syncPlayerVariables(entity);
		}
		// The search box is the single block at the sent position grown by 8 on every side, 17
		// blocks across. Only entities whose DATA_rafineria equals the player's rafineria_indeks
		// are kept, and every match receives the same new value.
		for (RafinaEntity rafina : world.getEntitiesOfClass(RafinaEntity.class, new AABB(new BlockPos(x, y, z)).inflate(8), e -> e.getEntityData().get(RafinaEntity.DATA_rafineria) == vars.rafineria_indeks)) {
			// The new state is the opposite of the player's czy_wlaczona_rafineria, not of the
			// entity's own DATA_wlaczony. Pressing twice without those variables changing writes
			// the same value both times.
			if (buttonID == 0)
				rafina.getEntityData().set(RafinaEntity.DATA_wlaczony, !vars.czy_wlaczona_rafineria);
			// The cast binds before the addition, so any fraction is dropped first. A stored 2.7
			// gives 3 here, and button 2 below gives 1 from the same value.
			if (buttonID == 1)
				rafina.getEntityData().set(RafinaEntity.DATA_automat, (int) vars.rafineria_automat + 1);
			if (buttonID == 2)
				rafina.getEntityData().set(RafinaEntity.DATA_automat, (int) vars.rafineria_automat - 1);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SelvolorMod.addNetworkMessage(RafineriaguiButtonMessage.class, RafineriaguiButtonMessage::buffer, RafineriaguiButtonMessage::new, RafineriaguiButtonMessage::handler);
	}
}
