// Stand-in for Minecraft's VillagerProfession (the game is not served here).
package net.minecraft.world.entity.npc;

public record VillagerProfession(String name) {
	public static final VillagerProfession CARTOGRAPHER = new VillagerProfession("cartographer");
	public static final VillagerProfession FARMER = new VillagerProfession("farmer");
	public static final VillagerProfession f_35588_ = CARTOGRAPHER;
}
