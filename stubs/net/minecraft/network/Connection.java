// Stand-in for Minecraft's Connection (the game is not served here): the in-process link.
package net.minecraft.network;

public class Connection {
}
