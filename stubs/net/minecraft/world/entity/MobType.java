// Stand-in for Minecraft's MobType (the game is not served here).
package net.minecraft.world.entity;

public class MobType {
	public static final MobType UNDEFINED = new MobType();
	public static final MobType UNDEAD = new MobType();
	public static final MobType ARTHROPOD = new MobType();
	public static final MobType ILLAGER = new MobType();
	public static final MobType WATER = new MobType();
	public static final MobType f_21640_ = UNDEFINED, f_21641_ = UNDEAD, f_21642_ = ARTHROPOD, f_21643_ = ILLAGER, f_21644_ = WATER;
}
