// Stand-in for Forge's NetworkHooks (Forge is not served here): opens a menu on the server and the
// matching menu and screen on the player's client, built from the extra data the server wrote.
package net.minecraftforge.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;

public class NetworkHooks {
	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		PlayMessages.SpawnEntity message = new PlayMessages.SpawnEntity(entity);
		// Forge returns a packet that carries the spawn message and builds the entity on the
		// client; this packet carries nothing but its toString.
		return new Packet<>() {
			@Override
			public String toString() {
				return "SpawnEntity[" + message.getEntityId() + "]";
			}
		};
	}

	public static void openScreen(ServerPlayer player, MenuProvider provider) {
		openScreen(player, provider, buf -> {
		});
	}

	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		// Forge's overload only writes the position; sending the block entity's tag first is extra
		// in this stub.
		player.serverLevel().sendBlockEntityTag(pos);
		openScreen(player, provider, buf -> buf.writeBlockPos(pos));
	}

	public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player.containerMenu != player.inventoryMenu)
			player.closeContainer();
		int id = player.nextContainerCounter();
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		AbstractContainerMenu menu = provider.createMenu(id, player.getInventory(), player);
		if (menu == null)
			return;
		Minecraft client = player.connection == null ? null : player.connection.getClient();
		if (client != null) {
			client.openMenuFromServer(menu.getType(), id, provider.getDisplayName(), extraData);
			menu.setSynchronizer(() -> client.syncMenuFromServer(menu));
		}
		player.setContainerMenu(menu);
		menu.broadcastChanges();
		MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Open(player, menu));
	}
}
