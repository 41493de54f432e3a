// Stand-in for Minecraft's Packet (the game is not served here): the stand-in delivers messages
// in-process, so a packet only carries what it was made with.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
