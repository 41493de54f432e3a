// Stand-in for Minecraft's DamageType (the game is not served here).
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
